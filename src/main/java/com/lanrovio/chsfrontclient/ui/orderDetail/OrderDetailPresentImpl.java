/*
 * Fetches one order's detail. The request is turned into a JSON body, sent with the stored token,
 * passed through RxSchedulers.compose, and observed by a YCRxObserver that forwards each outcome
 * to the view.
 */
package com.lanrovio.chsfrontclient.ui.orderDetail;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.OrderDetailRequest;
import com.lanrovio.chsfrontclient.bean.response.OrderDetailBean;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter of the first order detail: member/order/info for the order.
 */
public class OrderDetailPresentImpl extends YCBasePresenterImpl<OrderDetailContract.IVIew> implements OrderDetailContract.Ipresent {

    @Inject
    public OrderDetailPresentImpl() {
    }

    @Override
    public void getOrderDetail(OrderDetailRequest orderDetailRequest) {
        // The loading flag is read once, here, so setShowLoading must be called before
        // getOrderDetail for it to take effect.
        YCRxObserver<OrderDetailBean> observer = new YCRxObserver<OrderDetailBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(OrderDetailBean orderDetailBean) {
                // Every callback returns early when no view is attached, so late replies are
                // dropped.
                if (!isViewAttached()) return;
                // An empty reply is reported as noData with code 0 rather than as success, so
                // getOrderDetailSuccess never receives null.
                if (orderDetailBean == null) {
                    getView().noData(0);
                    return;
                }
                getView().getOrderDetailSuccess(orderDetailBean);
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
        };
        // The body is the JSON form of the whole request object, sent with media type
        // application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(orderDetailRequest));
        // The explicit type argument keeps the composed stream typed as OrderDetailBean for the
        // observer.
        YCRxRequest.getInstance().getService().getOrderDetail(YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.<OrderDetailBean>compose(this))
                .subscribe(observer);
    }
}
