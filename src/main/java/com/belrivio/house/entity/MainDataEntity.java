/*
 * Holds the home page's data: the modules (bktj), the icon row, the banner and two single buttons.
 * Every tappable item extends JumpBean, so one handler can read btype, parameterJump and
 * categoryName from an icon, a banner slide, a module or a module's child alike. The object is
 * read-only except for a module's child list, which the client may replace.
 */
package com.belrivio.house.entity;

import java.util.List;

/**
 * The home page (homePageData): banner, icons, modules and the two floating buttons.
 */
public class MainDataEntity {

    /**
     * Has no initializer, so it stays null until filled, and every getter below sits behind it.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<BktjBean> bktj;
        private List<HomePageIconBean> icon;
        private List<HomePageBannerBean> banner;
        /**
         * The floating button; hidden when null or its iconImg is empty.
         */
        private HomePageIconBean indexHoverButton;
        /**
         * The header button; hidden when null or its iconImg is empty.
         */
        private HomePageIconBean indexTagInfo;

        public List<BktjBean> getBktj() {
            return bktj;
        }

        public List<HomePageIconBean> getIcon() {
            return icon;
        }

        public List<HomePageBannerBean> getBanner() {
            return banner;
        }

        public HomePageIconBean getIndexHoverButton() {
            return indexHoverButton;
        }

        public HomePageIconBean getIndexTagInfo() {
            return indexTagInfo;
        }

        /**
         * As a JumpBean, an icon carries its own jump, so tapping a button or an icon needs
         * nothing beyond this object.
         */
        public static class HomePageIconBean extends JumpBean {
            private String iconImg;
            private String iconName;

            public String getIconImg() {
                return iconImg;
            }

            public String getIconName() {
                return iconName;
            }
        }

        /**
         * Where a tap leads (see JumpHelper.jumpActivity), shared by the icons, the banner, the
         * modules and their children.
         */
        public static class JumpBean {
            /**
             * btype is an int, so an object without it reads 0; parameterJump and categoryName
             * stay null in the same case.
             */
            private int btype;
            private String parameterJump;
            private String categoryName;

            public int getBtype() {
                return btype;
            }

            public String getParameterJump() {
                return parameterJump;
            }

            public String getCategoryName() {
                return categoryName;
            }
        }

        /**
         * A banner slide adds only its picture to the jump it inherits.
         */
        public static class HomePageBannerBean extends JumpBean {
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }
        }

        /**
         * One home module, laid out by its listType.
         */
        public static class BktjBean extends JumpBean {
            /**
             * listType alone picks the layout. Pictures and products share the child type, so a
             * layout reads only the child fields it needs.
             */
            private int listType;
            /**
             * The URL of the module's title image; empty for no title.
             */
            private String modelTitle;
            private List<HomePageBktjListVOListBean> homePageBktjListVOList;

            public int getListType() {
                return listType;
            }

            public String getModelTitle() {
                return modelTitle;
            }

            public List<HomePageBktjListVOListBean> getHomePageBktjListVOList() {
                return homePageBktjListVOList;
            }

            /**
             * The only setter here stores the given list by reference. A caller can trim or
             * reorder a module's children before they are shown, and later reads see that same
             * list.
             */
            public void setHomePageBktjListVOList(List<HomePageBktjListVOListBean> homePageBktjListVOList) {
                this.homePageBktjListVOList = homePageBktjListVOList;
            }

            /**
             * One picture or product of a module.
             */
            public static class HomePageBktjListVOListBean extends JumpBean {
                private String id;
                private String productId;
                private String productName;
                private String thumbUrl;
                /**
                 * Both prices are doubles, unlike ProductListEntity, where underlinedPrice is
                 * text; FormatUtils.getMoney(99.9) turns one into "99.90".
                 */
                private double yhPrice;
                private double underlinedPrice;

                public String getId() {
                    return id;
                }

                public String getProductId() {
                    return productId;
                }

                public String getProductName() {
                    return productName;
                }

                public String getThumbUrl() {
                    return thumbUrl;
                }

                public double getYhPrice() {
                    return yhPrice;
                }

                public double getUnderlinedPrice() {
                    return underlinedPrice;
                }
            }
        }
    }
}
