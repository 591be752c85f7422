package com.belrivio.house.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The community page (friendIndex): its banner and its categories in two levels.
 */
public class SquareTabEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<FriendBannerBean> friendBanner;
        private List<FriendVOSBean> friendVOS;

        public List<FriendBannerBean> getFriendBanner() {
            return friendBanner;
        }

        public List<FriendVOSBean> getFriendVOS() {
            return friendVOS;
        }

        /**
         * Has btype and parameterJump like MainDataEntity's JumpBean but is not one, so it is
         * routed through its own fields.
         */
        public static class FriendBannerBean {
            private String imgUrl;
            private int btype;
            private String parameterJump;
            private String bannerName;

            public String getImgUrl() {
                return imgUrl;
            }

            public int getBtype() {
                return btype;
            }

            public String getParameterJump() {
                return parameterJump;
            }

            public String getBannerName() {
                return bannerName;
            }
        }

        /**
         * A category: a tab on the first level, a chip on the second (friendChildVOS). Serializable
         * because the second level travels in a fragment's arguments.
         */
        public static class FriendVOSBean implements Serializable {
            /**
             * Any field added here must be serializable too, as friendChildVOS's entries are, or
             * putting the bean in a fragment's arguments fails.
             */
            private int id;
            private String name;
            /**
             * The second level, made of this same type.
             */
            private List<FriendVOSBean> friendChildVOS;
            /**
             * Client-side only: the chip picked.
             */
            private boolean selelct;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<FriendVOSBean> getFriendChildVOS() {
                return friendChildVOS;
            }

            public boolean isSelelct() {
                return selelct;
            }

            public void setSelelct(boolean selelct) {
                this.selelct = selelct;
            }
        }
    }
}
