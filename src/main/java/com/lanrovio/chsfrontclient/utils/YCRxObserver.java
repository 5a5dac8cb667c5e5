/*
 * Adapts the base Rx observer to four abstract hooks that each request callback supplies: success,
 * HTTP error, end, and data error. The constructors only forward the loading and dispose options
 * to the matching base constructor. onDataError first acts on certain error codes, using the base
 * class's mContext to start another screen. Codes -1 and -2 can clear the stored token and header
 * info and open login, -12 opens phone binding, and 3505 opens home-address selection. It then
 * always hands the error on to dataError, so callers still see every data error, including the
 * ones that caused navigation.
 */
package com.lanrovio.chsfrontclient.utils;

import android.content.Intent;

import com.lanrovio.baselib.net.RxBaseObserver;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber.BindPhoneLoginActivity;
import com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3.SelectHomeAddress3Activity;
import com.lanrovio.chsfrontclient.ui.login.LoginActivity;
import com.lanrovio.chsfrontclient.ui.main.MainActivity;
import com.lanrovio.chsfrontclient.ui.splash.SplashActivity;
import com.lanrovio.chsfrontclient.ui.telePhoneLogin.TelePhoneLoginActivity;

/**
 * @function reactivex的观察者对象(请用这里对象来请求,在主项目中需要进行异常拦截处理)
 */
public abstract class YCRxObserver<T> extends RxBaseObserver<T> {

    public YCRxObserver() {
    }

    public YCRxObserver(boolean isShowLoading, String loadingMsg) {
        super(isShowLoading, loadingMsg);
    }

    public YCRxObserver(String loadingMsg) {
        super(loadingMsg);
    }

    public YCRxObserver(boolean isShowLoading) {
        super(isShowLoading);
    }

    public YCRxObserver(boolean isShowLoading, boolean isCanDispose) {
        super(isShowLoading, isCanDispose);
    }

    public YCRxObserver(boolean isShowLoading, String loadingMsg, boolean isCanDispose) {
        super(isShowLoading, loadingMsg, isCanDispose);
    }

    public YCRxObserver(String loadingMsg, boolean isCanDispose) {
        super(loadingMsg, isCanDispose);
    }

    /**
     * Subclasses implement these four hooks instead of the base callbacks, which this class keeps
     * to itself.
     */
    protected abstract void httpSuccess(T t);

    protected abstract void httpError(YCException e);

    protected abstract void httpEnd();

    protected abstract void dataError(YCException e);

    /**
     * @function 基类异常处理
     */
    @Override
    protected void onHttpError(YCException e) {
        //请求接口数据返回的异常
        httpError(e);
    }

    @Override
    protected void onSuccess(T t) {
        httpSuccess(t);
    }

    @Override
    protected void onDataError(YCException e) {

        // Code -1 always clears the login state before opening login, so that later requests do
        // not send the old token.
        if (e.getCode() == -1) {
            //清除登录信息，进入登录页面
            YCAppContext.getInstance().setToken(null);
            YCAppContext.getInstance().setHeaderInfo(null);

            Intent intent = new Intent();
            intent.setClass(mContext, LoginActivity.class);
            mContext.startActivity(intent);
        } else if (e.getCode() == -2) {
            // On the phone-login and phone-binding screens a -2 causes no navigation at all, so
            // the user is not sent away from the screen where they are logging in.
            if (mContext instanceof TelePhoneLoginActivity || mContext instanceof BindPhoneLoginActivity) {
                //登录相关页面不做跳转
            } else if (mContext instanceof SplashActivity) {

                // From the splash screen, a -2 goes to the main screen without clearing the token
                // or header info.
                Intent intent = new Intent();
                intent.setClass(mContext, MainActivity.class);
                mContext.startActivity(intent);
            } else {
                //清除登录信息，跳登陆页
                YCAppContext.getInstance().setToken(null);
                YCAppContext.getInstance().setHeaderInfo(null);

                Intent intent = new Intent();
                intent.setClass(mContext, LoginActivity.class);
                mContext.startActivity(intent);
            }
        } else if (e.getCode() == -12) {//跳转至 绑定手机号页面
            Intent intent = new Intent();
            intent.setClass(mContext, BindPhoneLoginActivity.class);
            // The WeChat token saved under "wxtoken" is passed to the binding screen under the
            // extra key exactly as written here.
            intent.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
            mContext.startActivity(intent);
        } else if (e.getCode() == 3505) {//跳转到 绑定家庭地址页面（补充家庭地址）
            Intent intent = new Intent();
            intent.setClass(mContext, SelectHomeAddress3Activity.class);
            mContext.startActivity(intent);
        }
        // This runs after any navigation above and for every code, handled or not.
        dataError(e);
    }

    @Override
    protected void onEnd() {
        httpEnd();
    }
}
