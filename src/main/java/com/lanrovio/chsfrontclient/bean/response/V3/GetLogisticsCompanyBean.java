package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

/**
 * A courier the goods of a refund can go back with (order/express/list); its id is sent as the
 * request's expressCompanyId.
 */
public class GetLogisticsCompanyBean implements Serializable {
    private String expressCompanyId;
    private String expressCompanyName;

    public String getExpressCompanyId() {
        return expressCompanyId;
    }

    public void setExpressCompanyId(String expressCompanyId) {
        this.expressCompanyId = expressCompanyId;
    }

    public String getExpressCompanyName() {
        return expressCompanyName;
    }

    public void setExpressCompanyName(String expressCompanyName) {
        this.expressCompanyName = expressCompanyName;
    }
}
