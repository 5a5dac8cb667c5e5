/*
 * Holds a page's view between attachView and detachView, and collects the Disposables of its
 * requests in one CompositeDisposable so that detachView can cancel all of them at once.
 * isViewAttached lets callbacks that arrive after the page has gone skip the view.
 */
package com.lanrovio.baselib.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   : Presenter 的基础实现：持有 View，收集请求的 Disposable，解绑时全部取消
 * </pre>
 */
public abstract class YCBasePresenterImpl<V> implements YCIBasePresenter {

    private V mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /** 下一次请求是否显示加载框 */
    private boolean isShowLoading = true;

    /** 绑定 View，页面创建时调用 */
    public void attachView(V view) {
        mView = view;
    }

    /** 解绑 View，页面销毁时调用；未完成的请求全部取消 */
    public void detachView() {
        mView = null;
        // clear() disposes every registered request but leaves the container usable, so the
        // presenter can be attached again and register new requests.
        mDisposables.clear();
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    public V getView() {
        return mView;
    }

    /** 请求开始时登记，detachView 时取消 */
    public void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    public boolean isShowLoading() {
        return isShowLoading;
    }

    public void setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
    }
}
