/*
 * Serializable bean for asking the amount due on an order. It holds a serial, a red packet id, the
 * ids of the goods and the community head id.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;
import java.util.List;

public class PayOrderMoneyRequest implements Serializable {
    private String serial;
    private String redpaperId;//红包id
    /**
     * Stores the list as passed; it is not copied.
     */
    private List<String> goodsIds;

    public String getCommunityHeadId() {
        return communityHeadId;
    }

    public void setCommunityHeadId(String communityHeadId) {
        this.communityHeadId = communityHeadId;
    }

    private String communityHeadId;

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getRedpaperId() {
        return redpaperId;
    }

    public void setRedpaperId(String redpaperId) {
        this.redpaperId = redpaperId;
    }

    public List<String> getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(List<String> goodsIds) {
        this.goodsIds = goodsIds;
    }

}
