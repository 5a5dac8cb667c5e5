/*
 * Holds a refundId together with a return express id and a return express company id, all Strings;
 * FillWayBillNumberRequest has the same three fields.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class SetRefundCourierNumber implements Serializable {

    /**
     * Each field starts as null, and the setters accept any value, including null or empty,
     * without checks.
     */
    private String refundId;
    private String returnExpressId;
    private String returnExpressCompanyId;

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getReturnExpressId() {
        return returnExpressId;
    }

    public void setReturnExpressId(String returnExpressId) {
        this.returnExpressId = returnExpressId;
    }

    public String getReturnExpressCompanyId() {
        return returnExpressCompanyId;
    }

    public void setReturnExpressCompanyId(String returnExpressCompanyId) {
        this.returnExpressCompanyId = returnExpressCompanyId;
    }
}
