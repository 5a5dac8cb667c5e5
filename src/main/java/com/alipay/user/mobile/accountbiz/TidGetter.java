/*
 * Builds a Tid by asking the DeviceService, fetched once at construction, for its certification
 * data and copying six device fields into a new Tid on each call.
 */
package com.alipay.user.mobile.accountbiz;

import android.content.Context;

import com.alipay.user.mobile.account.bean.Tid;
import com.alipay.user.mobile.account.domain.MspDeviceInfoBean;
import com.alipay.user.mobile.accountbiz.extservice.DeviceService;
import com.alipay.user.mobile.accountbiz.extservice.manager.AntExtServiceManager;
import com.alipay.user.mobile.log.AliUserLog;

public class TidGetter {

    private final static String TAG     = "TidGetter";
    /**
     * Every getClientTid call reuses this service.
     */
    private DeviceService       mDeviceService;

    public TidGetter(Context mContext){
        mDeviceService = AntExtServiceManager.getDeviceService(mContext);
    }
    
    public Tid getClientTid() {
        AliUserLog.d("TidGetter", "getClientTid");
        return getTidFromMsp();
    }
    
    private Tid getTidFromMsp() {
        Tid tid = new Tid();
        // Queried fresh on every call.
        MspDeviceInfoBean mspBean = mDeviceService.queryCertification();
        // The bean's mspkey becomes the Tid's client key; the other fields copy across under
        // matching names.
        tid.setClientKey(mspBean.getMspkey());
        tid.setImei(mspBean.getImei());
        tid.setImsi(mspBean.getImsi());
        tid.setTid(mspBean.getTid());
        tid.setVimei(mspBean.getVimei());
        tid.setVimsi(mspBean.getVimsi());
        return tid;
    }
}
