/*
 * Carries a list of key strings as a serializable bean, stored by reference; an empty or null list
 * is accepted.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;
import java.util.List;

public class GetSystemParamsRequest implements Serializable {
    private List<String> keys;

    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }
}
