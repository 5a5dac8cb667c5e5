/*
 * Sends the list and cart requests as JSON bodies with the app token, and routes each outcome back
 * to the view. Each method first builds a YCRxObserver, then serializes the request, calls the
 * service, applies RxSchedulers.compose(this) and subscribes. Every observer callback checks
 * isViewAttached first, so results that arrive after the view has detached are dropped. Both
 * methods end in the view's requestEnd.
 */
package com.lanrovio.chsfrontclient.ui.V4.home4.homeinner;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsfrontclient.bean.response.HomeCommedProductList;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeInnnerPresentImpl extends YCBasePresenterImpl<HomeInnnerContract.IVIew> implements HomeInnnerContract.Ipresent {

    @Inject
    public HomeInnnerPresentImpl() {

    }

    @Override
    public void getHomeCommendProductList(HomeCommondProductListRequest hbr) {

        // The loading flag comes from isShowLoading(), which the fragment sets to false before
        // each list request.
        YCRxObserver<List<HomeCommedProductList>> rxObserver = new YCRxObserver<List<HomeCommedProductList>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<HomeCommedProductList> homeCommedProductList) {
                if (!isViewAttached()) return;
                getView().getHomeCommendProductListSuccess(homeCommedProductList);
            }

            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) return;
                getView().dataError(exception);
            }

            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached()) return;
                getView().httpError(exception);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };

        // The request object is turned into JSON and sent with media type application/json. The
        // token from the app context is passed as a separate first argument.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(hbr));
        YCRxRequest.getInstance().getService().getHomeCommendList(
                YCAppContext.getInstance().getToken(),
                bodyjson
        )
                .compose(RxSchedulers.compose(this))
                .subscribe(rxObserver);
    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest requestBean) {

        // Cart adds always pass true to the observer, regardless of the flag the list request
        // uses.
        YCRxObserver<Boolean> rxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean booleanResponseBodyYCResponseBean) {
                if (!isViewAttached()) return;
                // The Boolean from the response is passed straight to the view's boolean
                // parameter.
                getView().addToShoppingCartSuccess(booleanResponseBodyYCResponseBean);
            }

            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) return;
                getView().dataError(exception);
            }

            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached()) return;
                getView().httpError(exception);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                // Because requestEnd also runs here, the fragment finishes its refresh or
                // load-more state after a cart add too.
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(requestBean));
        YCRxRequest.getInstance().getService().addToShoppingCart(
                YCAppContext.getInstance().getToken(),
                bodyjson
        )
                .compose(RxSchedulers.compose(this))
                .subscribe(rxObserver);
    }
}
