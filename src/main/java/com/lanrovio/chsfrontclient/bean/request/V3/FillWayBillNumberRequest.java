/*
 * Holds three String identifiers: a refund id plus the return express company id and return
 * express id, each set and read back unchanged.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class FillWayBillNumberRequest implements Serializable {
    /**
     * All three start as null, and nothing here checks that they are filled together; the fields
     * match those of SetRefundCourierNumber.
     */
    private String refundId;
    private String returnExpressCompanyId;
    private String returnExpressId;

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
