/*
 * Serializable bean asking for a refund amount. It holds an order id and a list of ReturnItemList
 * entries, each naming a goods id and how many of that item are returned.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;
import java.util.List;

public class GetRefundMoneyRequest implements Serializable {
    private String orderId;
    private List<ReturnItemList> returnItemList;

    public List<ReturnItemList> getReturnItemList() {
        return returnItemList;
    }

    public void setReturnItemList(List<ReturnItemList> returnItemList) {
        this.returnItemList = returnItemList;
    }




    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Static and itself Serializable, so a request holding these entries can be serialized whole.
     * The return count is a String, not a number.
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
