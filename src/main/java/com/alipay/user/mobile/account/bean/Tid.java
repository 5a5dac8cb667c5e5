package com.alipay.user.mobile.account.bean;

/**
 * The terminal id of this client and the device ids it was issued for.
 */
public class Tid {
    private String tid;
    private String clientKey;
    private String imei;
    private String imsi;
    private String vimei;
    private String vimsi;

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setVimei(String vimei) {
        this.vimei = vimei;
    }

    public void setVimsi(String vimsi) {
        this.vimsi = vimsi;
    }
}
