/*
 * getOrderList sends the request as a JSON body with the current token and routes the outcome to
 * the view through a YCRxObserver. Success with data goes to getOrderListSuccess, server and
 * network failures go to dataError and httpError, and the end of the call goes to requestEnd. Each
 * callback first checks that the view is still attached, because the response can arrive after the
 * screen has gone.
 */
package com.lanrovio.chsfrontclient.ui.V3.order3;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.OrderListRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.OrderListBeanV3;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter of one order tab. A page without records goes to noData, so the fragment's success
 * callback always has a list to read.
 */
public class OrderListPrsentImpl extends YCBasePresenterImpl<OrderListContract.IVIew> implements OrderListContract.Ipresent {

    @Inject
    public OrderListPrsentImpl() {
    }

    @Override
    public void getOrderList(OrderListRequest orderListRequest) {
        // The loading flag is read here, when the request starts. A later setShowLoading does not
        // change this call.
        YCRxObserver<OrderListBeanV3> observer = new YCRxObserver<OrderListBeanV3>(isShowLoading()) {
            @Override
            protected void httpSuccess(OrderListBeanV3 data) {
                if (!isViewAttached()) return;
                // A null body, a null record list and an empty list are treated alike. For
                // example, zero records gives noData(NODATA), and getOrderListSuccess is not
                // called.
                if (data == null || data.getRecords() == null || data.getRecords().size() == 0) {
                    getView().noData(NoDataConstant.NODATA);
                } else {
                    getView().getOrderListSuccess(data);
                }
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
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(orderListRequest));
        YCRxRequest.getInstance().getService().getOrderList(YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.<OrderListBeanV3>compose(this))
                .subscribe(observer);
    }
}
