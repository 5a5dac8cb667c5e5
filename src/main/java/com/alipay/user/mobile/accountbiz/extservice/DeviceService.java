package com.alipay.user.mobile.accountbiz.extservice;

import android.os.Bundle;

import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.user.mobile.account.domain.MspDeviceInfoBean;

/**
 * The device certification, from the cashier's terminal id service.
 */
public class DeviceService {

    /**
     * Empty values when the terminal id can't be had.
     */
    public MspDeviceInfoBean queryCertification() {
        Bundle tid = new Bundle();
        try {
            Bundle input = new Bundle();
            input.putBoolean("IsLoadLocal", true);
            tid = (Bundle) ServiceExecutor.startServiceForResult(
                    "com.alipay.android.phone.inside.PHONE_CASHIER_GET_TID", input);
        } catch (Throwable t) {
            // no certification yet
        }
        return new MspDeviceInfoBean(tid.getString("Tid", ""), tid.getString("ClientKey", ""),
                tid.getString("IMEI", ""), tid.getString("IMSI", ""));
    }
}
