/*
 * Presenter for the order-detail screen: each public method turns one order action into an
 * authenticated network call and passes the outcome back to the attached view. Every method
 * follows the same path: it builds an observer whose four hooks forward success, data errors, HTTP
 * errors and request end to view methods. It then serializes the request to a JSON body
 * (refundOrder sends only the order id instead), adds the current token from YCAppContext, applies
 * the RxSchedulers transformer bound to this presenter, and subscribes. The only shared state is
 * the view attachment kept by the base class, which every hook checks first. No method depends on
 * another having run before it.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDetail3;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.CanelNoPayOrderRequest;
import com.lanrovio.chsfrontclient.bean.request.CanelPayOrderRequest;
import com.lanrovio.chsfrontclient.bean.request.GetServiceGroupIdRequest;
import com.lanrovio.chsfrontclient.bean.request.OrderDetailRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetServiceGroupId;
import com.lanrovio.chsfrontclient.bean.response.V3.OrderDetailBean3;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderDetail3PresentImpl extends YCBasePresenterImpl<OrderDetail3Contract.IVIew>
        implements OrderDetail3Contract.Ipresent {
    @Inject
    public OrderDetail3PresentImpl() {
    }

    @Override
    public void getOrderDetail(OrderDetailRequest orderDetailRequest) {
        // Unlike the action methods below, this observer uses the no-argument YCRxObserver
        // constructor rather than passing true, so whatever that flag controls is left at its
        // default for the detail load.
        YCRxObserver<OrderDetailBean3> observer = new YCRxObserver<OrderDetailBean3>() {
            @Override
            protected void httpSuccess(OrderDetailBean3 object) {
                // The response can arrive after the screen has detached, so each hook returns
                // early instead of calling into a view that is no longer attached; the same guard
                // repeats in every hook of this class.
                if (!isViewAttached()) {
                    return;
                }
                getView().getOrderDetailSuccess(object);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                // Data errors and HTTP errors go to separate view methods, so the view can treat a
                // reply the server rejected differently from a failed request.
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                // requestEnd is forwarded on its own hook, separate from the success and error
                // hooks, so the view can finish its request handling whichever outcome fired.
                getView().requestEnd();
            }
        };
        // OkHttp's RequestBody.create with a String encodes it as UTF-8 when the media type names
        // no charset, so the body is the JSON text of the request object.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(orderDetailRequest));
        // The token is read from YCAppContext on every call rather than cached, so a token
        // replaced after login or refresh is used by the next request.
        YCRxRequest.getInstance()
                .getService()
                .getOrderDetailV3(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.<OrderDetailBean3>compose(this))
                .subscribe(observer);
    }

    @Override
    public void canelNoPayOrder(CanelNoPayOrderRequest canelNoPayOrderRequest) {
        // Passes true to the observer constructor, as every action below does except
        // getServiceGroupId, which passes isShowLoading() instead.
        YCRxObserver<Boolean> observer = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean object) {
                if (!isViewAttached()) {
                    return;
                }
                getView().canelNoPayOrderSuccess(object);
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

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(canelNoPayOrderRequest));
        YCRxRequest.getInstance()
                .getService()
                .canelNoPayOrder(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(observer);
    }

    /**
     * Paid-order cancellation reports success through canelNoPayOrderSuccess, the same view
     * callback as the unpaid case. The view receives only the Boolean, not which request produced
     * it.
     */
    @Override
    public void canelPayOrder(CanelPayOrderRequest canelPayOrderRequest) {
        YCRxObserver<Boolean> observer = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean object) {
                if (!isViewAttached()) {
                    return;
                }
                getView().canelNoPayOrderSuccess(object);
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

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(canelPayOrderRequest));
        YCRxRequest.getInstance()
                .getService()
                .canelPayOrder(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(observer);
    }

    /**
     * Reorder also reports through canelNoPayOrderSuccess, so a view that must react differently
     * to reorder has to track which call it made.
     */
    @Override
    public void replayOrder(OrderDetailRequest orderDetailRequest) {
        YCRxObserver<Boolean> observer = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean object) {
                if (!isViewAttached()) {
                    return;
                }
                getView().canelNoPayOrderSuccess(object);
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

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(orderDetailRequest));
        YCRxRequest.getInstance()
                .getService()
                .replayOrder(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(observer);
    }

    /**
     * Delete shares canelNoPayOrderSuccess as well; together with the two cancels and reorder,
     * four methods end in that one callback.
     */
    @Override
    public void deleteOrder(OrderDetailRequest orderDetailRequest) {
        YCRxObserver<Boolean> observer = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean object) {
                if (!isViewAttached()) {
                    return;
                }
                getView().canelNoPayOrderSuccess(object);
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

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(orderDetailRequest));
        YCRxRequest.getInstance()
                .getService()
                .deleteOrder(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(observer);
    }

    /**
     * Refund takes the same request type as unpaid cancellation but reports through its own
     * callback, refundOrderSuccess.
     */
    @Override
    public void refundOrder(CanelNoPayOrderRequest refundOrderBean) {
        YCRxObserver<Boolean> observer = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean object) {
                if (!isViewAttached()) {
                    return;
                }
                getView().refundOrderSuccess(object);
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

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };

        // No JSON body is built here: only getOrderId() of the request is passed to refundOrderV3
        // together with the token, so any other fields set on the request are never sent.
        YCRxRequest.getInstance()
                .getService()
                .refundOrderV3(YCAppContext.getInstance().getToken(), refundOrderBean.getOrderId())
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(observer);
    }

    /**
     * Confirming receipt of the goods has its own success callback, confirmGetProductSuccess,
     * unlike cancel, reorder and delete.
     */
    @Override
    public void confirmGetProduct(OrderDetailRequest orderDetailRequest) {
        YCRxObserver<Boolean> observer = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean object) {
                if (!isViewAttached()) {
                    return;
                }
                getView().confirmGetProductSuccess(object);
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

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(orderDetailRequest));
        YCRxRequest.getInstance()
                .getService()
                .confirmGetProduct(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(observer);
    }

    @Override
    public void getServiceGroupId(GetServiceGroupIdRequest getServiceGroupIdRequest) {
        // isShowLoading() is read once, when the observer is built, so a change to it after this
        // call does not affect a request already started.
        YCRxObserver<GetServiceGroupId> observer = new YCRxObserver<GetServiceGroupId>(isShowLoading()) {
            @Override
            protected void httpSuccess(GetServiceGroupId object) {
                if (!isViewAttached()) {
                    return;
                }
                // The result goes to the view's getServiceGroupId method, which shares its name
                // with this presenter method but is the view-side receiver of the response.
                getView().getServiceGroupId(object);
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

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(getServiceGroupIdRequest));
        YCRxRequest.getInstance()
                .getService()
                .getServiceGroupId(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.<GetServiceGroupId>compose(this))
                .subscribe(observer);
    }
}
