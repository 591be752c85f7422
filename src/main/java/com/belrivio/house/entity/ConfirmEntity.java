/*
 * Builds the order payload as one ListDataBean per business under a userId, each business listing
 * CarDataReqsBean pairs of cart-line id and amount. Most fields are write-only. Only businessId,
 * listData and carDataReqs can be read back, which lets the builder find a business's entry and
 * add lines to it before the object is turned into JSON.
 */
package com.belrivio.house.entity;

import java.util.List;

/**
 * The order to confirm, built by the client and handed to the H5 order page as JSON.
 */
public class ConfirmEntity {

    private String userId;
    /**
     * One entry per business.
     */
    private List<ListDataBean> listData;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<ListDataBean> getListData() {
        return listData;
    }

    public void setListData(List<ListDataBean> listData) {
        this.listData = listData;
    }

    public static class ListDataBean {
        private String businessId;
        private String businessDetailId;
        private List<CarDataReqsBean> carDataReqs;

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public void setBusinessDetailId(String businessDetailId) {
            this.businessDetailId = businessDetailId;
        }

        public List<CarDataReqsBean> getCarDataReqs() {
            return carDataReqs;
        }

        public void setCarDataReqs(List<CarDataReqsBean> carDataReqs) {
            this.carDataReqs = carDataReqs;
        }

        /**
         * A cart line's id and its amount.
         */
        public static class CarDataReqsBean {
            private String id;
            /**
             * carMoney is text, so the JSON holds exactly the string set, such as "12.50", not a
             * re-rounded number.
             */
            private String carMoney;

            public void setId(String id) {
                this.id = id;
            }

            public void setCarMoney(String carMoney) {
                this.carMoney = carMoney;
            }
        }
    }
}
