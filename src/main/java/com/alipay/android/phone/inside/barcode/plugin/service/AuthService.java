/*
 * Runs a barcode authorization by choosing one of three auth providers and handing the request to
 * it. Before choosing, it syncs server time. In merchant mode the request's third-party flag picks
 * the provider; otherwise a static switch and a dynamic config value must both be on to use the V2
 * provider. After the choice and before the provider runs, the time since the previous
 * authorization is logged and the stored timestamp is refreshed, so even an authorization that
 * later fails counts as the latest.
 */
package com.alipay.android.phone.inside.barcode.plugin.service;

import android.os.Bundle;

import com.alipay.android.phone.inside.barcode.auth.provider.AbstractAuthProvider;
import com.alipay.android.phone.inside.barcode.auth.provider.AlipayAuthProvider;
import com.alipay.android.phone.inside.barcode.auth.provider.AlipayAuthV2Provider;
import com.alipay.android.phone.inside.barcode.auth.provider.ThirdPartyAuthProvider;
import com.alipay.android.phone.inside.barcode.util.ServerTimeSyncUtil;
import com.alipay.android.phone.inside.commonbiz.ids.StaticConfig;
import com.alipay.android.phone.inside.framework.service.AbstractInsideService;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.api.behavior.BehaviorType;
import com.alipay.android.phone.inside.storage.pref.PrefUtils;

import org.json.JSONObject;

public class AuthService extends AbstractInsideService<JSONObject, Bundle> {
    static final String KEY_ALIPAY_INSIDE_BARCODE_FILE = "alipay_inside_barcode_file";
    static final String SERVICE_DYNAMI_CCONFIG_LOAD = "CONFIG_PLUGIN_DYNAMI_CCONFIG_LOAD";
    static final String KEY_PARAMS_CONFIG_NAME = "configName";
    static final String KEY_PARAMS_DEFAULT_VALUE = "defaultValue";


    @Override
    public Bundle startForResult(JSONObject request) throws Exception {
        Bundle result = new Bundle();
        //auth前同步一次服务端时间
        ServerTimeSyncUtil.startSyncServerTime("Auth");

        AbstractAuthProvider authProvider;
        // The V2 switch is read only outside merchant mode, so merchant mode never uses the V2
        // provider.
        if (StaticConfig.isMerchantMode()) {
            if (!isThirdPartyApp(request)) {
                authProvider = new AlipayAuthProvider();
            } else {
                authProvider = new ThirdPartyAuthProvider();
            }
        } else {
            if (isOpenAuthV2Switch()) {
                authProvider = new AlipayAuthV2Provider();
            } else {
                authProvider = new AlipayAuthProvider();
            }
        }

        checkAuthTime();

        // Exceptions from the provider are not caught here and reach the caller of startForResult.
        result = authProvider.startAuth(request);

        return result;
    }

    /**
     * Calls isSwitchNewAuth even when the static switch is off, so both switch values are logged
     * on every non-merchant authorization.
     */
    private boolean isOpenAuthV2Switch() {
        //静态配置与动态配置都打开时才使用新授权
        boolean payAuthV2Switch = StaticConfig.getBooleanConfig("payAuthV2Switch", false);

        LoggerFactory.getBehaviorLogger().add("barcode", BehaviorType.EVENT, "StaticPayAuthV2").param1(String.valueOf(payAuthV2Switch));

        boolean isSwitchNewAuth = isSwitchNewAuth();

        return payAuthV2Switch && isSwitchNewAuth;

    }

    /**
     * 是否为新授权
     */
    private boolean isSwitchNewAuth() {
        // Stays false when the config service throws, returns no result or gives a value that is
        // not a JSON object, so any lookup error selects the older provider.
        boolean isSwitchNewAuth = false;

        try {
            Bundle params = new Bundle();
            params.putString(KEY_PARAMS_CONFIG_NAME, "ALIPAY_INSIDE_SWITCH_NEW_AUTH");
            params.putString(KEY_PARAMS_DEFAULT_VALUE, "{}");

            Bundle configResult = (Bundle) ServiceExecutor.startServiceForResult(SERVICE_DYNAMI_CCONFIG_LOAD, params);
            String configValue = configResult.getString("configValue");

            isSwitchNewAuth = new JSONObject(configValue).optBoolean("switchNewAuth", false);

        } catch (Throwable e) {
            LoggerFactory.getExceptionLogger().addException("barcode", "GetSwitchNewAuthEx", e);
        }

        LoggerFactory.getBehaviorLogger().add("barcode", BehaviorType.EVENT, "ConfigPayAuthV2").param1(String.valueOf(isSwitchNewAuth));

        return isSwitchNewAuth;
    }

    /**
     * Uses -1 to mark that no authorization has been recorded yet. Example: a previous
     * authorization at 1,000,000 ms and now 1,100,000 ms gives 100,000, under the 180,000 ms
     * (three-minute) limit, so a frequent-authorization exception is logged. Failures here are
     * only traced and never stop the authorization.
     */
    private void checkAuthTime() {
        try {
            long lastBarcodeAuthTime = PrefUtils.getLong(KEY_ALIPAY_INSIDE_BARCODE_FILE, "last_barcode_auth_time", -1L);
            if (lastBarcodeAuthTime == -1) {
                LoggerFactory.getBehaviorLogger().add("barcode", BehaviorType.EVENT, "PayCodeFirstAuth");
            } else {
                long timespan = System.currentTimeMillis() - lastBarcodeAuthTime;
                LoggerFactory.getPerfLogger().addPerf("barcode", "PayCodeNotFirstAuth", Long.valueOf(timespan));

                if (timespan < 180000) {
                    LoggerFactory.getExceptionLogger().addException("barcode", "BarcodeAuthFrequentlyEx", "timespan:" + timespan);
                }
            }

            PrefUtils.putLong(KEY_ALIPAY_INSIDE_BARCODE_FILE, "last_barcode_auth_time", System.currentTimeMillis());
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().print("inside", e);
        }
    }

    /**
     * A missing flag counts as false.
     */
    private boolean isThirdPartyApp(JSONObject request) {
        boolean isThirdPartApp = request.optBoolean("isThirdPartyApp", false);
        return isThirdPartApp;
    }
}
