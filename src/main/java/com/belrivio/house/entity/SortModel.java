package com.belrivio.house.entity;

/**
 * A name in a list sorted by its letter; the list shows a letter header above each group.
 */
public class SortModel {

    private String name;
    /**
     * A header is drawn above an item whose letter differs from the previous one, so the list must
     * be sorted by this field or headers repeat.
     */
    private String sortLetters;

    public String getName() {
        return name;
    }

    public String getSortLetters() {
        return sortLetters;
    }
}
