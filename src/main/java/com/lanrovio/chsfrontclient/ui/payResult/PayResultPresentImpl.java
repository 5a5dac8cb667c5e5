/*
 * Presenter for the pay result screen. It sends two requests with JSON bodies, one to fetch
 * recommended products and one to add an item to the shopping cart, and passes each outcome to the
 * attached view. Each method serializes its request with JsonUtil and posts it with the current
 * app token through the shared YCRxRequest service. It then applies RxSchedulers.compose(this) and
 * subscribes a YCRxObserver whose callbacks forward success, data errors, HTTP errors and the end
 * of the request to the view. Every callback checks isViewAttached first, so a response that
 * arrives after the view has detached is dropped.
 */
package com.lanrovio.chsfrontclient.ui.payResult;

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

public class PayResultPresentImpl extends YCBasePresenterImpl<PayResultContract.IVIew>
        implements PayResultContract.Ipresent {

    @Inject
    public PayResultPresentImpl() {}

    @Override
    public void getHomeCommendProductList(HomeCommondProductListRequest request) {
        // The constructor flag is false here and true for the cart request below; YCRxObserver
        // decides what the flag changes.
        YCRxObserver<HomeCommendBean> callback = new YCRxObserver<HomeCommendBean>(false) {
            @Override
            protected void httpSuccess(HomeCommendBean homeBannerBeans) {
                if (!isViewAttached()) return;
                getView().getHomeCommendProductListSuccess(homeBannerBeans);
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
        // The request object becomes the body with an application/json content type, while the
        // token goes to the service as a separate argument.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(request));
        YCRxRequest.getInstance().getService().newGetHomeCommendList(YCAppContext.getInstance()
                .getToken(), body).compose(
                RxSchedulers.<HomeCommendBean>compose(this)).subscribe(callback);
    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest request) {
        YCRxObserver<Boolean> callBack = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean aBoolean) {
                if (!isViewAttached()) return;
                getView().addToShoppingCartSuccess(aBoolean);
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
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(request));
        // This uses the same pipeline as the recommended-list call: the token and the JSON body,
        // scheduled through RxSchedulers.compose bound to this presenter. The Boolean result goes
        // to addToShoppingCartSuccess.
        YCRxRequest.getInstance().getService().addToShoppingCart(YCAppContext.getInstance().getToken()
                ,body)
                .compose(RxSchedulers.<Boolean>compose(this)).subscribe(callBack);
    }
}
