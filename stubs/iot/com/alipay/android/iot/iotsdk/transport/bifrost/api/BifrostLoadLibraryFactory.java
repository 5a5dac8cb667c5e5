/*
 * Stand-in for the IoT transport SDK (com.alipay.android.iot.iotsdk), no registry serves it: the
 * link of an IoT device to its hub, which a phone app has none of. Loading the link's native library.
 */
package com.alipay.android.iot.iotsdk.transport.bifrost.api;

public class BifrostLoadLibraryFactory {
    private static final BifrostLoadLibraryFactory INSTANCE = new BifrostLoadLibraryFactory();

    public static BifrostLoadLibraryFactory getInstance() {
        return INSTANCE;
    }

    /**
     * The link has no native library here, so there is nothing to load.
     */
    public void loadLibrary() {
    }
}
