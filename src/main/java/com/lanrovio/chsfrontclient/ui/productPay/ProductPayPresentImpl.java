/*
 * Checkout presenter with two separate requests: the amount to pay and the usable coupon list.
 * Each request is sent as a JSON body with the stored token and passed through
 * RxSchedulers.compose. The private abstract Observer holds the shared error and end handling, so
 * each call site adds only its own httpSuccess forwarding.
 */
package com.lanrovio.chsfrontclient.ui.productPay;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.PayCouponRequest;
import com.lanrovio.chsfrontclient.bean.request.PayOrderMoneyRequest;
import com.lanrovio.chsfrontclient.bean.response.CouponListBean;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter of the first checkout: the amount to pay for the chosen goods and coupon, and the
 * coupons those goods may use.
 */
public class ProductPayPresentImpl extends YCBasePresenterImpl<ProductPayContract.IVIew> implements ProductPayContract.Ipresent {

    @Inject
    public ProductPayPresentImpl() {
    }

    /**
     * It is an inner class, so its handlers reach this presenter's isViewAttached and getView. It
     * leaves httpSuccess to each call site.
     */
    private abstract class Observer<T> extends YCRxObserver<T> {
        /**
         * The loading flag goes straight to YCRxObserver; each call passes isShowLoading() as it
         * stands when that call subscribes.
         */
        Observer(boolean isShowLoading) {
            super(isShowLoading);
        }

        @Override
        protected void dataError(YCException e) {
            // Each shared handler does nothing once no view is attached, so a reply that comes
            // after the view is gone is dropped.
            if (!isViewAttached()) return;
            getView().dataError(e);
        }

        @Override
        protected void httpError(YCException e) {
            if (!isViewAttached()) return;
            getView().httpError(e);
        }

        @Override
        protected void httpEnd() {
            if (!isViewAttached()) return;
            getView().requestEnd();
        }
    }

    /**
     * Static helper shared by both calls that turns any request object into an application/json
     * body through JsonUtil.
     */
    private static RequestBody body(Object request) {
        return RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
    }

    @Override
    public void getPayMessage(PayOrderMoneyRequest payOrderMoneyRequest) {
        // The amount comes back as a String and is passed to getPayMessageSuccess unchanged, with
        // no parsing or formatting.
        YCRxRequest.getInstance().getService().getPayOrderCountMessage(YCAppContext.getInstance().getToken(), body(payOrderMoneyRequest))
                .compose(RxSchedulers.<String>compose(this))
                .subscribe(new Observer<String>(isShowLoading()) {
                    @Override
                    protected void httpSuccess(String amount) {
                        if (!isViewAttached()) return;
                        getView().getPayMessageSuccess(amount);
                    }
                });
    }

    @Override
    public void getPayCouponList(PayCouponRequest payCouponRequest) {
        // The coupon list is passed on as received, so a null or empty list reaches
        // getPayCouponListSuccess unchanged.
        YCRxRequest.getInstance().getService().getPayCouponList(YCAppContext.getInstance().getToken(), body(payCouponRequest))
                .compose(RxSchedulers.<List<CouponListBean>>compose(this))
                .subscribe(new Observer<List<CouponListBean>>(isShowLoading()) {
                    @Override
                    protected void httpSuccess(List<CouponListBean> coupons) {
                        if (!isViewAttached()) return;
                        getView().getPayCouponListSuccess(coupons);
                    }
                });
    }
}
