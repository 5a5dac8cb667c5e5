/*
 * Subclasses supply the account, password and page hooks; doUnifyLogin calls the login biz on a
 * new thread and posts the answer back to the main looper, where it picks the success, error or
 * network failure hook. Success clears the password and answers the stored inside callback. The
 * toast and progress methods go through a UI helper made in onCreate, so they need onCreate to
 * have run.
 */
package com.alipay.user.mobile.login.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alipay.android.phone.inside.framework.service.IInsideServiceCallback;
import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.user.mobile.base.helper.ActivityUIHelper;
import com.alipay.user.mobile.biz.AliUserSdkLoginBiz;
import com.alipay.user.mobile.context.AliuserLoginContext;
import com.alipay.user.mobile.log.LoggerUtils;
import com.alipay.user.mobile.login.LoginParam;
import com.alipay.user.mobile.rpc.vo.mobilegw.login.UnifyLoginRes;
import com.alipay.user.mobile.security.ui.R;

/**
 * Base of the login screens: runs a unify login off the main thread and hands the outcome to
 * the screen on it. A successful login answers the inside service that started it.
 */
public abstract class BaseLoginActivity extends Activity {
    /**
     * Made in onCreate before setAppId, so subclasses may use toast and progress from setAppId on.
     */
    private ActivityUIHelper mUIHelper;
    private String mRdsPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUIHelper = new ActivityUIHelper(this);
        setAppId();
    }

    /**
     * Names this page for the risk log, with the account it is for.
     */
    protected void initRdsPage(String loginId) {
        // The simple class name, so each subclass logs under its own page name.
        mRdsPage = getClass().getSimpleName();
        // Logged with loginId as the action, "rds_page_init" as seed id and the page name as biz
        // id.
        LoggerUtils.writeUpdateBehaviorLog(loginId, "rds_page_init", mRdsPage, "");
    }

    /**
     * Fills only account and password; token, validate type and extras are left as they were.
     */
    protected void getLoginParams(LoginParam loginParam) {
        loginParam.loginAccount = getLoginAccount();
        loginParam.loginPassword = getLoginPassword();
    }

    protected void doUnifyLogin(final LoginParam loginParam) {
        // Bound to the main looper so the hooks below run on the UI thread, whichever thread calls
        // this.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocks this worker thread for the whole call; the activity serves as the
                    // context.
                    final UnifyLoginRes res = AliUserSdkLoginBiz.getInstance(BaseLoginActivity.this).unifyLogin(loginParam);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // A null answer or any code other than "1000" goes to the error hook.
                            if (res != null && UnifyLoginRes.CODE_SUCCESS.equals(res.code)) {
                                onLoginResponseSuccess(res);
                            } else {
                                onLoginResponseError(res);
                            }
                        }
                    });
                } catch (final RpcException e) {
                    // Only RpcException is caught and turned into the network failure hook.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            handleRpcException(e);
                        }
                    });
                }
            }
        }, "aliuser-login").start();
    }

    /**
     * Answers the inside service with loginStatus "success", once.
     */
    protected void onLoginResponseSuccess(UnifyLoginRes unifyLoginRes) {
        // The password is cleared even when no callback is waiting.
        clearPassword();
        IInsideServiceCallback callback = AliuserLoginContext.getInsideCallback();
        if (callback != null) {
            Bundle result = new Bundle();
            result.putString("loginStatus", "success");
            callback.onComplted(result);
            // Cleared after answering, so a later success finds no callback and sends nothing
            // more.
            AliuserLoginContext.setInsideCallback(null);
        }
    }

    protected void toast(String msg) {
        toast(msg, 0);
    }

    protected void toast(String msg, int duration) {
        mUIHelper.toast(msg, duration);
    }

    protected void showProgress(String msg) {
        mUIHelper.showProgress(msg);
    }

    protected void dismissProgress() {
        mUIHelper.dismissProgress();
    }

    protected void onLoginResponseError(UnifyLoginRes unifyLoginRes) {
        dismissProgress();
        // With no answer or no message, only the progress is dismissed.
        if (unifyLoginRes != null && unifyLoginRes.msg != null) {
            toast(unifyLoginRes.msg);
        }
    }

    protected void handleRpcException(RpcException rpcException) {
        dismissProgress();
        // Every RpcException shows the same network failure text, whatever its cause.
        toast(getString(R.string.alipay_security_connect_network_fail));
    }

    /**
     * The login needed a verification that did not pass.
     */
    protected void onProcessVerifyUnSuccessResult(String resultState) {
        // The base only dismisses the progress; resultState is not read here.
        dismissProgress();
    }

    protected abstract String getLoginAccount();

    protected abstract String getShownAccount();

    protected abstract String getLoginPassword();

    protected abstract void clearPassword();

    protected abstract void clearAccount();

    protected abstract void setAppId();

    protected abstract void onNewAccount(String account, int accountType);
}
