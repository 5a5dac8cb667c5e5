/*
 * Stand-in for the security guard SDK's static data store (written from its callers): the app
 * keys and extra data the app was provisioned with.
 */
package com.alibaba.wireless.security.open.staticdatastore;

import com.alibaba.wireless.security.open.SecException;

public interface IStaticDataStoreComponent {
    String getAppKeyByIndex(int index, String authCode) throws SecException;

    String getExtraData(String key, String authCode) throws SecException;

    /**
     * 1 for an app key, 3 for extra data, 4 for an unknown key.
     */
    int getKeyType(String key, String authCode) throws SecException;
}
