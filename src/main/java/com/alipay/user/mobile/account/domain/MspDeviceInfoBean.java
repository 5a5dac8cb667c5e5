package com.alipay.user.mobile.account.domain;

/**
 * The cashier's certification of this device: terminal id, client key and device ids.
 */
public class MspDeviceInfoBean {
    private final String tid;
    private final String mspkey;
    private final String imei;
    private final String imsi;

    public MspDeviceInfoBean(String tid, String mspkey, String imei, String imsi) {
        this.tid = tid;
        this.mspkey = mspkey;
        this.imei = imei;
        this.imsi = imsi;
    }

    public String getTid() {
        return tid;
    }

    public String getMspkey() {
        return mspkey;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    /** The virtual ids are the real ones here. */
    public String getVimei() {
        return imei;
    }

    public String getVimsi() {
        return imsi;
    }
}
