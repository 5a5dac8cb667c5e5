/*
 * Sends coupon-product list requests and add-to-cart requests and reports each outcome to the
 * attached view. Each request object becomes a JSON body sent with the app's token. The reply
 * passes through the shared scheduler transform into an observer whose four callbacks forward
 * success, data errors, HTTP errors and the end of the request to the view. Every callback first
 * checks that the view is still attached, since a reply can arrive after the screen has gone.
 */
package com.lanrovio.chsfrontclient.ui.couponProduct;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.CouponProductRequest;
import com.lanrovio.chsfrontclient.bean.response.CouponProductListBean;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 优惠券可用商品：分页列表（空页为 noData 69634）与加入购物车
 */
public class CouponProductPresentImpl extends YCBasePresenterImpl<CouponProductContract.IVIew> implements CouponProductContract.Ipresent {

    @Inject
    public CouponProductPresentImpl() {
    }

    @Override
    public void getCouponProductList(CouponProductRequest couponProductRequest) {
        // The loading flag follows isShowLoading() here, while addToShoppingCart always passes
        // true.
        YCRxObserver<CouponProductListBean> ycRxObserver = new YCRxObserver<CouponProductListBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(CouponProductListBean bean) {
                if (!isViewAttached()) return;
                // A null bean, null records or an empty page all lead to noData(69634) and never
                // to getCouponListSuccess, so the success handler can rely on at least one record.
                if (bean == null || bean.getRecords() == null || bean.getRecords().size() == 0) {
                    getView().noData(69634);
                    return;
                }
                getView().getCouponListSuccess(bean);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                // requestEnd is the view's own end-of-request signal, kept apart from the success
                // and error calls.
                getView().requestEnd();
            }
        };
        // JsonUtil serialises the request into an application/json body, and the token from
        // YCAppContext goes in as the first argument of the service call.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(couponProductRequest));
        YCRxRequest.getInstance()
                .getService()
                .getCouponProductList(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean b) {
                if (!isViewAttached()) return;
                // The server's Boolean is passed on unchanged, so the view receives whatever the
                // reply held.
                getView().addToShoppingCartSuccess(b);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(addToShoppingCartRequest));
        YCRxRequest.getInstance()
                .getService()
                .addToShoppingCart(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
