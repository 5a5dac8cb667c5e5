/*
 * Presenter for the cart screen, covering seven request kinds: recommendations, add, subtract,
 * cart list, delete, nearby storehouses and a gift coupon. Each call except getGiftCoupon
 * serialises its request bean into a JSON body sent with the current token. Every call runs
 * through RxSchedulers.compose(this) and subscribes an anonymous subclass of the inner Observer,
 * so error and end handling is written once and only the success branch differs. Boolean answers
 * are normalised so that a null reaches the view as false. Calls are independent, and the
 * presenter keeps no fields between them.
 */
package com.lanrovio.chsfrontclient.ui.V3.shoppingCart3;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.AddToShoppingCart3Request;
import com.lanrovio.chsfrontclient.bean.request.V3.DeleteShoppingCartRequestV3;
import com.lanrovio.chsfrontclient.bean.request.V3.ShoppingCart3Request;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeCommendBean;
import com.lanrovio.chsfrontclient.bean.response.V3.ShoppingCartBean3;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter of the cart tab. Every callback checks isViewAttached() first; a missing cart answer
 * goes to noData(69632) (the fragment sends a cart with no goods there itself) and an empty
 * recommendation page to noData(69638), the codes the fragment tells apart.
 */
public class ShoppingCart3PresentImpl extends YCBasePresenterImpl<ShoppingCart3Contract.IVIew> implements ShoppingCart3Contract.Ipresent {

    /**
     * No-argument constructor for the dependency injector.
     */
    @Inject
    public ShoppingCart3PresentImpl() {
    }

    /**
     * The error and end callbacks every request shares.
     */
    private abstract class Observer<T> extends YCRxObserver<T> {
        /**
         * isShowLoading goes straight to YCRxObserver. Callers pass true for add, subtract, delete
         * and the coupon, false for recommendations and storehouses, and getShoppingCartList
         * passes the presenter's own isShowLoading().
         */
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
     * Turns any request bean into an application/json body using JsonUtil.object2Json.
     */
    private RequestBody body(Object request) {
        return RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
    }

    @Override
    public void getHomeCommendProductList(HomeCommondProductListRequest request) {
        YCRxRequest.getInstance().getService().newGetHomeCommendList(YCAppContext.getInstance().getToken(), body(request))
                .compose(RxSchedulers.<HomeCommendBean>compose(this))
                .subscribe(new Observer<HomeCommendBean>(false) {
                    @Override
                    protected void httpSuccess(HomeCommendBean data) {
                        if (!isViewAttached()) return;
                        // Null data, a null record list and an empty list all count as no
                        // recommendations; only a page with at least one record reaches the
                        // success callback.
                        if (data == null || data.getRecords() == null || data.getRecords().size() == 0) {
                            getView().noData(69638);
                        } else {
                            getView().getHomeCommendProductListSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void addToShoppingCart(AddToShoppingCart3Request request) {
        YCRxRequest.getInstance().getService().addToShoppingCartV3(YCAppContext.getInstance().getToken(), body(request))
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(new Observer<Boolean>(true) {
                    @Override
                    protected void httpSuccess(Boolean data) {
                        if (!isViewAttached()) return;
                        // data != null && data turns a null Boolean into false instead of throwing
                        // on unboxing, e.g. null gives false and TRUE gives true.
                        getView().addToShoppingCartSuccess(data != null && data);
                    }
                });
    }

    @Override
    public void minusToShoppingCart(AddToShoppingCart3Request request) {
        YCRxRequest.getInstance().getService().minusToShoppingCartV3(YCAppContext.getInstance().getToken(), body(request))
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(new Observer<Boolean>(true) {
                    @Override
                    protected void httpSuccess(Boolean data) {
                        if (!isViewAttached()) return;
                        getView().minusToShoppingCartSuccess(data != null && data);
                    }
                });
    }

    @Override
    public void getShoppingCartList(ShoppingCart3Request request) {
        YCRxRequest.getInstance().getService().getShoppingCartListV3(YCAppContext.getInstance().getToken(), body(request))
                .compose(RxSchedulers.<ShoppingCartBean3>compose(this))
                .subscribe(new Observer<ShoppingCartBean3>(isShowLoading()) {
                    @Override
                    protected void httpSuccess(ShoppingCartBean3 data) {
                        if (!isViewAttached()) return;
                        // A null cart goes to noData(NoDataConstant.NODATA) and is never passed to
                        // getShoppingCartList.
                        if (data == null) {
                            getView().noData(NoDataConstant.NODATA);
                        } else {
                            getView().getShoppingCartList(data);
                        }
                    }
                });
    }

    @Override
    public void deleteProduct(DeleteShoppingCartRequestV3 request) {
        YCRxRequest.getInstance().getService().deleteShoppingCartV3(YCAppContext.getInstance().getToken(), body(request))
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(new Observer<Boolean>(true) {
                    @Override
                    protected void httpSuccess(Boolean data) {
                        if (!isViewAttached()) return;
                        getView().deleteProductSuccess(data != null && data);
                    }
                });
    }

    @Override
    public void getNearByLocationMessage(GetvillageListRequest request) {
        YCRxRequest.getInstance().getService().getVillageList(YCAppContext.getInstance().getToken(), body(request))
                .compose(RxSchedulers.<StorehouseCodeList>compose(this))
                .subscribe(new Observer<StorehouseCodeList>(false) {
                    @Override
                    protected void httpSuccess(StorehouseCodeList data) {
                        // A null answer is dropped with no view call, unlike the invite screen's
                        // version of this request, which reports noData.
                        if (!isViewAttached() || data == null) return;
                        getView().getNearByLocationMessageSuccess(data);
                    }
                });
    }

    @Override
    public void getGiftCoupon() {
        // The only request here sent without a body; it carries just the token.
        YCRxRequest.getInstance().getService().getGiftCoupon(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(new Observer<Boolean>(true) {
                    @Override
                    protected void httpSuccess(Boolean data) {
                        if (!isViewAttached()) return;
                        getView().getGiftCouponSuccess(data != null && data);
                    }
                });
    }
}
