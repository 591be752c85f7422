package com.belrivio.house.entity;

import java.util.List;

/**
 * One product of a product list (the "like" lists and the category list).
 */
public class ProductListEntity {

    private String id;
    private String productId;
    private String title;
    private String imgUrl;
    /**
     * Shown when imgUrl is empty.
     */
    private String productUrl;
    /**
     * A double, unlike underlinedPrice, so it goes through FormatUtils.getMoney before it is
     * shown.
     */
    private double yhPrice;
    /**
     * Shown as it comes, so kept as the server's text.
     */
    private String underlinedPrice;
    private List<String> tags;

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public double getYhPrice() {
        return yhPrice;
    }

    public String getUnderlinedPrice() {
        return underlinedPrice;
    }

    public List<String> getTags() {
        return tags;
    }
}
