package com.belrivio.house.entity;

import java.util.List;

/**
 * The search page (search_page): hot words and the placeholder of the search box.
 */
public class SearchOneEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<String> list;
        /**
         * The box's hint, and what an empty search looks for.
         */
        private String input;

        public List<String> getList() {
            return list;
        }

        public String getInput() {
            return input;
        }
    }
}
