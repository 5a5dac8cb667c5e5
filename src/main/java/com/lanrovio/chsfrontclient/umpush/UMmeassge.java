/*
 * Serializable holder for a push message. A Body holds title, text and ticker, and an Extra holds
 * a target page plus the ids and flags that page may need. All fields are plain getter/setter
 * pairs with no checks, and both nested objects stay null until set.
 */
package com.lanrovio.chsfrontclient.umpush;

import java.io.Serializable;

public class UMmeassge implements Serializable {
    /**
     * Display text of the message; null until set.
     */
    private Body body;
    /**
     * Routing data for the message; null until set.
     */
    private Extra extra;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    /**
     * Static and Serializable so that a message holding a Body can be serialized without
     * NotSerializableException and without an outer-instance reference.
     */
    public static class Body implements Serializable {
        private String title;
        private String text;
        private String ticker;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTicker() {
            return ticker;
        }

        public void setTicker(String ticker) {
            this.ticker = ticker;
        }
    }

    /**
     * Serializable for the same reason as Body, since a message holding a non-null Extra must
     * serialize it too.
     */
    public static class Extra implements Serializable {
        private String page;
        /**
         * Every id field is a String, and no number parsing happens in this class.
         */
        private String specialActionId;
        private String storehouseCode;
        private String goodsId;
        private String orderId;
        private String returnId;
        private String status;
        /**
         * Boxed Boolean, so it has three states: true, false, or null when never set.
         */
        private Boolean enableShake;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getSpecialActionId() {
            return specialActionId;
        }

        public void setSpecialActionId(String specialActionId) {
            this.specialActionId = specialActionId;
        }

        public String getStorehouseCode() {
            return storehouseCode;
        }

        public void setStorehouseCode(String storehouseCode) {
            this.storehouseCode = storehouseCode;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getReturnId() {
            return returnId;
        }

        public void setReturnId(String returnId) {
            this.returnId = returnId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Boolean getEnableShake() {
            return enableShake;
        }

        public void setEnableShake(Boolean enableShake) {
            this.enableShake = enableShake;
        }
    }
}
