/*
 * Sends the payment screen's three requests and passes the answers to the attached view. Each
 * method builds a YCRxObserver whose four callbacks first check isViewAttached and return silently
 * if no view is attached. Otherwise they forward the result, the error or the end signal to the
 * matching view method. Requests carry the token from YCAppContext and go through the shared
 * service from YCRxRequest. Each is composed with RxSchedulers.compose(this) before subscribing.
 */
package com.lanrovio.chsfrontclient.ui.V3.productPay3;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.V3.GetPayAddressRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.PayOrderMoneyRequest3;
import com.lanrovio.chsfrontclient.bean.request.V3.SelectTimeRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetPayAddressBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetPayOrderMessage;
import com.lanrovio.chsfrontclient.bean.response.V3.SelectTimeListBean;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProductPay3PresentImpl extends YCBasePresenterImpl<ProductPay3Contract.IVIew> implements ProductPay3Contract.Ipresent {

    @Inject
    public ProductPay3PresentImpl(){

    }


    @Override
    public void getPayMessage(PayOrderMoneyRequest3 payOrderMoneyRequest) {

        // The loading flag comes from isShowLoading here, while the other two requests always pass
        // true.
        YCRxObserver ycRxObserver=new YCRxObserver<GetPayOrderMessage>(isShowLoading()) {
            @Override
            protected void httpSuccess(GetPayOrderMessage getPayOrderMessage) {
                // A response can arrive after the view has detached; this guard drops it instead
                // of calling into a view that is no longer attached.
                if (!isViewAttached()){
                    return;
                }

                getView().getPayMessageSuccess(getPayOrderMessage);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()){
                    return;
                }

                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()){
                    return;
                }

                getView().httpError(e);
            }

            // The end signal reaches the view only while it is attached, the same as the result
            // and error callbacks.
            @Override
            protected void httpEnd() {
                if (!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };

        // The whole request object is serialized to JSON and sent as the body with an
        // application/json media type.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(payOrderMoneyRequest));

        // The token is read at call time, so each request uses whatever token YCAppContext holds
        // when it is sent.
        YCRxRequest.getInstance().getService().getPayOrderCountMessage3(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.<GetPayOrderMessage>compose(this))
                .subscribe(ycRxObserver);

    }

    @Override
    public void getPayAddress(GetPayAddressRequest getPayAddressRequest) {
        // Unlike getPayMessage, this observer is always created with true.
        YCRxObserver ycRxObserver=new YCRxObserver<GetPayAddressBean>(true) {
            @Override
            protected void httpSuccess(GetPayAddressBean getPayAddressBean) {

                if (!isViewAttached()){
                    return;
                }

                getView().getPayAddressSuccess(getPayAddressBean);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()){
                    return;
                }

                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()){
                    return;
                }

                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getPayAddressRequest));

        // The answer arrives as a GetPayAddressBean and reaches the view through
        // getPayAddressSuccess.
        YCRxRequest.getInstance().getService().getPayAddress(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.<GetPayAddressBean>compose(this))
                .subscribe(ycRxObserver);


    }

    @Override
    public void getSelctTimeList(SelectTimeRequest selectTimeRequest) {
        // Results go to getSelectTimeListSuccess; the error and end paths match the other two
        // requests.
        YCRxObserver ycRxObserver=new YCRxObserver<SelectTimeListBean>(true) {
            @Override
            protected void httpSuccess(SelectTimeListBean selectTimeListBean) {
                if (!isViewAttached()){
                    return;
                }

                getView().getSelectTimeListSuccess(selectTimeListBean);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()){
                    return;
                }

                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()){
                    return;
                }

                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(selectTimeRequest));

        // Type and storehouse code are passed to the service as separate strings, each converted
        // by appending an empty string. For example, if getType returns 2, the argument sent is
        // "2".
        YCRxRequest.getInstance().getService().selectTimeList(YCAppContext.getInstance().getToken(),selectTimeRequest.getType()+"",selectTimeRequest.getStorehouseCode()+"")
                .compose(RxSchedulers.<SelectTimeListBean>compose(this))
                .subscribe(ycRxObserver);

    }
}
