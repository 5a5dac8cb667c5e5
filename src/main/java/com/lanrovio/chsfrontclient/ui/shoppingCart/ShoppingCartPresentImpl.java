/*
 * Sends the cart screen's list, add, minus and delete calls and passes each result to the view.
 * Each call turns its request into a JSON body with body(), sends it with the app token, runs it
 * through RxSchedulers.compose(this) and subscribes a local Observer that already forwards data
 * errors, HTTP errors and request end. The list call passes isShowLoading() and reports an empty
 * answer as noData. The three change calls pass true and turn a null Boolean into false. Every
 * callback drops its result once the view is no longer attached.
 */
package com.lanrovio.chsfrontclient.ui.shoppingCart;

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
 * Presenter of the first cart screen: the cart's pages, one more or one less of a goods, and
 * deleting goods, on the same server calls as ShoppingCart1PresentImpl.
 */
public class ShoppingCartPresentImpl extends YCBasePresenterImpl<ShoppingCartContract.IVIew> implements ShoppingCartContract.Ipresent {

    @Inject
    public ShoppingCartPresentImpl() {
    }

    /**
     * Holds the error and end handling shared by all four calls; it is an inner class so that it
     * can use isViewAttached() and getView() of the enclosing presenter.
     */
    private abstract class Observer<T> extends YCRxObserver<T> {
        Observer(boolean isShowLoading) {
            super(isShowLoading);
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
    }

    /**
     * This method is static because it uses no presenter state; it serialises any bean with
     * JsonUtil.object2Json as application/json.
     */
    private static RequestBody body(Object request) {
        return RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
    }

    @Override
    public void getShoppingCartList(ShoppingCartRequest shoppingCartRequest) {
        // The stream and the observer are typed List<ShoppingCartBean>, and the loading flag comes
        // from the base presenter's isShowLoading().
        YCRxRequest.getInstance().getService().getShoppingCartList(YCAppContext.getInstance().getToken(), body(shoppingCartRequest))
                .compose(RxSchedulers.<List<ShoppingCartBean>>compose(this))
                .subscribe(new Observer<List<ShoppingCartBean>>(isShowLoading()) {
                    @Override
                    protected void httpSuccess(List<ShoppingCartBean> data) {
                        if (!isViewAttached()) return;
                        // An empty page is told as no data, so the view never gets an empty list.
                        if (data == null || data.size() == 0) {
                            getView().noData(NoDataConstant.NODATA);
                            return;
                        }
                        getView().getShoppingCartList(data);
                    }
                });
    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest) {
        YCRxRequest.getInstance().getService().addToShoppingCart(YCAppContext.getInstance().getToken(), body(addToShoppingCartRequest))
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(new Observer<Boolean>(true) {
                    @Override
                    protected void httpSuccess(Boolean data) {
                        if (!isViewAttached()) return;
                        // A null Boolean becomes false, so the view always gets a plain boolean.
                        // For example, null gives false and TRUE gives true.
                        getView().addToShoppingCartSuccess(data != null && data);
                    }
                });
    }

    @Override
    public void minusToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest) {
        YCRxRequest.getInstance().getService().minusToShoppingCart(YCAppContext.getInstance().getToken(), body(addToShoppingCartRequest))
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(new Observer<Boolean>(true) {
                    @Override
                    protected void httpSuccess(Boolean data) {
                        if (!isViewAttached()) return;
                        // This is the same null-to-false mapping as in addToShoppingCart, sent to
                        // minusToShoppingCartSuccess.
                        getView().minusToShoppingCartSuccess(data != null && data);
                    }
                });
    }

    @Override
    public void deleteProduct(DeleteShoppingCartRequest deleteShoppingCartRequest) {
        YCRxRequest.getInstance().getService().deleteShoppingCart(YCAppContext.getInstance().getToken(), body(deleteShoppingCartRequest))
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(new Observer<Boolean>(true) {
                    @Override
                    protected void httpSuccess(Boolean data) {
                        if (!isViewAttached()) return;
                        // Deleting uses the same mapping: only a non-null TRUE reaches the view as
                        // true.
                        getView().deleteProductSuccess(data != null && data);
                    }
                });
    }
}
