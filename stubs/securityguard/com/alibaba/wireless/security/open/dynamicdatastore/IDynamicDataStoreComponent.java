/*
 * Stand-in for the security guard SDK's dynamic data store (written from its callers): named
 * string values the app writes and reads back.
 */
package com.alibaba.wireless.security.open.dynamicdatastore;

public interface IDynamicDataStoreComponent {
    int putString(String key, String value);

    String getString(String key);

    void removeString(String key);
}
