/*
 * Holds the data for a refund upload as plain mutable fields. These are two shipping identifiers,
 * a description, an amount, a type, a cause and a list of photo strings, plus a nested
 * RefundPriceDetailQueryBo that names an order and the goods and quantities returned. Each getter
 * returns the stored reference and each setter replaces it, with no checks or copying. The outer
 * class and both nested classes implement Serializable, so the whole tree can go through Java
 * serialization together.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;
import java.util.List;

public class UploadRefundDataRequest implements Serializable {

    private String expressCompanyId;
    private String expressId;
    private String description;
    /**
     * returnAmount is kept as a String, so no numeric parsing or range check happens here;
     * whatever text is set is returned unchanged.
     */
    private String returnAmount;
    private String returnType;
    private String returnCause;
    /**
     * setPhotoGroup keeps the caller's list itself rather than a copy, and getPhotoGroup hands
     * back that same list, so later edits to it show through; null until set.
     */
    private List<String> photoGroup;

    /**
     * Null until set; the price detail has to be built as its own object and attached with
     * setRefundPriceDetailQueryBo.
     */
    private RefundPriceDetailQueryBo refundPriceDetailQueryBo;

    public RefundPriceDetailQueryBo getRefundPriceDetailQueryBo() {
        return refundPriceDetailQueryBo;
    }

    public void setRefundPriceDetailQueryBo(RefundPriceDetailQueryBo refundPriceDetailQueryBo) {
        this.refundPriceDetailQueryBo = refundPriceDetailQueryBo;
    }

    public String getExpressCompanyId() {
        return expressCompanyId;
    }

    public void setExpressCompanyId(String expressCompanyId) {
        this.expressCompanyId = expressCompanyId;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(String returnAmount) {
        this.returnAmount = returnAmount;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getReturnCause() {
        return returnCause;
    }

    public void setReturnCause(String returnCause) {
        this.returnCause = returnCause;
    }

    public List<String> getPhotoGroup() {
        return photoGroup;
    }

    public void setPhotoGroup(List<String> photoGroup) {
        this.photoGroup = photoGroup;
    }

    /**
     * Static nested class, so it can be created without an outer instance; it pairs one orderId
     * with the list of items being returned.
     */
    public static class RefundPriceDetailQueryBo implements Serializable{
        private String orderId;

        private List<ReturnItemList> returnItemList;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public List<ReturnItemList> getReturnItemList() {
            return returnItemList;
        }

        public void setReturnItemList(List<ReturnItemList> returnItemList) {
            this.returnItemList = returnItemList;
        }
        /**
         * Despite the list-like name, each ReturnItemList instance describes a single item: one
         * goodsId and one returnNum, both held as Strings without parsing.
         */
        public static class ReturnItemList implements Serializable{
            private String goodsId;
            private String returnNum;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getReturnNum() {
                return returnNum;
            }

            public void setReturnNum(String returnNum) {
                this.returnNum = returnNum;
            }
        }
    }
}
