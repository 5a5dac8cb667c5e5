/*
 * Sends make-order screen requests and reports each outcome to the attached view. Each method
 * serializes its request bean to a JSON body and calls the matching service method with the
 * current token from YCAppContext. It then subscribes an anonymous YCRxObserver whose callbacks
 * pass success data, data errors, HTTP errors and request end to the view. Every callback first
 * checks isViewAttached, so a response that arrives after the view has gone touches nothing.
 */
package com.lanrovio.chsfrontclient.ui.V3.makeOrder;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeCommendBean;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MakeOrderPresentImpl extends YCBasePresenterImpl<MakeOrderContract.IVIew> implements MakeOrderContract.Ipresent {

    @Inject
    public MakeOrderPresentImpl() {
    }

    @Override
    public void getHomeCommendProductList(HomeCommondProductListRequest request) {
        YCRxObserver<HomeCommendBean> observer = new YCRxObserver<HomeCommendBean>(false) {
            @Override
            protected void httpSuccess(HomeCommendBean data) {
                if (!isViewAttached()) return;
                // A null response or one whose record list is empty goes to noData, so
                // getHomeCommendProductListSuccess only ever receives a bean with at least one
                // record.
                if (data == null || data.getRecords().size()==0){
                    // request flag of the recommended product list
                    getView().noData(69638);
                }else {
                    getView().getHomeCommendProductListSuccess(data);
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
        // The request bean is turned into a JSON string and sent with the application/json media
        // type; addToShoppingCart builds its body the same way.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        // The token is the first argument and the body the second; the observable passes through
        // RxSchedulers.compose with this presenter before the observer subscribes.
        YCRxRequest.getInstance().getService().newGetHomeCommendList(
                YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);
    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest request) {
        // Unlike the product list, a successful cart response goes straight to
        // addToShoppingCartSuccess with no null or empty check.
        YCRxObserver<Boolean> observer = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean data) {
                if (!isViewAttached()) return;
                getView().addToShoppingCartSuccess(data);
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
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        YCRxRequest.getInstance().getService().addToShoppingCart(
                YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);
    }
}
