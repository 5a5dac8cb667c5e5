/*
 * Registers three cashier services under fixed names; the constructor builds them and getService
 * finds them by name. The tid service creates a random terminal id on first use and keeps it in
 * private shared preferences. The env service calls the tid service and puts that id into a JSON
 * text together with the host package and the product's id and version. The wallet-auth service
 * first checks that the wallet app is installed. It then forwards the request through the
 * gateway's auth RPC and copies the answer's code and result into a Bundle.
 */
package com.alipay.android.phone.inside.cashier;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.alipay.android.phone.inside.commonbiz.ids.StaticConfig;
import com.alipay.android.phone.inside.commonbiz.util.ApkVerifyTool;
import com.alipay.android.phone.inside.commonservice.CommonServiceFactory;
import com.alipay.android.phone.inside.framework.plugin.IInsidePlugin;
import com.alipay.android.phone.inside.framework.service.AbstractInsideService;
import com.alipay.android.phone.inside.framework.service.IInsideService;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The cashier's services that the payment code needs: this terminal's id, the environment sent
 * with an authorisation, and the authorisation itself, which the wallet gives through its gateway.
 */
public class CashierPlugin implements IInsidePlugin {
    public static final String SERVICE_GET_TID = "com.alipay.android.phone.inside.PHONE_CASHIER_GET_TID";
    public static final String SERVICE_INSIDE_ENV = "com.alipay.android.phone.inside.INSIDE_ENV";
    public static final String SERVICE_WALLET_AUTH = "WALLET_PLUGIN_CASHIER_AUTH_SERVICE";

    /**
     * The constructor fills this map, and no method here changes it afterwards. getServiceMap
     * hands out this same map rather than a copy.
     */
    private final Map<String, IInsideService> mServices = new HashMap<String, IInsideService>();

    public CashierPlugin() {
        mServices.put(SERVICE_GET_TID, new TidService());
        mServices.put(SERVICE_INSIDE_ENV, new InsideEnvService());
        mServices.put(SERVICE_WALLET_AUTH, new WalletAuthService());
    }

    /**
     * Registration and unregistration leave the service map unchanged.
     */
    @Override
    public void onRegisted(Object param) {
    }

    @Override
    public void onUnRegisted(Object param) {
    }

    @Override
    public Map<String, IInsideService> getServiceMap() {
        return mServices;
    }

    @Override
    public IInsideService getService(String name) {
        // Returns null for any name other than the three constants.
        return mServices.get(name);
    }

    /**
     * "Tid" (made once per install and kept), "IMEI" and "IMSI" (not read from the phone: "").
     */
    static class TidService extends AbstractInsideService<Bundle, Bundle> {
        @Override
        public synchronized Bundle startForResult(Bundle args) throws Exception {
            SharedPreferences prefs = getContext().getSharedPreferences("alipay_inside_cashier", Context.MODE_PRIVATE);
            String tid;
            // The class lock guards the read-then-create across TidService instances, such as the
            // new one InsideEnvService makes. The method's instance lock alone would not cover
            // those, and two instances could then each store a different id.
            synchronized (TidService.class) {
                tid = prefs.getString("tid", null);
                if (tid == null) {
                    // A UUID without its four dashes leaves 32 lowercase hex characters, so
                    // 123e4567-e89b-... becomes 123e4567e89b....
                    tid = UUID.randomUUID().toString().replace("-", "");
                    // commit writes synchronously, so the id is stored before it is returned, and
                    // later calls read the same value.
                    prefs.edit().putString("tid", tid).commit();
                }
            }
            Bundle result = new Bundle();
            result.putString("Tid", tid);
            // These keys hold empty strings rather than being absent, so callers always find a
            // value.
            result.putString("IMEI", "");
            result.putString("IMSI", "");
            return result;
        }
    }

    /**
     * JSON of the terminal, host app and SDK product, for the business in "biz".
     */
    static class InsideEnvService extends AbstractInsideService<Bundle, String> {
        @Override
        public String startForResult(Bundle args) throws Exception {
            // The new instance reads the same preferences file, so the tid here equals the one the
            // registered tid service returns.
            Bundle tid = new TidService().startForResult(new Bundle());
            JSONObject env = new JSONObject();
            env.put("biz", args.getString("biz"));
            env.put("tid", tid.getString("Tid"));
            env.put("appKey", getContext().getPackageName());
            env.put("productId", StaticConfig.getProductID());
            env.put("productVersion", StaticConfig.getProductVersion());
            return env.toString();
        }
    }

    /**
     * Bundle "code" and "result" as the wallet answers; without the wallet app, FAILED with
     * errorCode NOT_INSTALL.
     */
    static class WalletAuthService extends AbstractInsideService<Bundle, Bundle> {
        @Override
        public Bundle startForResult(Bundle args) throws Exception {
            Bundle result = new Bundle();
            // Without the wallet app the gateway is never called, and the caller gets FAILED with
            // a result JSON whose errorCode is NOT_INSTALL.
            if (!ApkVerifyTool.isAlipayAppInstalled(getContext())) {
                result.putString("code", "FAILED");
                result.putString("result", new JSONObject().put("errorCode", "NOT_INSTALL").toString());
                return result;
            }
            Map<String, String> request = new HashMap<String, String>();
            // Only args and insideEnv are forwarded to the gateway; any other keys in the Bundle
            // are dropped.
            request.put("args", args.getString("args"));
            request.put("insideEnv", args.getString("insideEnv"));
            Map<String, String> answer = CommonServiceFactory.getInstance().getRpcService()
                    .getRpcProxy(WalletAuthFacade.class).auth(request);
            // A key missing from the answer is stored as null in the Bundle.
            result.putString("code", answer.get("code"));
            result.putString("result", answer.get("result"));
            return result;
        }
    }
}
