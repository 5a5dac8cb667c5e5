/*
 * Holds two int counts, notPay and redpaperNum, each 0 until its setter runs, so an unset count
 * looks the same as a real zero.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class MineFragmentMessage implements Serializable {
    private int notPay;
    private int redpaperNum;

    public int getNotPay() {
        return notPay;
    }

    public void setNotPay(int notPay) {
        this.notPay = notPay;
    }

    public int getRedpaperNum() {
        return redpaperNum;
    }

    public void setRedpaperNum(int redpaperNum) {
        this.redpaperNum = redpaperNum;
    }
}
