package com.belrivio.house.entity;

import java.util.List;

/**
 * A level of the category tree (categoryList).
 */
public class CategoryResultEntity {

    /**
     * One level only; each entry's mallCategoryList holds the level below it.
     */
    private List<CategoryEntity> result;

    public List<CategoryEntity> getResult() {
        return result;
    }
}
