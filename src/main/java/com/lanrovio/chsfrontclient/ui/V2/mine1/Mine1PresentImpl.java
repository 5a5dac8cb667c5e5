/*
 * Presenter for the Mine screen: each method builds an observer, sends a service request carrying
 * the user's token, and routes the result back to the attached view. getUserInfo fetches the
 * profile header; getRedPacketCount serializes the coupon request to JSON and fetches the matching
 * coupon list. Every callback first checks isViewAttached, so a response that arrives after the
 * view has detached is dropped instead of reaching it. RxSchedulers.compose(this) is applied to
 * both requests before subscribing.
 */
package com.lanrovio.chsfrontclient.ui.V2.mine1;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.CouponRequest;
import com.lanrovio.chsfrontclient.bean.response.CouponListBean;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Mine1PresentImpl extends YCBasePresenterImpl<Mine1Contract.IVIew> implements Mine1Contract.Ipresent {

    @Inject
    public Mine1PresentImpl() {
    }

    @Override
    public void getUserInfo() {

        YCRxObserver<HeaderInfo> ycRxRequest = new YCRxObserver<HeaderInfo>() {
            @Override
            protected void httpSuccess(HeaderInfo headerInfo) {
                // Responses can arrive after the fragment has gone; returning here keeps callbacks
                // off a detached view.
                if (!isViewAttached()) return;
                getView().getUserInfoSuccess(headerInfo);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();

            }

        };
        YCRxRequest.getInstance().getService()
                .getHeaderInfo(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxRequest);
    }

    @Override
    public void getRedPacketCount(CouponRequest request) {

        // This observer is built with the presenter's isShowLoading flag, while the profile
        // observer uses the default constructor.
        YCRxObserver<List<CouponListBean>> ycRxObserver = new YCRxObserver<List<CouponListBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<CouponListBean> o) {
                if (!isViewAttached()) return;
                // An empty list goes to noData with that fixed request code rather than to the
                // success callback.
                if (o.size() == 0) {
                    getView().noData(69634);
                } else {
                    getView().getRedRacketCountSuccess(o);
                }
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();

            }

        };
        // The request object is sent as a JSON body; JsonUtil produces the text from its fields,
        // such as ifConsume and deviceType.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        YCRxRequest.getInstance().getService()
                .getCouponCount(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
