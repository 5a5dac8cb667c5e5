/*
 * Carries one storehouse code as an int, a list of GetPayAddressBean.SelfCommunityHeadList
 * entries, and two goods counts. Accessors store and return values exactly as given, without
 * copying the list.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;
import java.util.List;

public class NewCheckAddressBean implements Serializable {
    /**
     * An int here, while HomeSelectHeadBean keeps storehouse codes as strings, so comparing the
     * two needs a conversion.
     */
    private int storehouseCode;
    private List<GetPayAddressBean.SelfCommunityHeadList> heads;
    /**
     * Both counts default to 0, and nothing here keeps canSendGoodsNum at or below allGoodsNum.
     * The shortfall is not stored: with 5 and 3 the caller must compute 5 − 3 = 2 itself.
     */
    private int allGoodsNum;//购物车所有商品
    private int canSendGoodsNum;//该仓可发货商品

    public int getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(int storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public List<GetPayAddressBean.SelfCommunityHeadList> getHeads() {
        return heads;
    }

    public void setHeads(List<GetPayAddressBean.SelfCommunityHeadList> heads) {
        this.heads = heads;
    }

    public int getAllGoodsNum() {
        return allGoodsNum;
    }

    public void setAllGoodsNum(int allGoodsNum) {
        this.allGoodsNum = allGoodsNum;
    }

    public int getCanSendGoodsNum() {
        return canSendGoodsNum;
    }

    public void setCanSendGoodsNum(int canSendGoodsNum) {
        this.canSendGoodsNum = canSendGoodsNum;
    }
}
