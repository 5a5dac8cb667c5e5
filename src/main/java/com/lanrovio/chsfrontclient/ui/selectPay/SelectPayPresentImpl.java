/*
 * Sends the pay screen's four server calls and hands each result to the view. Every call turns its
 * request bean into a JSON body with body(), sends it with the token held by YCAppContext, runs
 * the stream through RxSchedulers.compose(this), and subscribes a local Observer. Observer already
 * forwards data errors, HTTP errors and request end, so each call adds only its own httpSuccess.
 * Each callback first checks isViewAttached(), and a result that arrives after the view is gone is
 * dropped.
 */
package com.lanrovio.chsfrontclient.ui.selectPay;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.AgainPayOrderRequest;
import com.lanrovio.chsfrontclient.bean.request.CanelPayRequest;
import com.lanrovio.chsfrontclient.bean.request.PayOrderRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.PayAgainGetPriceRequest;
import com.lanrovio.chsfrontclient.bean.response.PayOrderMessage;
import com.lanrovio.chsfrontclient.bean.response.V3.PayAgainGetPriceBean;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter of the pay screen: order creation and re-pay answer the pay data (Alipay order string
 * or WeChat PayReq fields) that the screen hands to the payment SDK.
 */
public class SelectPayPresentImpl extends YCBasePresenterImpl<SelectPayContract.IVIew> implements SelectPayContract.Ipresent {

    @Inject
    public SelectPayPresentImpl() {
    }

    /**
     * Holds the error and end handling shared by all four calls. As an inner class it can reach
     * isViewAttached() and getView() of the enclosing presenter, so subclasses only need to supply
     * httpSuccess.
     */
    private abstract class Observer<T> extends YCRxObserver<T> {
        /**
         * The flag goes straight to YCRxObserver; every call in this presenter passes true.
         */
        Observer(boolean isShowLoading) {
            super(isShowLoading);
        }

        @Override
        protected void dataError(YCException e) {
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
     * Builds every request body in this class: the bean is serialised by JsonUtil.object2Json and
     * sent with content type application/json.
     */
    private RequestBody body(Object request) {
        return RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
    }

    @Override
    public void getOrderMessage(PayOrderRequest payOrderRequest) {
        // This is the type 1 call. Its result goes to getOrderMessageSuccess; the re-pay call
        // below differs only in its endpoint and its callback.
        YCRxRequest.getInstance().getService().getPayOrderMessageV3(YCAppContext.getInstance().getToken(), body(payOrderRequest))
                .compose(RxSchedulers.<PayOrderMessage>compose(this))
                .subscribe(new Observer<PayOrderMessage>(true) {
                    @Override
                    protected void httpSuccess(PayOrderMessage data) {
                        if (!isViewAttached()) return;
                        getView().getOrderMessageSuccess(data);
                    }
                });
    }

    @Override
    public void getAgainOrderMessage(AgainPayOrderRequest againPayOrderRequest) {
        YCRxRequest.getInstance().getService().getAgainPayOrderMessageV3(YCAppContext.getInstance().getToken(), body(againPayOrderRequest))
                .compose(RxSchedulers.<PayOrderMessage>compose(this))
                .subscribe(new Observer<PayOrderMessage>(true) {
                    @Override
                    protected void httpSuccess(PayOrderMessage data) {
                        if (!isViewAttached()) return;
                        getView().getAgainOrderMessageSuccess(data);
                    }
                });
    }

    @Override
    public void getOrderPrice(PayAgainGetPriceRequest payAgainGetPriceRequest) {
        // The price answer has its own bean type, so the stream and the observer are typed
        // PayAgainGetPriceBean.
        YCRxRequest.getInstance().getService().getPayAgainOrderPrice(YCAppContext.getInstance().getToken(), body(payAgainGetPriceRequest))
                .compose(RxSchedulers.<PayAgainGetPriceBean>compose(this))
                .subscribe(new Observer<PayAgainGetPriceBean>(true) {
                    @Override
                    protected void httpSuccess(PayAgainGetPriceBean data) {
                        if (!isViewAttached()) return;
                        getView().getOrderPriceSuccess(data);
                    }
                });
    }

    @Override
    public void canelOrderPay(CanelPayRequest canelPayRequest) {
        YCRxRequest.getInstance().getService().canelOrderPayV3(YCAppContext.getInstance().getToken(), body(canelPayRequest))
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(new Observer<Boolean>(true) {
                    @Override
                    protected void httpSuccess(Boolean data) {
                        if (!isViewAttached()) return;
                        // A null Boolean is sent on as false. For example, null gives false, FALSE
                        // gives false and TRUE gives true.
                        getView().canelOrderPaySuccess(data != null && data);
                    }
                });
    }
}
