/*
 * Serializable bean for a refund request that can cover several orders. It holds a return type and
 * cause, a community head id, a photo group string and a list of RefundOrderInfoList entries. Each
 * entry names an order id and, nested inside it, ReturnGoodsInfoList entries that give each goods
 * id and the number returned. One request can therefore return several goods from several orders.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;
import java.util.List;

public class RefundOrderRequest implements Serializable {
    /**
     * A single string rather than a list; this bean does not say how several photos are packed
     * into it.
     */
    private String photoGroup;
    private String returnType;
    private String communityHeadId;
    private String returnCause;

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

    public String getCommunityHeadId() {
        return communityHeadId;
    }

    public void setCommunityHeadId(String communityHeadId) {
        this.communityHeadId = communityHeadId;
    }

    public String getPhotoGroup() {
        return photoGroup;
    }

    public void setPhotoGroup(String photoGroup) {
        this.photoGroup = photoGroup;
    }

    private List<RefundOrderInfoList> refundOrderInfoList;

    /**
     * Static nested class, so entries are created without an outer request instance; use one entry
     * per order.
     */
    public static class RefundOrderInfoList {
        public List<ReturnGoodsInfoList> getReturnGoodsInfoList() {
            return returnGoodsInfoList;
        }

        public void setReturnGoodsInfoList(List<ReturnGoodsInfoList> returnGoodsInfoList) {
            this.returnGoodsInfoList = returnGoodsInfoList;
        }

        private List<ReturnGoodsInfoList> returnGoodsInfoList;

        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public static class ReturnGoodsInfoList {

            private String goodsId;
            /**
             * The return count is a String, not a number, so no range check applies here.
             */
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

    public List<RefundOrderInfoList> getRefundOrderInfoList() {
        return refundOrderInfoList;
    }

    public void setRefundOrderInfoList(List<RefundOrderInfoList> refundOrderInfoList) {
        this.refundOrderInfoList = refundOrderInfoList;
    }

}
