/*
 * Runs a trust login from an openAuthToken, user id and source passed in the launching intent,
 * with no account or password typed by the user. onCreate reads the extras and starts the login. A
 * background thread waits for the apdid token, then posts the building of a LoginParam and the
 * doUnifyLogin call to the main thread. The result handlers report the outcome as a loginStatus
 * bundle to the inside callback held in AliuserLoginContext, clear that callback, and close the
 * page after a short delay.
 */
package com.alipay.user.mobile.external;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.android.phone.inside.framework.LauncherApplication;
import com.alipay.android.phone.inside.framework.service.IInsideServiceCallback;
import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.user.mobile.biz.AliUserSdkLoginBiz;
import com.alipay.user.mobile.context.AliuserLoginContext;
import com.alipay.user.mobile.info.AppInfo;
import com.alipay.user.mobile.log.AliUserLog;
import com.alipay.user.mobile.log.LoggerUtils;
import com.alipay.user.mobile.login.LoginParam;
import com.alipay.user.mobile.rpc.vo.mobilegw.login.UnifyLoginRes;
import com.alipay.user.mobile.security.ui.R;

/**
 * 使用 intent 传入的 openAuthToken 进行信任登陆
 */
public class AlipayTokenTrustLoginActivity extends BaseExternalActivity {
    private static final String TAG = "AlipayTokenTrustLoginActivity";

    private static final String ALIPAY_TOKEN_TRUST_LOGIN_OPENAUTHTOKEN = "ALIPAY_TOKEN_TRUST_LOGIN_OPENAUTHTOKEN";


    /**
     * 信任登陆 openAuthToken 获取的uid
     */
    private String mTrustUid;
    /**
     * openAuthToken
     */
    private String mTrustToken;
    /**
     * 标识信任登陆的来源
     */
    private String mTrustFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a LauncherApplication instance the page closes at once, and the return keeps the
        // login from starting.
        if (LauncherApplication.getInstance() == null) {
            AliUserLog.d(TAG, "LauncherApplication.getInstance() == null finish");
            finish();
            return;
        }
        // With no intent, the three trust fields stay null and are sent as null in the login
        // parameters.
        final Intent intent = getIntent();
        if (intent != null) {
            mTrustToken = intent.getStringExtra("openAuthToken");
            mTrustUid = intent.getStringExtra("openAuthUserId");
            mTrustFrom = intent.getStringExtra("openAuthFrom");
        }
        AliUserLog.d(TAG, "mTrustToken empty = " + TextUtils.isEmpty(mTrustToken) + " , mTrustUid = " + mTrustUid);
        // Only the token's emptiness is logged, not its value; the call below sets up the login
        // business singleton before any login runs.
        AliUserSdkLoginBiz.getInstance(LauncherApplication.getInstance());
        // No account is passed to this page, so an empty login id is used for logging and the RDS
        // page setup.
        String loginId = "";   // 这里没有account的值传进来
        LoggerUtils.writeUpdateBehaviorLog(loginId, "OpenAuthTokenLogin", "login", "");
        initRdsPage(loginId);

        doAlipayTokenTrustLogin();
    }

    /**
     * 信任登录
     */
    private void doAlipayTokenTrustLogin() {
        // Shows a progress dialog and waits on a worker thread so that the main thread is not
        // blocked by the sleeps.
        AliUserLog.d(TAG, "method doAlipayTokenTrustLogin");
        LoggerUtils.writeUpdateBehaviorLog("clicked", "trustlogin_by_openauthtoken", "UC-OAT_TRUSTLOGIN-LOG-170401-2", ALIPAY_TOKEN_TRUST_LOGIN_OPENAUTHTOKEN);
        showProgress("");
        new Thread(new Runnable() {
            public void run() {
                // 最多等待5次，直到apdid生成
                for (int i = 0; i < 5; i++) {
                    // Each empty check is followed by an 800 ms sleep, so the wait lasts at most 5
                    // × 800 = 4000 ms. If the token is still empty after that, the login goes
                    // ahead anyway.
                    if (!TextUtils.isEmpty(AppInfo.getInstance().getApdidToken())) {
                        AliUserLog.d(TAG, "等待apdid生成：i=" + i);
                        break;
                    }
                    SystemClock.sleep(800L);
                }
                // The LoginParam is built and doUnifyLogin is called on the main thread, not on
                // the waiting thread.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        AliUserLog.d(TAG, "doOpenAuthLogin start");
                        LoginParam loginParam = new LoginParam();
                        getLoginParams(loginParam);
                        loginParam.token = mTrustToken;
                        // Marks this login as validated by the openAuthToken held in token; the
                        // user id and source go along as external params.
                        loginParam.validateTpye = "withopenauthtoken";
                        loginParam.addExternalParam("openAuthUserId", mTrustUid);
                        loginParam.addExternalParam("openAuthFrom", mTrustFrom);
                        doUnifyLogin(loginParam);
                    }
                });
            }
        }).start();

    }


    @Override
    protected void handleRpcException(RpcException rpcException) {
        // A network failure is reported to the caller as "cancel" rather than as a login failure.
        LoggerUtils.writeUpdateBehaviorLog("clicked", "login_action_callback", "UC-ACTION-CALLBACK-170401-5", "rpc_error");
        toast(getResources().getString(R.string.alipay_security_connect_network_fail), 0);
        Bundle resultInfo = new Bundle();
        resultInfo.putString("loginStatus", "cancel");
        IInsideServiceCallback insideCallback = AliuserLoginContext.getInsideCallback();
        if (insideCallback != null) {
            insideCallback.onComplted(resultInfo);
            // Clearing the stored callback ensures it fires at most once for this login.
            AliuserLoginContext.setInsideCallback(null);
        }
        delayFinishCurrentPage();
    }

    @Override
    protected void onLoginResponseSuccess(UnifyLoginRes unifyLoginRes) {
        super.onLoginResponseSuccess(unifyLoginRes);
        // The base class handles the successful response first; this page then only hides the
        // progress dialog and closes.
        dismissProgress();
        delayFinishCurrentPage();
    }

    @Override
    protected void onLoginResponseError(UnifyLoginRes unifyLoginRes) {
        toast(getResources().getString(R.string.alipay_login_rds_suspect));
        dismissProgress();
        // Response code 6603 is reported as an invalid trust token; any other code, or a null
        // response, is reported as "login_failed".
        if (unifyLoginRes != null && "6603".equals(unifyLoginRes.code)) {
            callback("alipayTokenTrustTokenInvalid");
        } else {
            callback("login_failed");
        }
        delayFinishCurrentPage();
    }

    @Override
    protected void onProcessVerifyUnSuccessResult(String resultState) {
        AliUserLog.d(TAG, " onProcessVerifyUnSuccessResult resultState:" + resultState);
        toast(getResources().getString(R.string.alipay_login_rds_suspect));
        dismissProgress();
        // The verify result state is passed to the caller unchanged as the loginStatus.
        callback(resultState);
        delayFinishCurrentPage();
    }

    /**
     * Does nothing when no inside callback is registered; otherwise it sends the status and clears
     * the callback, as handleRpcException does.
     */
    private void callback(String failedCode) {
        Bundle resultInfo = new Bundle();
        resultInfo.putString("loginStatus", failedCode);
        IInsideServiceCallback insideCallback = AliuserLoginContext.getInsideCallback();
        if (insideCallback != null) {
            insideCallback.onComplted(resultInfo);
            AliuserLoginContext.setInsideCallback(null);
        }
    }

    /**
     * 延迟关闭当前页面
     */
    private void delayFinishCurrentPage() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Closing happens 200 ms later on the main thread, after the toast and callback. Errors
        // while finishing are logged and not rethrown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    dismissProgress();
                    finish();
                } catch (Throwable tr) {
                    AliUserLog.w(TAG, "AlipayTokenTrustLoginActivity finish error", tr);
                }
            }
        }, 200L);
    }
}
