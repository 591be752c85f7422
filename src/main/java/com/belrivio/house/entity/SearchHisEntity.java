package com.belrivio.house.entity;

import java.util.List;

/**
 * The user's past search words (get_his_list).
 */
public class SearchHisEntity {

    /**
     * Words only, with no ids, so entries are told apart by their text.
     */
    private List<String> result;

    public List<String> getResult() {
        return result;
    }
}
