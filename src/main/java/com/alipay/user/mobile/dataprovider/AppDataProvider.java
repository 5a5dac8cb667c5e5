package com.alipay.user.mobile.dataprovider;

/**
 * Data the host app gives the login part.
 */
public interface AppDataProvider {
    /**
     * The device risk token (apdid), or "" while it is not there yet.
     */
    String getApdidToken();
}
