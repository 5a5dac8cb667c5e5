/*
 * Drives an order detail screen by turning each view request into a network call and sending the
 * outcome back to the attached view. Every public method follows one pattern. It builds a
 * YCRxObserver whose four callbacks check isViewAttached() before forwarding to the view. It
 * serializes the request to a JSON body, except refundOrder, which sends only the order id. It
 * then subscribes to the matching service call with the session token from YCAppContext. The
 * presenter holds no fields of its own; it shares only the view attached through the base class
 * and the app-wide token, and results arrive after each method has returned.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDeliveryDetail;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.CanelNoPayOrderRequest;
import com.lanrovio.chsfrontclient.bean.request.CanelPayOrderRequest;
import com.lanrovio.chsfrontclient.bean.request.GetServiceGroupIdRequest;
import com.lanrovio.chsfrontclient.bean.request.OrderDetailRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.DistributorPositionBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetServiceGroupId;
import com.lanrovio.chsfrontclient.bean.response.V3.OrderDetailBean3;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @description 订单详情
 */
public class OrderDeliveryDetailPresentImpl extends YCBasePresenterImpl<OrderDeliveryContract.IVIew>
        implements OrderDeliveryContract.Ipresent {


    @Inject
    public OrderDeliveryDetailPresentImpl() {
    }

    /**
     * Fetches the full order detail and hands the OrderDetailBean3 to getOrderDetailSuccess; this
     * is the only method here whose observer uses the no-argument YCRxObserver constructor, while
     * the others pass a boolean.
     */
    @Override
    public void getOrderDetail(OrderDetailRequest request) {
        YCRxObserver<OrderDetailBean3> rxObserver = new YCRxObserver<OrderDetailBean3>() {
            @Override
            protected void httpSuccess(OrderDetailBean3 bean) {
                // Drops the response if the view detached before it arrived, so getView() is not
                // called for a screen that is gone; every callback in this class repeats the same
                // guard.
                if (!isViewAttached()) {
                    return;
                }
                getView().getOrderDetailSuccess(bean);
            }

            // Data errors and transport errors go to two separate view callbacks with the
            // YCException unchanged, leaving the view to decide how to present each kind.
            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(exception);
            }

            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(exception);
            }

            // httpEnd forwards to requestEnd, a view callback kept apart from both the success
            // path and the error paths.
            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // JsonUtil serializes the whole request object, which is sent as an application/json body;
        // each method that posts a body builds it the same way.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));

        // Subscribing is what starts the call, and the token is read from YCAppContext at that
        // moment, so a later token change affects only later requests; the presenter itself is
        // passed to RxSchedulers.compose before the observer subscribes.
        YCRxRequest.getInstance().getService().getOrderDetailV3(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(rxObserver);
    }

    /**
     * Cancels an order through the service's canelNoPayOrder and returns the Boolean result to
     * canelNoPayOrderSuccess; its observer is built with true, unlike the one in getOrderDetail.
     */
    @Override
    public void canelNoPayOrder(CanelNoPayOrderRequest request) {
        YCRxObserver<Boolean> rxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean data) {
                if (!isViewAttached()) {
                    return;
                }
                getView().canelNoPayOrderSuccess(data);
            }

            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(exception);
            }

            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(exception);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));

        YCRxRequest.getInstance().getService().canelNoPayOrder(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(rxObserver);
    }

    /**
     * Posts a CanelPayOrderRequest to canelPayOrder but reports through the same
     * canelNoPayOrderSuccess callback as canelNoPayOrder, so both cancel results reach the view in
     * one method.
     */
    @Override
    public void canelPayOrder(CanelPayOrderRequest request) {
        YCRxObserver<Boolean> rxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean data) {
                if (!isViewAttached()) {
                    return;
                }
                getView().canelNoPayOrderSuccess(data);
            }

            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(exception);
            }

            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(exception);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));

        YCRxRequest.getInstance().getService().canelPayOrder(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(rxObserver);
    }

    /**
     * Sends an OrderDetailRequest to replayOrder; the Boolean result also goes to
     * canelNoPayOrderSuccess, the callback shared with both cancel methods and with deleteOrder.
     */
    @Override
    public void replayOrder(OrderDetailRequest request) {
        YCRxObserver<Boolean> rxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean data) {
                if (!isViewAttached()) {
                    return;
                }
                getView().canelNoPayOrderSuccess(data);
            }

            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(exception);
            }

            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(exception);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));

        YCRxRequest.getInstance().getService().replayOrder(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(rxObserver);
    }

    /**
     * Posts the OrderDetailRequest to deleteOrder and, like the cancel and replay methods, passes
     * the Boolean to canelNoPayOrderSuccess rather than to a callback of its own.
     */
    @Override
    public void deleteOrder(OrderDetailRequest request) {
        YCRxObserver<Boolean> rxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean data) {
                if (!isViewAttached()) {
                    return;
                }
                getView().canelNoPayOrderSuccess(data);
            }

            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(exception);
            }

            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(exception);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));

        YCRxRequest.getInstance().getService().deleteOrder(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(rxObserver);
    }

    /**
     * Takes a CanelNoPayOrderRequest, the same type canelNoPayOrder uses, but reports through
     * refundOrderSuccess and calls refundOrderV3 instead.
     */
    @Override
    public void refundOrder(CanelNoPayOrderRequest request) {
        YCRxObserver<Boolean> rxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean data) {
                if (!isViewAttached()) {
                    return;
                }
                getView().refundOrderSuccess(data);
            }

            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(exception);
            }

            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(exception);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };


        // No RequestBody is built here: only getOrderId() is passed to the service, so no other
        // field of the request reaches the server.
        YCRxRequest.getInstance().getService().refundOrderV3(YCAppContext.getInstance().getToken(),request.getOrderId())
                .compose(RxSchedulers.compose(this))
                .subscribe(rxObserver);
    }

    /**
     * Posts the OrderDetailRequest to confirmGetProduct and passes the Boolean result to
     * confirmGetProductSuccess.
     */
    @Override
    public void confirmGetProduct(OrderDetailRequest request) {
        YCRxObserver<Boolean> rxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean data) {
                if (!isViewAttached()) {
                    return;
                }
                getView().confirmGetProductSuccess(data);
            }

            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(exception);
            }

            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(exception);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));

        YCRxRequest.getInstance().getService().confirmGetProduct(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(rxObserver);
    }

    /**
     * Requests the distributor's position for the order and forwards the DistributorPositionBean
     * to the view's getDistributorPosition; the presenter makes one request per call and never
     * repeats it on its own.
     */
    @Override
    public void getDistributorPosition(OrderDetailRequest request) {
        YCRxObserver<DistributorPositionBean> rxObserver = new YCRxObserver<DistributorPositionBean>(true) {
            @Override
            protected void httpSuccess(DistributorPositionBean data) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getDistributorPosition(data);
            }

            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(exception);
            }

            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(exception);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));

        YCRxRequest.getInstance().getService().getDistributorPosition(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(rxObserver);
    }


    /**
     * Looks up a GetServiceGroupId for the given request and passes it to the view's
     * getServiceGroupId.
     */
    @Override
    public void getServiceGroupId(GetServiceGroupIdRequest request) {
        // The observer's flag comes from isShowLoading(), read once when the observer is built,
        // instead of the fixed true used by the other Boolean-returning methods; a change to it
        // afterwards does not affect this request.
        YCRxObserver<GetServiceGroupId> rxObserver = new YCRxObserver<GetServiceGroupId>(isShowLoading()) {
            @Override
            protected void httpSuccess(GetServiceGroupId s) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getServiceGroupId(s);
            }

            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(exception);
            }

            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(exception);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));

        YCRxRequest.getInstance().getService().getServiceGroupId(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(rxObserver);
    }

}
