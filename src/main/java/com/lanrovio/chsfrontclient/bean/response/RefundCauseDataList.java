package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;

/**
 * One refund reason as the server lists it; the chosen text goes back as the request's
 * returnCause.
 */
public class RefundCauseDataList implements Serializable {
    private String returnCause;

    public String getReturnCause() {
        return returnCause;
    }

    public void setReturnCause(String returnCause) {
        this.returnCause = returnCause;
    }
}
