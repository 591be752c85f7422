package com.belrivio.house.entity;

/**
 * The setting page's data (setting_info): whether a login and a pay password are set.
 */
public class SettingEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private UserInfoBean userInfo;
        private PayInfoBean payInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public PayInfoBean getPayInfo() {
            return payInfo;
        }

        public static class UserInfoBean {
            /**
             * Empty when no login password is set.
             */
            private String loginPassWord;

            /**
             * Test with FormatUtils.isNull, which also takes null, blank text and the text "null"
             * as not set; the same applies to payPassWord.
             */
            public String getLoginPassWord() {
                return loginPassWord;
            }
        }

        public static class PayInfoBean {
            /**
             * Empty when no pay password is set.
             */
            private String payPassWord;

            public String getPayPassWord() {
                return payPassWord;
            }
        }
    }
}
