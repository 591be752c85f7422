/*
 * Models the cart as two lists: valid lines grouped per business in ValidCarsListBean, and lines
 * no longer on sale kept flat as bare OrderCarVOSBean items with no business wrapper.
 * BuyNowResultEntity reuses the group shape for a single new line. Server values have getters
 * only. The setters on OrderCarVOSBean let the client rewrite a line's spec and count in place,
 * and keep its display state (header name, shopId, selection) in the line itself.
 */
package com.belrivio.house.entity;

import java.util.List;

/**
 * The cart (carList): the valid items grouped by business, and the items no longer on sale.
 */
public class CarEntity {

    /**
     * Has no initializer, so it is null until filled, and both lists are reached only through it.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ValidCarsListBean> validCarsList;
        /**
         * Lost lines have no group, so a lost line's business is known only from its own
         * businessId field.
         */
        private List<ValidCarsListBean.OrderCarVOSBean> loseCarsList;

        /**
         * Returns the stored list itself, not a copy, so changes made through it change this cart.
         */
        public List<ValidCarsListBean> getValidCarsList() {
            return validCarsList;
        }

        public List<ValidCarsListBean.OrderCarVOSBean> getLoseCarsList() {
            return loseCarsList;
        }

        /**
         * One business's items.
         */
        public static class ValidCarsListBean {
            private String businessId;
            private String businessName;
            private String businessDetailId;
            private List<OrderCarVOSBean> orderCarVOS;

            public String getBusinessId() {
                return businessId;
            }

            public String getBusinessName() {
                return businessName;
            }

            public String getBusinessDetailId() {
                return businessDetailId;
            }

            public List<OrderCarVOSBean> getOrderCarVOS() {
                return orderCarVOS;
            }

            /**
             * One cart line: a product's spec (skuid) and how many.
             */
            public static class OrderCarVOSBean {
                /**
                 * id is the cart line's own key, distinct from productId (the product) and skuid
                 * (its chosen spec).
                 */
                private String id;
                private String productId;
                private String skuid;
                /**
                 * num is a plain int with no bound kept here: setNum stores any value, zero or
                 * negative included.
                 */
                private int num;
                private String specification;
                private String title;
                private String thumbUrl;
                /**
                 * Prices are doubles; for two-decimal text, FormatUtils.getMoney(12.5) returns
                 * "12.50", rounding half up.
                 */
                private double price;
                private double yhPrice;
                private double underlinedPrice;
                private String businessId;
                /**
                 * Set by the client on the first line of each business, which then shows the
                 * business header.
                 */
                private String businessName;
                /**
                 * Client-side only: the business's businessDetailId.
                 */
                private String shopId;
                /**
                 * Client-side only: checked for payment or deletion.
                 */
                private boolean select;

                public String getId() {
                    return id;
                }

                public String getProductId() {
                    return productId;
                }

                public String getSkuid() {
                    return skuid;
                }

                /**
                 * setSkuid, setSpecification and setNum only assign, so switching a line to
                 * another spec changes this object alone.
                 */
                public void setSkuid(String skuid) {
                    this.skuid = skuid;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public String getSpecification() {
                    return specification;
                }

                public void setSpecification(String specification) {
                    this.specification = specification;
                }

                public String getTitle() {
                    return title;
                }

                public String getThumbUrl() {
                    return thumbUrl;
                }

                public double getPrice() {
                    return price;
                }

                public double getYhPrice() {
                    return yhPrice;
                }

                public double getUnderlinedPrice() {
                    return underlinedPrice;
                }

                public String getBusinessId() {
                    return businessId;
                }

                public void setBusinessId(String businessId) {
                    this.businessId = businessId;
                }

                public String getBusinessName() {
                    return businessName;
                }

                public void setBusinessName(String businessName) {
                    this.businessName = businessName;
                }

                public String getShopId() {
                    return shopId;
                }

                public void setShopId(String shopId) {
                    this.shopId = shopId;
                }

                public boolean isSelect() {
                    return select;
                }

                /**
                 * select starts false in a new object, so every line begins unchecked until the
                 * client sets it.
                 */
                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
