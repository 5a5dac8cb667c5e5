/*
 * Wraps a list of coupon records. Each record is a flat set of fields: an int limit type, id and
 * serial strings, a consume condition, an amount, a valid time, a use limit and a name. All
 * amounts and times stay as text, and nothing is parsed or validated. The outer list is null until
 * set.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;
import java.util.List;

public class CouponListBean3 implements Serializable {
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public static class Records implements Serializable {
        /**
         * goodsLimitType is an int code stored as given; this class gives its values no meaning.
         */
        private int goodsLimitType;
        private String redpaperId;
        private String serial;
        private String consumeCondition;
        /**
         * amount and consumeCondition are strings, so comparing an order total against
         * consumeCondition means parsing both first.
         */
        private String amount;
        private String validTime;
        private String useLimit;

        public int getGoodsLimitType() {
            return goodsLimitType;
        }

        public void setGoodsLimitType(int goodsLimitType) {
            this.goodsLimitType = goodsLimitType;
        }

        public String getRedpaperId() {
            return redpaperId;
        }

        public void setRedpaperId(String redpaperId) {
            this.redpaperId = redpaperId;
        }

        public String getSerial() {
            return serial;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public String getConsumeCondition() {
            return consumeCondition;
        }

        public void setConsumeCondition(String consumeCondition) {
            this.consumeCondition = consumeCondition;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public String getUseLimit() {
            return useLimit;
        }

        public void setUseLimit(String useLimit) {
            this.useLimit = useLimit;
        }

        /**
         * Declared after the methods above. Field position in a Java class does not change
         * behaviour, so redpaperName is an ordinary field like the rest.
         */
        private String redpaperName;

        public String getRedpaperName() {
            return redpaperName;
        }

        public void setRedpaperName(String redpaperName) {
            this.redpaperName = redpaperName;
        }
    }
}
