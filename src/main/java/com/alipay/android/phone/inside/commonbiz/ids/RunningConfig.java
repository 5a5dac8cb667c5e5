package com.alipay.android.phone.inside.commonbiz.ids;

import android.os.Bundle;

import com.alipay.android.phone.inside.barcode.util.UserIdUtil;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

/**
 * State of the running SDK: the terminal id, the wallet user bound to this host, and whether an
 * authorisation is under way.
 */
public class RunningConfig {
    private static volatile boolean sAuthorizing;

    /**
     * Scopes the stored seed and code config to the host app.
     */
    public static String getStoreKey() {
        return OutsideConfig.getAppKey();
    }

    /**
     * The terminal id from the cashier's tid service; "" when it can't be had.
     *
     * @param loadLocal true to take the stored tid
     */
    public static String getTid(boolean loadLocal) {
        Bundle input = new Bundle();
        input.putBoolean("IsLoadLocal", loadLocal);
        try {
            Bundle tid = (Bundle) ServiceExecutor.startServiceForResult(
                    "com.alipay.android.phone.inside.PHONE_CASHIER_GET_TID", input);
            return tid.getString("Tid", "");
        } catch (Throwable t) {
            LoggerFactory.getExceptionLogger().addException("commonbiz", "GetTidEx", t);
            return "";
        }
    }

    public static String getUserId() {
        return UserIdUtil.getUserId(OutsideConfig.getHavanaId());
    }

    public static void setIsAuthorizing(boolean authorizing) {
        sAuthorizing = authorizing;
    }
}
