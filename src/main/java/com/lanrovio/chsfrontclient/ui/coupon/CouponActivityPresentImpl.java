/*
 * Sends a redeem-code request to the server and forwards the outcome to the attached coupon view.
 * The request bean is serialised to a JSON body and sent with the current user token. The
 * resulting list of red packets, or an error, arrives on an observer that relays it to the view.
 * Every callback, including the end-of-request one, is dropped if the view is no longer attached.
 */
package com.lanrovio.chsfrontclient.ui.coupon;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.V3.ExChangeCodeRequest;
import com.lanrovio.chsfrontclient.bean.response.RedPacketList;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CouponActivityPresentImpl extends YCBasePresenterImpl<CouponActivityContract.IVIew> implements CouponActivityContract.Ipresent {

    @Inject
    public CouponActivityPresentImpl() {
    }

    @Override
    public void exChangeRedpaper(ExChangeCodeRequest exChangeRedpaperRequest) {
        // The observer receives the base presenter's loading flag when it is constructed.
        YCRxObserver<List<RedPacketList.Redpapers>> rxObserver = new YCRxObserver<List<RedPacketList.Redpapers>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<RedPacketList.Redpapers> couponListBeans) {
                // The response can arrive after the view is gone, so a late result is dropped
                // rather than delivered.
                if (!isViewAttached()) {
                    return;
                }
                getView().exChangeRedpaperSuccess(couponListBeans);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(e);
            }

            // Forwards to requestEnd, which CouponActivity leaves empty.
            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // The whole request bean is serialised with JsonUtil and sent as an application/json body.
        RequestBody bodyJson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(exChangeRedpaperRequest));
        // The token from the app context is passed first, before the body; the call starts only
        // once subscribe is reached.
        YCRxRequest.getInstance().getService().exChangeRedpaper(YCAppContext.getInstance().getToken(),bodyJson)
                .compose(RxSchedulers.compose(this))
                .subscribe(rxObserver);
    }
}
