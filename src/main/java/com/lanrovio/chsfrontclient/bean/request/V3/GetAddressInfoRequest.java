/*
 * Holds one address id string as a serializable bean; AddMineAddressRequest has a field of the
 * same name.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class GetAddressInfoRequest implements Serializable {
    private String addressId;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
