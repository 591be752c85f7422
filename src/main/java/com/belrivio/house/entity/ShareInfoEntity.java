package com.belrivio.house.entity;

/**
 * What a share sends: a poster with a mini-program card (type "1") or a web link.
 */
public class ShareInfoEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Text, so compare it with "1" by equals, not as a number.
         */
        private String type;
        private String title;
        private String content;
        private String mpImage;
        /**
         * The QR code as base64 for type "1", otherwise the link's thumbnail URL.
         */
        private String img;
        /**
         * The web URL, and the mini-program page path.
         */
        private String share_url;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getMpImage() {
            return mpImage;
        }

        public String getImg() {
            return img;
        }

        public String getShare_url() {
            return share_url;
        }
    }
}
