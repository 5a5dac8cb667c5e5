/*
 * Supplies a transformer that requests apply with compose. The request is subscribed on the io
 * scheduler, results are delivered on the Android main thread, and the Disposable is handed to the
 * presenter at subscription. The presenter's detachView then cancels the request along with the
 * others it holds.
 */
package com.lanrovio.baselib.net;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.bean.YCBaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * <pre>
 *     desc   : 请求在 io 线程执行、结果回到主线程；请求登记到 Presenter，页面销毁时随之取消
 * </pre>
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<YCBaseBean<T>, YCBaseBean<T>> compose(final YCBasePresenterImpl<?> presenter) {
        return new ObservableTransformer<YCBaseBean<T>, YCBaseBean<T>>() {
            @Override
            public ObservableSource<YCBaseBean<T>> apply(Observable<YCBaseBean<T>> upstream) {
                // doOnSubscribe sits below subscribeOn, so addDisposable runs at subscribe time on
                // the subscribing thread, before any result can arrive.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                presenter.addDisposable(disposable);
                            }
                        });
            }
        };
    }
}
