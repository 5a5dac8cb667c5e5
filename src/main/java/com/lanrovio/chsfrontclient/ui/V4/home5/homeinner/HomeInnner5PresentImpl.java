/*
 * Sends this page's two network calls. Each method turns its request object into a JSON body,
 * sends it with the user token through the shared service, and applies RxSchedulers.compose with
 * this presenter before subscribing. Each observer forwards success, data errors, HTTP errors and
 * the end of the request to the view. Every one of these callbacks is dropped once the view is
 * detached. The list observer is built with false and the cart observer with true.
 */
package com.lanrovio.chsfrontclient.ui.V4.home5.homeinner;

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

public class HomeInnner5PresentImpl extends YCBasePresenterImpl<HomeInnner5Contract.IVIew> implements HomeInnner5Contract.Ipresent {

    @Inject
    public HomeInnner5PresentImpl() {

    }

    @Override
    public void getHomeCommendProductList(HomeCommondProductListRequest homeCommondProductListRequest) {
        YCRxObserver<HomeCommendBean> observer = new YCRxObserver<HomeCommendBean>(false) {
            @Override
            protected void httpSuccess(HomeCommendBean homeBannerBeans) {
                // The attachment check keeps a late response from calling into a view that is no
                // longer attached.
                if (!isViewAttached()) return;
                getView().getHomeCommendProductListSuccess(homeBannerBeans);
            }

            @Override
            protected void dataError(YCException error) {
                if (!isViewAttached()) return;
                getView().dataError(error);
            }

            @Override
            protected void httpError(YCException error) {
                if (!isViewAttached()) return;
                getView().httpError(error);
            }

            @Override
            protected void httpEnd() {
                // Reporting the end lets the fragment stop its load-more footer whether the
                // request succeeded or failed.
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };
        // The body is the request object serialized by JsonUtil, sent with media type
        // application/json.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeCommondProductListRequest));
        // The token from YCAppContext is passed as its own argument beside the JSON body.
        YCRxRequest.getInstance().getService().newGetHomeCommendList(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(observer);
    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest) {
        YCRxObserver<Boolean> observer = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean success) {
                if (!isViewAttached()) return;
                // The server's Boolean reaches the view unchanged; the fragment closes its dialog
                // and posts the cart event only when it is true.
                getView().addToShoppingCartSuccess(success);
            }

            @Override
            protected void dataError(YCException error) {
                if (!isViewAttached()) return;
                getView().dataError(error);
            }

            @Override
            protected void httpError(YCException error) {
                if (!isViewAttached()) return;
                getView().httpError(error);
            }

            @Override
            protected void httpEnd() {
                // Ending a cart request also calls requestEnd, so the fragment finishes load-more
                // here even though no page was requested.
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(addToShoppingCartRequest));
        YCRxRequest.getInstance().getService().addToShoppingCart(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(observer);
    }
}
