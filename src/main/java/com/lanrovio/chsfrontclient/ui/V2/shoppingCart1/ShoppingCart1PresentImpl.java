/*
 * Sends four cart operations (fetch the list, add, minus, delete) to the remote service as JSON
 * bodies carrying the app token, and passes each outcome to the attached view. Each method builds
 * a YCRxObserver whose callbacks return early once the view is detached. It then serializes the
 * request, calls the matching service endpoint, applies RxSchedulers.compose(this) and subscribes.
 * The four methods differ only in the endpoint, the observer constructor argument and the success
 * callback. The list fetch alone changes the data on the way, turning a null or empty list into a
 * no-data signal.
 */
package com.lanrovio.chsfrontclient.ui.V2.shoppingCart1;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.DeleteShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.ShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.response.ShoppingCartBean;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The view comes from the base presenter; getView is only called after isViewAttached succeeds.
 */
public class ShoppingCart1PresentImpl extends YCBasePresenterImpl<ShoppingCart1Contract.IVIew> implements ShoppingCart1Contract.Ipresent {
    /**
     * The no-argument constructor lets Dagger build the presenter through
     * ShoppingCart1PresentImpl_Factory.
     */
    @Inject
    public ShoppingCart1PresentImpl() {

    }

    @Override
    public void getShoppingCartList(ShoppingCartRequest shoppingCartRequest) {
        // Passes the presenter's isShowLoading() value to the observer, while addToShoppingCart
        // uses the no-argument constructor and deleteProduct passes true.
        YCRxObserver<List<ShoppingCartBean>> ycRxObserver = new YCRxObserver<List<ShoppingCartBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<ShoppingCartBean> shoppingCartBeans) {
                // The response can arrive after the view has been detached, so every callback
                // checks before touching getView.
                if (!isViewAttached()) {
                    return;
                }
                // Null and empty results both become noData(NODATA). For example, a reply of []
                // never reaches getShoppingCartList on the view.
                if (shoppingCartBeans == null) {
                    getView().noData(NoDataConstant.NODATA);
                    return;
                }
                if (shoppingCartBeans.size() == 0) {
                    getView().noData(NoDataConstant.NODATA);
                    return;
                }
                getView().getShoppingCartList(shoppingCartBeans);
            }

            // Both error kinds go to the view unchanged; YCRxObserver decides which one fires.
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

            // This callback is the only thing that drives the view's requestEnd.
            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // The request object is serialized by JsonUtil as the body, and the token travels as a
        // separate argument.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(shoppingCartRequest));
        // The token is read from YCAppContext at call time, so a changed token applies to the next
        // request. The request starts as soon as subscribe runs.
        YCRxRequest.getInstance().getService().getShoppingCartList(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);

    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest) {
        // Unlike the list fetch and delete, this observer gets no constructor argument.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean result) {
                if (!isViewAttached()) {
                    return;
                }
                // The Boolean result goes to the view as is; the view decides what success means.
                getView().addToShoppingCartSuccess(result);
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(addToShoppingCartRequest));
        YCRxRequest.getInstance().getService().addToShoppingCart(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void minusToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().minusToShoppingCartSuccess(result);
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(addToShoppingCartRequest));
        YCRxRequest.getInstance().getService().minusToShoppingCart(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void deleteProduct(DeleteShoppingCartRequest deleteShoppingCartRequest) {
        // Passes true, unlike the add and minus observers.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().deleteProductSuccess(result);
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(deleteShoppingCartRequest));
        // The delete request goes to the deleteShoppingCart endpoint.
        YCRxRequest.getInstance().getService().deleteShoppingCart(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
