package com.belrivio.house.entity;

import java.util.List;

/**
 * The products the user may like (otherProductList).
 */
public class LikeProductListEntity {

    /**
     * Also the page type of CategoryProductListEntity, which adds nothing to this shape.
     */
    private List<ProductListEntity> result;

    public List<ProductListEntity> getResult() {
        return result;
    }
}
