package com.belrivio.house.entity;

import java.util.List;

/**
 * A goods category. The first level is a name list; a second-level row is either a banner
 * (isBanner 1) or a block of third-level categories (mallCategoryList).
 */
public class CategoryEntity {

    private String id;
    private String name;
    private String img;
    /**
     * 1 marks a banner row, drawn from bannerImg; any other value means the row lists
     * mallCategoryList.
     */
    private int isBanner;
    private String bannerImg;
    /**
     * Nested entries of this same type: a second-level row holds its third-level categories here.
     */
    private List<CategoryEntity> mallCategoryList;
    /**
     * Client-side only: the first-level category shown.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public int getIsBanner() {
        return isBanner;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public List<CategoryEntity> getMallCategoryList() {
        return mallCategoryList;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
