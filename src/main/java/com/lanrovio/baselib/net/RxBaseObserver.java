/*
 * Turns an RxJava request into four callbacks: onSuccess for a response code of 0, onDataError for
 * any other code or for an error that is not a network failure, onHttpError for network failures,
 * and onEnd when the request is over. onSubscribe checks the network against the activity captured
 * at construction, then calls onStart and may show a loading dialog, which onNext and onError
 * close. A static counter shared by all instances lets a dialog's dismiss listener tell a user
 * cancel from a close caused by an answer or by the next request's dialog.
 */
package com.lanrovio.baselib.net;

import android.app.Activity;
import android.content.DialogInterface;

import com.lanrovio.baselib.R;
import com.lanrovio.baselib.bean.YCBaseBean;
import com.lanrovio.baselib.utils.ActivityManager;
import com.lanrovio.baselib.utils.DialogUtils;
import com.lanrovio.baselib.utils.UIUtils;
import com.lanrovio.baselib.utils.UtilTools;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * <pre>
 *     desc   : 对返回的对象判别成功失败，对成功失败的结果分别接受处理,在这里统一对返回的code码进行判断处理
 * </pre>
 */
public abstract class RxBaseObserver<T> implements Observer<YCBaseBean<T>> {

    private Disposable mDisposable;
    /**
     * These defaults, and those on the next lines, are always replaced, since every constructor
     * ends in the three-argument one.
     */
    private boolean isShowLoading = true;
    private boolean isCanDispose = true;
    /** Moves on with each loading dialog shown and each answer; a dialog the user closes leaves it. */
    private static int sLoadingChanges;
    private String loadingMsg = UIUtils.getResource().getString(R.string.view_loading_loading_description);
    /** 获取当前上下文 */
    public Activity mContext = ActivityManager.getAppInstance().currentActivity();

    public RxBaseObserver() {
        this(true);
    }

    public RxBaseObserver(boolean isShowLoading) {
        this(isShowLoading, UIUtils.getResource().getString(R.string.view_loading_loading_description));
    }

    public RxBaseObserver(String loadingMsg) {
        this(true, loadingMsg);
    }

    public RxBaseObserver(boolean isShowLoading, String loadingMsg) {
        this(isShowLoading, loadingMsg, true);
    }

    public RxBaseObserver(boolean isShowLoading, boolean isCanDispose) {
        this(isShowLoading, UIUtils.getResource().getString(R.string.view_loading_loading_description), isCanDispose);
    }

    // 显示dialog
    public RxBaseObserver(String loadingMsg, boolean isCanDispose) {
        this(true, loadingMsg, isCanDispose);
    }

    public RxBaseObserver(boolean isShowLoading, String loadingMsg, boolean isCanDispose) {
        this.isShowLoading = isShowLoading;
        this.loadingMsg = loadingMsg;
        this.isCanDispose = isCanDispose;
    }

    /** 是否检测网络 */
    protected boolean checkNetwork() {
        // Returning false in a subclass skips only the offline check in onSubscribe; onError still
        // checks the connection.
        return true;
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
        // When offline, the request is disposed at once, reported through onHttpError and closed
        // with onEnd; onStart is skipped and no dialog appears.
        if (checkNetwork() && !UtilTools.isNetWorkConnected(mContext)) {
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            onHttpError(new YCException(UIUtils.getResource().getString(R.string.net_checknet)));
            onEnd();
        } else {
            onStart(d);
            if (isShowLoading) {
                // Each dialog shown takes a new counter value, and onNext and onError advance the
                // counter again before closing it.
                final int shown = ++sLoadingChanges;
                if (isCanDispose) {
                    // When the user closes the dialog while d is still live, this listener
                    // disposes d and calls onEnd. A dialog closed by an answer or replaced by the
                    // next request's dialog leaves d alone.
                    DialogUtils.show(mContext, loadingMsg, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            // Example: this dialog takes 5. If the answer comes, onNext makes the
                            // counter 6 before dismissing, so 5 != 6 and d is left alone; the same
                            // holds if another request's dialog takes 6 first.
                            if (shown == sLoadingChanges && d != null && !d.isDisposed()) {
                                d.dispose();
                                onEnd();
                            }
                        }
                    });
                } else {
                    // Without a listener, closing this dialog neither disposes the request nor
                    // calls onEnd.
                    DialogUtils.show(mContext, loadingMsg);
                }
            }
        }
    }


    /** 操作开始 */
    protected void onStart(Disposable d) {
    }

    @Override
    public void onNext(YCBaseBean<T> value) {
        // Advanced before dismiss so that a dismiss listener run by this close does not take it
        // for a user cancel.
        sLoadingChanges++;
        DialogUtils.dismiss();
        T t ;
        try{
        // A null value, or any exception thrown by onSuccess or onDataError, is caught below and
        // only printed; onError is not called, and onEnd waits for onComplete.
        if (value.getCode() == 0) {
                t = value.getData();
                onSuccess(t);
            } else if (value.getCode() == -1) {
                /** 未登录 */
                onDataError(new YCException(value.getCode(), UIUtils.getResource().getString(R.string.login_login)));
            } else if (value.getCode() == -2) {
                /** 账号或密码错误 */
                onDataError(new YCException(value.getCode(), UIUtils.getResource().getString(R.string.login_failure)));
            } else if (value.getCode() == -3) {
                /** 参数不正确 */
                onDataError(new YCException(value.getCode(), UIUtils.getResource().getString(R.string.net_parmerror)));
            } else {
                // Codes other than 0, -1, -2 and -3 pass on the server's own message.
                onDataError(new YCException(value.getCode(), value.getMsg()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        sLoadingChanges++;
        DialogUtils.dismiss();
        // Connectivity is checked first, so while offline every error, whatever its type, is
        // reported with the no-network message.
        if (!UtilTools.isNetWorkConnected(mContext)) {
            /** 无网络 */
            onHttpError(new YCException(UIUtils.getResource().getString(R.string.net_checknet)));
        } else {
            /** 有网络（请求服务器失败）*/
            if (e instanceof SocketTimeoutException || e instanceof ConnectException ){
                onHttpError(new YCException(UIUtils.getResource().getString(R.string.net_overtime)));
            } else if (e instanceof HttpException) {
                // A 503 status gets its own message; any other HTTP status, such as 404 or 500,
                // gets the general server message.
                if (((HttpException) e).code() == 503) {
                    onHttpError(new YCException(UIUtils.getResource().getString(R.string.net_operation)));
                } else {
                    onHttpError(new YCException(UIUtils.getResource().getString(R.string.net_server)));
                }
            }else if (e instanceof UnknownHostException){
                onHttpError(new YCException(UIUtils.getResource().getString(R.string.net_neterror)));
            } else {
                // Anything not matched above goes to onDataError, not onHttpError, after
                // YCExceptionHelper converts it.
                YCException exception = YCExceptionHelper.handleException(e);
                /** 其他异常统一转换后处理 */
                onDataError(exception);
            }
        }
        // onEnd runs after every branch here; an Observer that gets onError is not sent
        // onComplete, so this is the only onEnd on failure.
        onEnd();
    }

    @Override
    public void onComplete() {
        // onEnd runs before disposal. onError also calls onEnd after reporting the failure.
        onEnd();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * 接口调取成功
     */
    protected abstract void onSuccess(T t);

    /**
     * 接口调取失败
     */
    protected abstract void onDataError(YCException exception);

    /**
     * 接口调取异常
     */
    protected abstract void onHttpError(YCException exception);

    /**
     * 接口调取完毕
     */
    protected abstract void onEnd();
}
