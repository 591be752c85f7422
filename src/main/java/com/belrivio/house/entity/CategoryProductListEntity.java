package com.belrivio.house.entity;

/**
 * One page of a third-level category's products (categoryProductList); the same shape as the
 * "like" list. An empty page ends the list.
 */
public class CategoryProductListEntity extends LikeProductListEntity {
}
