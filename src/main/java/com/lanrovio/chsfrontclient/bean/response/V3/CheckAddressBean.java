/*
 * Holds two goods counts as ints: a total and the number that can be sent. Both default to 0, and
 * nothing checks that the second is at most the first.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class CheckAddressBean implements Serializable {
    private int allGoodsNum;
    private int canSendGoodsNum;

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
