/*
 * A lighter counterpart of YCRxObserver that maps the base observer's callbacks onto the same four
 * abstract hooks. Its data-error handling acts only on code -1: it clears the token and header
 * info, opens login, and finishes mContext. Every data error then still reaches dataError.
 */
package com.lanrovio.chsfrontclient.utils;

import android.content.Intent;

import com.lanrovio.baselib.net.RxBaseObserverOne;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.ui.login.LoginActivity;

/**
 * @function reactivex的观察者对象(请用这里对象来请求,在主项目中需要进行异常拦截处理)
 */
public abstract class YCRxObserverOne<T> extends RxBaseObserverOne<T> {

    public YCRxObserverOne() {
    }

    public YCRxObserverOne(boolean isShowLoading, String loadingMsg) {
        super(isShowLoading, loadingMsg);
    }

    public YCRxObserverOne(String loadingMsg) {
        super(loadingMsg);
    }

    public YCRxObserverOne(boolean isShowLoading) {
        super(isShowLoading);
    }
    /**
     * Each overload passes its loading flag, message and dispose flag unchanged to the base
     * constructor.
     */
    public YCRxObserverOne(boolean isShowLoading,boolean isCanDispose){
        super(isShowLoading,isCanDispose);
    }
    public YCRxObserverOne(boolean isShowLoading,String loadingMsg,boolean isCanDispose){
        super(isShowLoading,loadingMsg,isCanDispose);
    }
    public YCRxObserverOne(String loadingMsg,boolean isCanDispose){
        super(loadingMsg,isCanDispose);
    }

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
        // Unlike YCRxObserver, only -1 is acted on here; codes such as -2, -12 or 3505 go straight
        // to dataError.
        if (e.getCode() == -1) {
            YCAppContext.getInstance().setToken(null);
            YCAppContext.getInstance().setHeaderInfo(null);

            Intent intent = new Intent();
            intent.setClass(mContext, LoginActivity.class);
            mContext.startActivity(intent);
            // Finishing mContext after starting login removes the current screen from the back
            // stack, so pressing back does not return to it.
            mContext.finish();
        }
        dataError(e);
    }

    @Override
    protected void onEnd() {
        httpEnd();
    }
}
