package com.belrivio.house.entity;

import java.util.List;

/**
 * The accounts registered under one mobile number (getAccountList).
 */
public class AccountListEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One account row. avatarImg, realname and mobile come from the answer, and select defaults to
     * false.
     */
    public static class ResultBean {
        private String avatarImg;
        private String realname;
        private String mobile;
        /**
         * Client-side only: the account picked in the list.
         */
        private boolean select;

        public String getAvatarImg() {
            return avatarImg;
        }

        public String getRealname() {
            return realname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
