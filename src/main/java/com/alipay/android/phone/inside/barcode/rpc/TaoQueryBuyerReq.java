package com.alipay.android.phone.inside.barcode.rpc;

import java.util.Map;

/**
 * Payment result query of the Taobao channel, by merchant (havana) id.
 */
public class TaoQueryBuyerReq {
    public String havanaId;
    public String dynamicId;
    public Map<String, String> extInfo;

    public void setHavanaId(String havanaId) {
        this.havanaId = havanaId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }
}
