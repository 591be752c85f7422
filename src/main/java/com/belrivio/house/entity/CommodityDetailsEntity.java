/*
 * A mutable bean tree that holds a response envelope (success text, message, token) and one result
 * payload for a product-style detail view. The result carries prices, share text and URL, video
 * URLs, image lists, two kinds of spec rows, a serve list, tags and a story. Data goes in only
 * through setters or direct field access and comes out through getters. No method holds logic,
 * checks input or copies a value, and the calls need no particular order. Callers that keep a
 * reference to any list or nested object share that state with this graph.
 */
package com.belrivio.house.entity;

import java.util.ArrayList;

/**
 * Top-level envelope. All four fields are references and stay null until set, so a fresh instance
 * makes getResult().getTitle() throw NullPointerException until setResult has been called.
 */
public class CommodityDetailsEntity {

    /**
     * Kept as a String rather than a boolean, so callers compare text, and null means nothing was
     * set.
     */
    private String success;
    private String message;
    /**
     * Stored and returned as given. No code here reads or changes it.
     */
    private String token;
    /**
     * The only link from the envelope to the payload. It may be null even when the other three
     * fields are filled in.
     */
    private ResultBean result;

    public String getSuccess() {
        return success;
    }

    /**
     * Like every setter in this file, it accepts null or any other value without a check and
     * simply overwrites the field.
     */
    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public ResultBean getResult() {
        return result;
    }

    /**
     * Stores the caller's reference, not a copy. Changes made later through that reference show up
     * through getResult.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * A static nested class, so it can be built as new CommodityDetailsEntity.ResultBean() without
     * an outer instance. Its scalar fields are private and declared at the top. The list fields
     * are package-private and declared further down, which Java allows because field order does
     * not limit use inside methods.
     */
    public static class ResultBean {

        private String shareContent;
        private String shareTitle;
        /**
         * Like price and underlinedPrice, this is a primitive double that starts at 0.0, so an
         * unset value and an explicit zero read back the same.
         */
        private double yhPrice;
        private String shareUrl;
        private String businessDetailId;
        private String businessId;
        /**
         * Defaults to false. Its getter follows the boolean bean form isCollectMark rather than
         * getCollectMark.
         */
        private boolean collectMark;
        private String id;
        private String videoPicUrl;
        private String videoUrl;
        private double underlinedPrice;
        private String serveId;
        private String serveShow;
        /**
         * Defaults to 0 when never set. Nothing in this class gives meaning to particular values.
         */
        private int status;
        private double price;
        private String tagId;
        /**
         * Null until setStory is called. getStory().getStoryContent() therefore throws
         * NullPointerException on a fresh ResultBean.
         */
        private ProductDetailStoryModel story;
        private String title;

        public String getShareContent() {
            return shareContent;
        }

        public void setShareContent(String shareContent) {
            this.shareContent = shareContent;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public double getYhPrice() {
            return yhPrice;
        }

        public void setYhPrice(double yhPrice) {
            this.yhPrice = yhPrice;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getBusinessDetailId() {
            return businessDetailId;
        }

        public void setBusinessDetailId(String businessDetailId) {
            this.businessDetailId = businessDetailId;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public boolean isCollectMark() {
            return collectMark;
        }

        public void setCollectMark(boolean collectMark) {
            this.collectMark = collectMark;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the stored list itself, or null if it was never set. Adding to or clearing the
         * returned list changes this object's state directly.
         */
        public ArrayList<ProductImgListModel> getProductBannerList() {
            return productBannerList;
        }

        /**
         * Keeps the given list reference, so the caller and this bean share one list after the
         * call.
         */
        public void setProductBannerList(ArrayList<ProductImgListModel> productBannerList) {
            this.productBannerList = productBannerList;
        }

        /**
         * Has the same element type as the banner list, so one ProductImgListModel can sit in both
         * lists at once, and changing its imgUrl shows in both.
         */
        public ArrayList<ProductImgListModel> getProductImgsList() {
            return productImgsList;
        }

        public void setProductImgsList(ArrayList<ProductImgListModel> productImgsList) {
            this.productImgsList = productImgsList;
        }

        /**
         * Returns the live list of typed spec rows, or null. Its elements are SpecData, not
         * SpecTop, even though the two types share most field names.
         */
        public ArrayList<SpecData> getMallSpecDataList() {
            return mallSpecDataList;
        }

        public void setMallSpecDataList(ArrayList<SpecData> mallSpecDataList) {
            this.mallSpecDataList = mallSpecDataList;
        }

        /**
         * Returns the live list of SpecTop rows, or null. These rows hold stock and prices as
         * text.
         */
        public ArrayList<SpecTop> getMallSpecTopList() {
            return mallSpecTopList;
        }

        public void setMallSpecTopList(ArrayList<SpecTop> mallSpecTopList) {
            this.mallSpecTopList = mallSpecTopList;
        }

        /**
         * The serve list is separate from serveId and serveShow. No code in this class keeps the
         * list and those two strings in step.
         */
        public ArrayList<ProductServeListModel> getServeList() {
            return serveList;
        }

        public void setServeList(ArrayList<ProductServeListModel> serveList) {
            this.serveList = serveList;
        }

        public String getServeId() {
            return serveId;
        }

        public void setServeId(String serveId) {
            this.serveId = serveId;
        }

        public String getServeShow() {
            return serveShow;
        }

        public void setServeShow(String serveShow) {
            this.serveShow = serveShow;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        /**
         * Hands out the private tags list itself, so callers can change it in place. It returns
         * null until setTags is called.
         */
        public ArrayList<String> getTags() {
            return tags;
        }

        public void setTags(ArrayList<String> tags) {
            this.tags = tags;
        }

        public ProductDetailStoryModel getStory() {
            return story;
        }

        public void setStory(ProductDetailStoryModel story) {
            this.story = story;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Read the same way as getPrice and getYhPrice: a plain stored double, with no relation to
         * the other prices enforced.
         */
        public double getUnderlinedPrice() {
            return underlinedPrice;
        }

        public void setUnderlinedPrice(double underlinedPrice) {
            this.underlinedPrice = underlinedPrice;
        }

        public String getVideoPicUrl() {
            return videoPicUrl;
        }

        public void setVideoPicUrl(String videoPicUrl) {
            this.videoPicUrl = videoPicUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * This field and the three list fields below have no access modifier, so other classes in
         * com.belrivio.house.entity can read or replace them without going through the setters.
         */
        ArrayList<ProductImgListModel> productBannerList;

        ArrayList<ProductImgListModel> productImgsList;

        ArrayList<SpecData> mallSpecDataList;

        ArrayList<SpecTop> mallSpecTopList;

        /**
         * Wraps a single imgUrl string. It is the element type for both productBannerList and
         * productImgsList.
         */
        public static class ProductImgListModel {
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            /**
             * Stores the URL text as given. No format check is done.
             */
            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * One spec row with numeric fields: kc is an int that starts at 0, and xyPrice and price
         * are doubles that start at 0.0. cols1 through cols20 are twenty independent string slots
         * that hold whatever text they are given.
         */
        public static class SpecData {
            private String id;
            private String productId;
            private String articleNumber;
            /**
             * A primitive int, so a row whose kc was never set reads as 0, not null.
             */
            private int kc;
            private double xyPrice;
            private double price;
            private String cols1;
            private String cols2;
            private String cols3;
            private String cols4;
            private String cols5;
            private String cols6;
            private String cols7;
            private String cols8;
            private String cols9;
            private String cols10;
            private String cols11;
            private String cols12;
            private String cols13;
            private String cols14;
            private String cols15;
            private String cols16;
            private String cols17;
            private String cols18;
            private String cols19;
            private String cols20;
            /**
             * This field and updateTime and deletedAt are kept as raw strings. Nothing here parses
             * them, so their format is whatever the setter received.
             */
            private String createDateTime;
            private String updateTime;
            private String deletedAt;
            /**
             * This field exists only in SpecData and has no counterpart in SpecTop, so copying a
             * SpecData into a SpecTop drops it.
             */
            private int qyjy;
            /**
             * This field and invalid are ints that start at 0. This class gives no meaning to any
             * value and does not relate the two fields.
             */
            private int status;
            private int invalid;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getArticleNumber() {
                return articleNumber;
            }

            public void setArticleNumber(String articleNumber) {
                this.articleNumber = articleNumber;
            }

            public int getKc() {
                return kc;
            }

            public void setKc(int kc) {
                this.kc = kc;
            }

            public double getXyPrice() {
                return xyPrice;
            }

            public void setXyPrice(double xyPrice) {
                this.xyPrice = xyPrice;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            /**
             * Each colsN accessor reads or writes only its own field. Setting cols3, for example,
             * leaves cols1 through cols20 otherwise untouched.
             */
            public String getCols1() {
                return cols1;
            }

            public void setCols1(String cols1) {
                this.cols1 = cols1;
            }

            public String getCols2() {
                return cols2;
            }

            public void setCols2(String cols2) {
                this.cols2 = cols2;
            }

            public String getCols3() {
                return cols3;
            }

            public void setCols3(String cols3) {
                this.cols3 = cols3;
            }

            public String getCols4() {
                return cols4;
            }

            public void setCols4(String cols4) {
                this.cols4 = cols4;
            }

            public String getCols5() {
                return cols5;
            }

            public void setCols5(String cols5) {
                this.cols5 = cols5;
            }

            public String getCols6() {
                return cols6;
            }

            public void setCols6(String cols6) {
                this.cols6 = cols6;
            }

            public String getCols7() {
                return cols7;
            }

            public void setCols7(String cols7) {
                this.cols7 = cols7;
            }

            public String getCols8() {
                return cols8;
            }

            public void setCols8(String cols8) {
                this.cols8 = cols8;
            }

            public String getCols9() {
                return cols9;
            }

            public void setCols9(String cols9) {
                this.cols9 = cols9;
            }

            public String getCols10() {
                return cols10;
            }

            public void setCols10(String cols10) {
                this.cols10 = cols10;
            }

            public String getCols11() {
                return cols11;
            }

            public void setCols11(String cols11) {
                this.cols11 = cols11;
            }

            public String getCols12() {
                return cols12;
            }

            public void setCols12(String cols12) {
                this.cols12 = cols12;
            }

            public String getCols13() {
                return cols13;
            }

            public void setCols13(String cols13) {
                this.cols13 = cols13;
            }

            public String getCols14() {
                return cols14;
            }

            public void setCols14(String cols14) {
                this.cols14 = cols14;
            }

            public String getCols15() {
                return cols15;
            }

            public void setCols15(String cols15) {
                this.cols15 = cols15;
            }

            public String getCols16() {
                return cols16;
            }

            public void setCols16(String cols16) {
                this.cols16 = cols16;
            }

            public String getCols17() {
                return cols17;
            }

            public void setCols17(String cols17) {
                this.cols17 = cols17;
            }

            public String getCols18() {
                return cols18;
            }

            public void setCols18(String cols18) {
                this.cols18 = cols18;
            }

            public String getCols19() {
                return cols19;
            }

            public void setCols19(String cols19) {
                this.cols19 = cols19;
            }

            /**
             * cols20 is the last slot. There is no indexed access, so code that loops over slots
             * must call each of the twenty accessors by name.
             */
            public String getCols20() {
                return cols20;
            }

            public void setCols20(String cols20) {
                this.cols20 = cols20;
            }

            public String getCreateDateTime() {
                return createDateTime;
            }

            public void setCreateDateTime(String createDateTime) {
                this.createDateTime = createDateTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Returns null unless a value was set. This class does not treat a non-null value as
             * removing the row.
             */
            public String getDeletedAt() {
                return deletedAt;
            }

            public void setDeletedAt(String deletedAt) {
                this.deletedAt = deletedAt;
            }

            public int getQyjy() {
                return qyjy;
            }

            public void setQyjy(int qyjy) {
                this.qyjy = qyjy;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getInvalid() {
                return invalid;
            }

            public void setInvalid(int invalid) {
                this.invalid = invalid;
            }
        }

        /**
         * Uses the same field names as SpecData, but kc, xyPrice and price are Strings, and there
         * is no qyjy. Moving values into SpecData needs conversion: Integer.parseInt("5") gives kc
         * 5, and Double.parseDouble("12.5") gives 12.5. Both calls throw on null or text that is
         * not a number, so a null or blank field needs handling first.
         */
        public static class SpecTop {
            private String id;
            private String productId;
            private String articleNumber;
            /**
             * As a String, an unset kc reads as null rather than 0, unlike SpecData.kc.
             */
            private String kc;
            private String xyPrice;
            /**
             * Kept as text, so comparing two prices needs parsing first. A plain string comparison
             * would rank "9" after "10".
             */
            private String price;
            private String cols1;
            private String cols2;
            private String cols3;
            private String cols4;
            private String cols5;
            private String cols6;
            private String cols7;
            private String cols8;
            private String cols9;
            private String cols10;
            private String cols11;
            private String cols12;
            private String cols13;
            private String cols14;
            private String cols15;
            private String cols16;
            private String cols17;
            private String cols18;
            private String cols19;
            private String cols20;
            private String createDateTime;
            private String updateTime;
            private String deletedAt;
            /**
             * Unlike the text-valued kc and prices, status and invalid here are ints that default
             * to 0, the same as in SpecData.
             */
            private int status;
            private int invalid;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * SpecTop gives productId a public getter and setter. SpecData also declares a
             * productId field but has no accessor for it.
             */
            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getArticleNumber() {
                return articleNumber;
            }

            public void setArticleNumber(String articleNumber) {
                this.articleNumber = articleNumber;
            }

            /**
             * Returns exactly the string that was set, with no trimming or number check.
             */
            public String getKc() {
                return kc;
            }

            public void setKc(String kc) {
                this.kc = kc;
            }

            public String getXyPrice() {
                return xyPrice;
            }

            public void setXyPrice(String xyPrice) {
                this.xyPrice = xyPrice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCols1() {
                return cols1;
            }

            public void setCols1(String cols1) {
                this.cols1 = cols1;
            }

            public String getCols2() {
                return cols2;
            }

            public void setCols2(String cols2) {
                this.cols2 = cols2;
            }

            public String getCols3() {
                return cols3;
            }

            public void setCols3(String cols3) {
                this.cols3 = cols3;
            }

            public String getCols4() {
                return cols4;
            }

            public void setCols4(String cols4) {
                this.cols4 = cols4;
            }

            public String getCols5() {
                return cols5;
            }

            public void setCols5(String cols5) {
                this.cols5 = cols5;
            }

            public String getCols6() {
                return cols6;
            }

            public void setCols6(String cols6) {
                this.cols6 = cols6;
            }

            public String getCols7() {
                return cols7;
            }

            public void setCols7(String cols7) {
                this.cols7 = cols7;
            }

            public String getCols8() {
                return cols8;
            }

            public void setCols8(String cols8) {
                this.cols8 = cols8;
            }

            public String getCols9() {
                return cols9;
            }

            public void setCols9(String cols9) {
                this.cols9 = cols9;
            }

            public String getCols10() {
                return cols10;
            }

            public void setCols10(String cols10) {
                this.cols10 = cols10;
            }

            public String getCols11() {
                return cols11;
            }

            public void setCols11(String cols11) {
                this.cols11 = cols11;
            }

            public String getCols12() {
                return cols12;
            }

            public void setCols12(String cols12) {
                this.cols12 = cols12;
            }

            public String getCols13() {
                return cols13;
            }

            public void setCols13(String cols13) {
                this.cols13 = cols13;
            }

            public String getCols14() {
                return cols14;
            }

            public void setCols14(String cols14) {
                this.cols14 = cols14;
            }

            public String getCols15() {
                return cols15;
            }

            public void setCols15(String cols15) {
                this.cols15 = cols15;
            }

            public String getCols16() {
                return cols16;
            }

            public void setCols16(String cols16) {
                this.cols16 = cols16;
            }

            public String getCols17() {
                return cols17;
            }

            public void setCols17(String cols17) {
                this.cols17 = cols17;
            }

            public String getCols18() {
                return cols18;
            }

            public void setCols18(String cols18) {
                this.cols18 = cols18;
            }

            public String getCols19() {
                return cols19;
            }

            public void setCols19(String cols19) {
                this.cols19 = cols19;
            }

            public String getCols20() {
                return cols20;
            }

            public void setCols20(String cols20) {
                this.cols20 = cols20;
            }

            public String getCreateDateTime() {
                return createDateTime;
            }

            public void setCreateDateTime(String createDateTime) {
                this.createDateTime = createDateTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getDeletedAt() {
                return deletedAt;
            }

            public void setDeletedAt(String deletedAt) {
                this.deletedAt = deletedAt;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getInvalid() {
                return invalid;
            }

            public void setInvalid(int invalid) {
                this.invalid = invalid;
            }
        }

        /**
         * A title and content pair. It is the element type of serveList, and its two fields are
         * independent and null until set.
         */
        public static class ProductServeListModel {

            private String content;
            private String title;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * A package-private list, null until set. Its getter and setter appear earlier in the
         * class, and they store and return this same reference.
         */
        ArrayList<ProductServeListModel> serveList;

        /**
         * Holds one storyContent string. The field has no access modifier, so classes in the same
         * package can set it directly.
         */
        public static class ProductDetailStoryModel {
            String storyContent;

            public String getStoryContent() {
                return storyContent;
            }

            /**
             * Overwrites the single stored string. Null is accepted and then returned by
             * getStoryContent.
             */
            public void setStoryContent(String storyContent) {
                this.storyContent = storyContent;
            }
        }

        /**
         * Unlike the other list fields, tags is private, so outside code can reach it only through
         * getTags and setTags. Even so, getTags hands out the live list.
         */
        private ArrayList<String> tags;

    }
}
