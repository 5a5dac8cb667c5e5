/*
 * Gets a trust token from a framework service for the current mini-program and returns it to a
 * synchronous caller. doAction reads the app id from the tiny-app info provider and builds a
 * request holding that id and the caller's site. It then starts the service and blocks on an
 * AtomicBoolean until notifyComplete sets it and notifies. A success returns the token as JSON in
 * the result, and every other outcome leaves the code FAILED. The class also has helpers that call
 * a login service and an auth-info service, each waiting up to five minutes, and that build a
 * login request from app id, product id, session type and auth token.
 */
package com.alipay.android.phone.inside.main.action;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.container.DataProviderManager;
import com.alipay.android.phone.inside.api.container.ITinyAppInfoProvider;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.alipaytrusttoken.AlipayTrustTokenCode;
import com.alipay.android.phone.inside.common.info.AppInfo;
import com.alipay.android.phone.inside.commonbiz.action.SdkAction;
import com.alipay.android.phone.inside.framework.service.IInsideServiceCallback;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.main.action.utils.CommonUtil;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AlipayTrustTokenAction implements SdkAction{
    private static final String TAG = "AlipayTrustTokenAction";

    // action 请求
    private static final String PRODUCTID = "productId";
    /**
     * Keys for the login request built by buildParams. APPID and SITE are also used by
     * buildReqParams.
     */
    private static final String APPID = "appId";
    private static final String ACCESSSTOKEN = "accessToken";
    private static final String UID = "uid";
    private static final String SITE = "site";
    private static final String NEED_REFRESH_TOKEN = "needRefreshToken";
    private static final String SESSION_TYPE = "SESSION_TYPE";

    // 返回结果folw
    public static final String ALIPAY_TRUST_TOKEN = "alipayTrustToken";
    /**
     * Keys and values read from the service result bundle.
     */
    public static final String RESULT_CODE = "resultCode";
    public static final String RESULT_SUCCESS = "RESULT_SUCCESS";
    public static final String RESULT_FAILED = "RESULT_FAILED";
    public static final String RESULT_NEED_AUTH = "RESULT_NEED_AUTH";

    // 5 分钟超时
    private static final long GET_AUTHINFO_TIMEOUT = 1000 * 60 * 5;

    @Override
    public String getActionName() {
        return ActionEnum.ALIPAY_TRUST_TOKEN.getActionName();
    }

    @Override
    public OperationResult doAction(JSONObject jsonObject) {
        LoggerFactory.getTraceLogger().print(TAG, "AlipayTrustTokenAction::startAction");
        // 异步 Lock 锁
        final AtomicBoolean ALIPAY_TRUST_TOKEN_LOCK = new AtomicBoolean(false);
        // Starts as FAILED, so a wait that ends by exception or a service that never succeeds
        // still yields failure.
        final OperationResult<AlipayTrustTokenCode> result = new OperationResult(AlipayTrustTokenCode.FAILED,
                getActionName());
        // Null when no tiny-app info provider is registered. The request then carries a null app
        // id.
        String appId = getAppId(); // 从当前小程序信息中获取 AppId
        Bundle reqParams = buildReqParams(jsonObject, appId); //  组装请求参数
        try {
            createAlipayTrustToken(ALIPAY_TRUST_TOKEN_LOCK, result, reqParams); // doservice 开始服务调用

            // 同步操作
            synchronized (ALIPAY_TRUST_TOKEN_LOCK) {
                try {
                    // The flag is rechecked in a loop. If the callback already ran, the flag is
                    // true and wait() is skipped, so the notify cannot be lost.
                    while (!ALIPAY_TRUST_TOKEN_LOCK.get()) {
                        ALIPAY_TRUST_TOKEN_LOCK.wait();
                    }
                } catch (Throwable e) {
                    // An interrupted wait marks the call FAILED. The callback may still set the
                    // code afterwards.
                    result.setCode(AlipayTrustTokenCode.FAILED);
                    LoggerFactory.getExceptionLogger().addException("openauth", "AFastOAuthWaitEx", e);
                }
            }
        } catch (Throwable e) {
            // A throwable from starting the service is only logged, and the result keeps whatever
            // code it already has.
            LoggerFactory.getExceptionLogger().addException("fastoauth", "doAction", e);
            LoggerFactory.getTraceLogger().warn(TAG, e);
        }
        return result;
    }

    private void createAlipayTrustToken(final Object ALIPAY_TRUST_TOKEN_LOCK,
                                        final OperationResult<AlipayTrustTokenCode> result, Bundle reqParams) {
        // Every branch of both callbacks ends with notifyComplete, so the waiter in doAction is
        // released whatever the service returns.
        ServiceExecutor.startService("ALIPAY_TRUST_TOKEN_SERVICE", reqParams, new IInsideServiceCallback<Bundle>() {
            @Override
            public void onComplted(Bundle bundle) {
                if (bundle != null){
                    String resultCode = bundle.getString(RESULT_CODE);
                    // Only RESULT_SUCCESS counts. RESULT_NEED_AUTH or any other code becomes
                    // FAILED.
                    if (TextUtils.equals(RESULT_SUCCESS,resultCode)){
                        result.setCode(AlipayTrustTokenCode.SUCCESS);
                        Bundle resultBundle = new Bundle();
                        // Only the token is copied into a new bundle under the alipayTrustToken
                        // key before CommonUtil.bundleJson turns it into the result string.
                        resultBundle.putString(ALIPAY_TRUST_TOKEN,bundle.getString(ALIPAY_TRUST_TOKEN));
                        String jsonObject = CommonUtil.bundleJson(resultBundle);
                        result.setResult(jsonObject);
                        notifyComplete(ALIPAY_TRUST_TOKEN_LOCK);
                    }else {
                        result.setCode(AlipayTrustTokenCode.FAILED);
                        notifyComplete(ALIPAY_TRUST_TOKEN_LOCK);
                    }
                }else {
                    result.setCode(AlipayTrustTokenCode.FAILED);
                    notifyComplete(ALIPAY_TRUST_TOKEN_LOCK);
                }
            }
            @Override
            public void onException(Throwable tr) {
                result.setCode(AlipayTrustTokenCode.FAILED);
                notifyComplete(ALIPAY_TRUST_TOKEN_LOCK);
            }
        });
    }

    private Bundle buildReqParams(JSONObject jObj, String appId) {
        // "unknown" is used only when no JSON is passed. With a JSON that has no site, optString
        // returns "", so the request carries an empty site.
        String site = "unknown";
        if (jObj != null) {
            site = jObj.optString(SITE);
        }
        Bundle reqBundle = new Bundle();
        reqBundle.putString(APPID, appId);
        reqBundle.putString(SITE, site);
        return reqBundle;
    }

    // 获取二方小程序的 ID
    private String getAppId() {
        String appId = null;
        ITinyAppInfoProvider tinyAppInfoProvider = DataProviderManager.getInstance().getTinyAppInfoProvider();
        if (tinyAppInfoProvider != null) {
            // The current tiny-app info bundle is used directly once the provider is present.
            appId = tinyAppInfoProvider.getCurrentTinyAppInfo().getString("appId");
        }
        return appId;
    }

    // actionAlipay 判断是否用户已经登录
    private boolean isMYLoginSuccess(){
        // True only when the login service returns RESULT_SUCCESS. A timeout, an empty bundle or
        // any throwable gives false.
        boolean isLoginSuccess = false;
        try {
            Bundle authResultBundle = getMYLoginAuthResult();
            String resultCode = authResultBundle.getString(RESULT_CODE);
            if (TextUtils.equals(RESULT_SUCCESS,resultCode)){
                isLoginSuccess = true;
            }
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().warn(TAG,"getMYLoginAuthResult error",e);
        }
        return isLoginSuccess;
    }

    // 尝试登陆
    private Bundle getMYLoginAuthResult() throws Exception{
        // Blocks on MY_OAUTH_LOGIN_SERVICE. Building its params calls getMcAuthInfo, so two
        // blocking service calls run in sequence, each allowed up to five minutes.
        final AtomicBoolean SERVICE_LOCK = new AtomicBoolean(false);
        final Bundle serviceResult = new Bundle();
        Bundle params = buildParams(null);
        // 登录服请求发送
        ServiceExecutor.startService("MY_OAUTH_LOGIN_SERVICE", params,
                new IInsideServiceCallback<Bundle>() {
                    @Override
                    public void onComplted(Bundle bundle) {
                        LoggerFactory.getTraceLogger()
                                .print("openauth", "get McAuthInfo result：" + bundle);
                        if (bundle != null) {
                            // The callback copies into a final bundle because it cannot replace
                            // the local reference.
                            serviceResult.putAll(bundle);
                        }
                        notifyComplete(SERVICE_LOCK);
                    }
                    @Override
                    public void onException(Throwable tr) {
                        LoggerFactory.getExceptionLogger()
                                .addException("openauth", "McAuthInfo", tr);
                        notifyComplete(SERVICE_LOCK);
                    }
                });

        // 同步操作
        long startTime = System.currentTimeMillis();
        synchronized (SERVICE_LOCK) {
            try {
                // Waits only once with a timeout. The flag is set before notify, so a callback
                // that already ran makes the wait unnecessary.
                if (!SERVICE_LOCK.get()) {
                    SERVICE_LOCK.wait(GET_AUTHINFO_TIMEOUT);
                }
            } catch (Throwable e) {
                LoggerFactory.getExceptionLogger().addException("openauth", "McAuthInfo", e);
            }
        }
        final long endTime = System.currentTimeMillis();
        // A timeout is detected by elapsed time, because wait(timeout) gives no return value. With
        // the five-minute limit of 300000 ms, a wait that returns after 299500 ms exceeds 299000
        // and throws TimeoutException.
        if ((endTime - startTime) > GET_AUTHINFO_TIMEOUT - 1000) {
            throw new TimeoutException();
        }
        return serviceResult;
    }

    // 获取 McAuthInfo
    private Bundle getMcAuthInfo() throws Exception {
        // Same blocking pattern as getMYLoginAuthResult, calling the auth-info service with
        // NEED_REFRESH_TOKEN set to "NO".
        final AtomicBoolean SERVICE_LOCK = new AtomicBoolean(false);
        final Bundle serviceResult = new Bundle();
        Bundle params = new Bundle();
        params.putString(NEED_REFRESH_TOKEN, "NO");
        ServiceExecutor.startService("OBTAIN_MC_AUTHINFO_SERVICE", params, new IInsideServiceCallback<Bundle>() {
            @Override
            public void onComplted(Bundle bundle) {
                LoggerFactory.getTraceLogger().print("openauth", "get McAuthInfo result：" + bundle);
                if (bundle != null) {
                    serviceResult.putAll(bundle);
                }
                notifyComplete(SERVICE_LOCK);
            }
            @Override
            public void onException(Throwable tr) {
                LoggerFactory.getExceptionLogger().addException("openauth", "McAuthInfo", tr);
                notifyComplete(SERVICE_LOCK);
            }
        });
        long startTime = System.currentTimeMillis();
        synchronized (SERVICE_LOCK) {
            try {
                if (!SERVICE_LOCK.get()) {
                    SERVICE_LOCK.wait(GET_AUTHINFO_TIMEOUT);
                }
            } catch (Throwable e) {
                LoggerFactory.getExceptionLogger().addException("openauth", "McAuthInfo", e);
            }
        }
        final long endTime = System.currentTimeMillis();
        // Same elapsed-time check. The thrown TimeoutException reaches getAccessToken, which
        // catches it.
        if ((endTime - startTime) > GET_AUTHINFO_TIMEOUT - 1000) {
            throw new TimeoutException();
        }
        return serviceResult;
    }

    private void notifyComplete(Object obj) {
        // Sets the flag before notifyAll while holding the monitor, so a waiter that checks the
        // flag afterwards sees true and skips or leaves its wait.
        synchronized (obj) {
            LoggerFactory.getTraceLogger().debug(TAG, "lock notify");
            if (obj instanceof AtomicBoolean) {
                ((AtomicBoolean) obj).set(true);
            }
            obj.notifyAll();
        }
    }

    // 发送到 action 的请求参数
    private Bundle buildParams(JSONObject jsonObject) {
        // Collects app id, product id, session type, access token and uid. Getting the token
        // blocks on getMcAuthInfo.
        Bundle param = new Bundle();
        // 获取 AppId
        param.putString(APPID, getAppid());
        // 获取 productId
        param.putString(PRODUCTID, getProductId());
        param.putString(SESSION_TYPE,getSessionType());
        // 获取 accessToken 和 userId
        getAccessToken(param);
        return param;
    }

    // 通过 DataProviderManager 获取
    private String getAppid() {
        // Reads the same appId field as getAppId. The result is null when no provider is
        // registered.
        String appId = null;
        ITinyAppInfoProvider tinyAppInfoProvider = DataProviderManager.getInstance().getTinyAppInfoProvider();
        if (tinyAppInfoProvider != null) {
            appId = tinyAppInfoProvider.getCurrentTinyAppInfo().getString("appId");
        }
        return appId;
    }


    // 从 currentTinyAppInfo 中获取
    private String getSessionType() {
        // Null when there is no provider or the info bundle has no SESSION_TYPE entry.
        String sessionType = null;
        ITinyAppInfoProvider tinyAppInfoProvider = DataProviderManager.getInstance().getTinyAppInfoProvider();
        if (tinyAppInfoProvider != null) {
            sessionType = tinyAppInfoProvider.getCurrentTinyAppInfo().getString(SESSION_TYPE);
        }
        return sessionType;
    }

    // 通过 AppInfo 获取
    private String getProductId() {
        AppInfo appInfo = AppInfo.getInstance();
        return appInfo.getProductID();
    }

    // 获取 authToken 并写入请求参数
    private String getAccessToken(Bundle param) {
        // On success it writes the accessToken and uid entries and returns the token. On any
        // throwable, including a timeout, both entries are left out and null is returned.
        String trusToken = null;
        try {
            Bundle info = getMcAuthInfo();
            trusToken = info.getString("authToken");
            param.putString(ACCESSSTOKEN, info.getString("authToken"));
            param.putString(UID, info.getString("alipayUserId"));
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().warn(TAG, "getMcAuthInfo error", e);
        }
        return trusToken;
    }
}
