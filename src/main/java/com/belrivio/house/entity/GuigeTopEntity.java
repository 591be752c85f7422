package com.belrivio.house.entity;

/**
 * A spec group of a product: its column key in the spec rows ("cols3" and on) and its name.
 */
public class GuigeTopEntity {

    /**
     * The column holding this group's value in a spec row; the first group's key is "cols3".
     */
    private String key;
    private String title;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
