/*
 * Holds one page of community posts, each with its author, time, HTML text, share count, images
 * and an optional product. The fields are read-only except shareCount, whose setter lets the
 * client update a post's count after a share without reloading the page.
 */
package com.belrivio.house.entity;

import java.util.List;

/**
 * One page of community posts (friendIndexDetail).
 */
public class SquareEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String avatarImg;
        private String realname;
        /**
         * "yyyy-MM-dd HH:mm:ss".
         */
        private String releaseTime;
        private int shareCount;
        /**
         * The post's text as HTML.
         */
        private String contents;
        private String title;
        /**
         * True when the images need not be saved before sharing.
         */
        private boolean saveImage;
        /**
         * Each image is wrapped in an object holding just its URL, so reading a post's pictures
         * means calling getImgUrl on each entry.
         */
        private List<FriendContentDetailsBean> friendContentDetails;
        /**
         * The product the post shows; null for none.
         */
        private ProductBean product;

        public String getId() {
            return id;
        }

        public String getAvatarImg() {
            return avatarImg;
        }

        public String getRealname() {
            return realname;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public int getShareCount() {
            return shareCount;
        }

        /**
         * setShareCount only stores the value; raising a count of 4 after a share means writing
         * getShareCount() + 1, giving 5.
         */
        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public String getContents() {
            return contents;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSaveImage() {
            return saveImage;
        }

        public List<FriendContentDetailsBean> getFriendContentDetails() {
            return friendContentDetails;
        }

        public ProductBean getProduct() {
            return product;
        }

        public static class FriendContentDetailsBean {
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }
        }

        /**
         * Carries only the product fields a post uses: id, price, underlinedPrice and productUrl.
         */
        public static class ProductBean {
            private String id;
            /**
             * price is a double and underlinedPrice is text, so only price passes through numeric
             * formatting; for example, FormatUtils.getMoney(5.0) gives "5.00".
             */
            private double price;
            /**
             * Shown as it comes, so kept as the server's text.
             */
            private String underlinedPrice;
            private String productUrl;

            public String getId() {
                return id;
            }

            public double getPrice() {
                return price;
            }

            public String getUnderlinedPrice() {
                return underlinedPrice;
            }

            public String getProductUrl() {
                return productUrl;
            }
        }
    }
}
