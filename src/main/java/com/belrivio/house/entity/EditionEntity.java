package com.belrivio.house.entity;

import java.util.List;

/**
 * The newest app version (check_version).
 */
public class EditionEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Dotted version such as "1.2.0"; compared with the app's own after the dots are removed.
         */
        private String newEdition;
        /**
         * The notes of the new version, one line each; may be null.
         */
        private List<String> list;
        /**
         * 1 for a forced update.
         */
        private int type;
        /**
         * Where the APK is downloaded from.
         */
        private String url;

        public String getNewEdition() {
            return newEdition;
        }

        public List<String> getList() {
            return list;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
