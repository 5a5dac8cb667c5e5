/*
 * Holds a single call-center group id as a String, set through its setter and returned unchanged;
 * it is null until set.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class GetServiceGroupId implements Serializable {
    private String callCenterGroupId;

    public String getCallCenterGroupId() {
        return callCenterGroupId;
    }

    public void setCallCenterGroupId(String callCenterGroupId) {
        this.callCenterGroupId = callCenterGroupId;
    }
}
