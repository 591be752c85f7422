/*
 * Wraps the suggestions for a typed word, one ResultBean per suggestion holding its text.
 */
package com.belrivio.house.entity;

import java.util.List;

/**
 * Suggestions for the word being typed (get_suggest).
 */
public class SearchWordsEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String suggestion;

        public String getSuggestion() {
            return suggestion;
        }
    }
}
