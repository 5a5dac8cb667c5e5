/*
 * Adapts RxBaseObserver to endpoints that return a bare value. Each onNext wraps the value in a
 * fresh YCBaseBean, with code left at 0, and forwards it to an inner Delegate. Delegate is an
 * RxBaseObserver whose four result hooks call back into this class's abstract methods.
 * Subscription, errors and completion pass straight through, so the loading dialog, network check
 * and error sorting stay in RxBaseObserver. Subclasses implement onSuccess, onDataError,
 * onHttpError and onEnd just as they would for RxBaseObserver.
 */
package com.lanrovio.baselib.net;

import android.app.Activity;

import com.lanrovio.baselib.bean.YCBaseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   : 与 RxBaseObserver 相同，但用于直接返回数据、没有 {code, msg, data} 外层的接口
 *              （如图片上传）：收到的数据按成功处理，加载框、网络检查和错误分类都交给 RxBaseObserver
 * </pre>
 */
public abstract class RxBaseObserverOne<T> implements Observer<T> {

    /**
     * Does all of the work; it is created in the constructor before mContext is read from it.
     */
    private final RxBaseObserver<T> mObserver;
    /** 获取当前上下文 */
    public Activity mContext;

    /**
     * The no-argument and single-flag forms end in the (boolean, boolean) constructor, with true
     * for any flag not given. The forms that take a loading text end in the three-argument
     * constructor.
     */
    public RxBaseObserverOne() {
        this(true);
    }

    public RxBaseObserverOne(boolean isShowLoading) {
        this(isShowLoading, true);
    }

    public RxBaseObserverOne(String loadingMsg) {
        this(true, loadingMsg, true);
    }

    public RxBaseObserverOne(boolean isShowLoading, String loadingMsg) {
        this(isShowLoading, loadingMsg, true);
    }

    public RxBaseObserverOne(String loadingMsg, boolean isCanDispose) {
        this(true, loadingMsg, isCanDispose);
    }

    public RxBaseObserverOne(boolean isShowLoading, boolean isCanDispose) {
        mObserver = new Delegate(isShowLoading, isCanDispose);
        // The delegate's context is copied once here. After that the two fields are separate.
        mContext = mObserver.mContext;
    }

    public RxBaseObserverOne(boolean isShowLoading, String loadingMsg, boolean isCanDispose) {
        mObserver = new Delegate(isShowLoading, loadingMsg, isCanDispose);
        mContext = mObserver.mContext;
    }

    @Override
    public void onSubscribe(Disposable d) {
        mObserver.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        // A new bean per value keeps code at 0 and msg null, so the delegate receives the envelope
        // type it expects.
        YCBaseBean<T> bean = new YCBaseBean<>();
        bean.setData(value);
        mObserver.onNext(bean);
    }

    @Override
    public void onError(Throwable e) {
        mObserver.onError(e);
    }

    @Override
    public void onComplete() {
        mObserver.onComplete();
    }

    protected abstract void onSuccess(T t);

    protected abstract void onDataError(YCException exception);

    protected abstract void onHttpError(YCException exception);

    protected abstract void onEnd();

    /** RxBaseObserver that hands its results back to this observer */
    private class Delegate extends RxBaseObserver<T> {
        /**
         * A non-static inner class, so each hook can reach the enclosing observer's abstract
         * methods.
         */
        Delegate(boolean isShowLoading, boolean isCanDispose) {
            super(isShowLoading, isCanDispose);
        }

        Delegate(boolean isShowLoading, String loadingMsg, boolean isCanDispose) {
            super(isShowLoading, loadingMsg, isCanDispose);
        }

        @Override
        protected void onSuccess(T t) {
            RxBaseObserverOne.this.onSuccess(t);
        }

        @Override
        protected void onDataError(YCException exception) {
            RxBaseObserverOne.this.onDataError(exception);
        }

        @Override
        protected void onHttpError(YCException exception) {
            RxBaseObserverOne.this.onHttpError(exception);
        }

        @Override
        protected void onEnd() {
            RxBaseObserverOne.this.onEnd();
        }
    }
}
