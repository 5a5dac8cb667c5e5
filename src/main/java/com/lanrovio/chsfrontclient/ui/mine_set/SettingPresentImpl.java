/*
 * Presenter for the settings screen. It sends the logout call with the stored token, and an
 * anonymous YCRxObserver maps success, data error, network error and request end onto the matching
 * view methods.
 */
package com.lanrovio.chsfrontclient.ui.mine_set;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

public class SettingPresentImpl extends YCBasePresenterImpl<SettingContract.IVIew> implements SettingContract.Ipresent {

    @Inject
    public SettingPresentImpl() {
    }

    @Override
    public void logout() {
        YCRxObserver<Boolean> observer = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean b) {
                // Each callback returns early when isViewAttached() is false, so a reply that
                // arrives after the view is gone is dropped.
                if (!isViewAttached())
                    return;
                // A null reply counts as a failure: logoutSuccess gets false instead of hitting an
                // unboxing NullPointerException.
                getView().logoutSuccess(b != null && b);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached())
                    return;
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached())
                    return;
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;
                getView().requestEnd();
            }
        };
        // The token is read when the call is made, and the stream goes through
        // RxSchedulers.compose(this) before subscribing.
        YCRxRequest.getInstance().getService().logoutLogin(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);
    }
}
