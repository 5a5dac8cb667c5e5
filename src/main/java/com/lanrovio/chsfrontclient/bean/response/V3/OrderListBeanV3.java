/*
 * Holds a list of order records. Each Records entry carries ids, a time and a city as text, a
 * numeric status with its display name, a goods count, two money values as text and a list of
 * picture strings. No value is computed or cross-checked, so orderGoodsCounts and the size of
 * pictureList are set separately.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;
import java.util.List;

public class OrderListBeanV3 implements Serializable {
    /**
     * Null until setRecords runs; the getter returns this same list, so callers must check for
     * null, and edits made through it change the bean.
     */
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public static class Records implements Serializable {
        /**
         * The order id is text, so ids with leading zeros or letters keep their form; compare them
         * with equals, not ==.
         */
        private String orderId;
        private String orderTime;
        private String cityName;
        /**
         * Null when never set.
         */
        private String returnId;
        /**
         * status holds the int and statusName only its text; the bean does not keep them in step,
         * so setting one leaves the other as it was.
         */
        private int status;
        private String statusName;
        private int orderGoodsCounts;
        /**
         * Both money values are text and need parsing before any sum.
         */
        private String amount;
        private String totalPrice;
        private List<String> pictureList;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getReturnId() {
            return returnId;
        }

        public void setReturnId(String returnId) {
            this.returnId = returnId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public int getOrderGoodsCounts() {
            return orderGoodsCounts;
        }

        public void setOrderGoodsCounts(int orderGoodsCounts) {
            this.orderGoodsCounts = orderGoodsCounts;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public List<String> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<String> pictureList) {
            this.pictureList = pictureList;
        }
    }
}
