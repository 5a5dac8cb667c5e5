package com.alipay.android.phone.inside.barcode.util;

import android.os.Bundle;

import com.alipay.android.phone.inside.barcode.plugin.BarcodePlugin;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.api.behavior.BehaviorType;

public class ServerTimeSyncUtil {

    /**
     * Refreshes the stored server time offset in the background.
     *
     * @param scene who asks, for the log
     */
    public static void startSyncServerTime(String scene) {
        LoggerFactory.getBehaviorLogger().add("barcode", BehaviorType.EVENT, "SyncServerTime").param1(scene);
        ServiceExecutor.startService(BarcodePlugin.SERVICE_AYNC_SERVER_TIME, new Bundle());
    }
}
