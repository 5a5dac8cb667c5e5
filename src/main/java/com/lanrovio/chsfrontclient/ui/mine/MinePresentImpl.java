/*
 * Fetches the user's header info for the mine screen. getUserInfo builds an observer whose four
 * callbacks forward to the view only while it is attached. It then requests getHeaderInfo with the
 * token from YCAppContext, applies RxSchedulers.compose(this) and subscribes. Results arrive on
 * the view as getUserInfoSuccess, dataError, httpError or requestEnd.
 */
package com.lanrovio.chsfrontclient.ui.mine;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

public class MinePresentImpl extends YCBasePresenterImpl<MineContract.IVIew> implements MineContract.Ipresent {

    @Inject
    public MinePresentImpl() {
    }

    @Override
    public void getUserInfo() {
        YCRxObserver<HeaderInfo> ycRxObserver = new YCRxObserver<HeaderInfo>() {
            @Override
            protected void httpSuccess(HeaderInfo o) {
                // A reply can arrive after the view has detached; it is then dropped instead of
                // reaching getView, and each callback below keeps the same check.
                if (!isViewAttached()) {    //防止内存泄漏
                    return;
                }
                getView().getUserInfoSuccess(o);
            }

            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) {    //防止内存泄漏
                    return;
                }
                getView().dataError(exception);
            }

            @Override
            protected void httpError(YCException error) {
                if (!isViewAttached()) {    //防止内存泄漏
                    return;
                }
                getView().httpError(error);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {    //防止内存泄漏
                    return;
                }
                getView().requestEnd();
            }
        };

        // The token is read at call time, so each reload uses whatever token the app context holds
        // then.
        YCRxRequest.getInstance().getService()
                .getHeaderInfo(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
