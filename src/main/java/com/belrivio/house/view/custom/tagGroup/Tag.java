package com.belrivio.house.view.custom.tagGroup;

/**
 * One tag of a TagListView: its text and its status, which sets its look (0 normal, 1 selected,
 * 2 and 3 disabled, 998 plain).
 */
public class Tag {
    private String title;
    /**
     * Stays 0, the normal look, until setStatus is called.
     */
    private int status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
