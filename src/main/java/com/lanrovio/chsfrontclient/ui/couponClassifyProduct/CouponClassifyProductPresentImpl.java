/*
 * Presenter for the coupon classify-product screen. Each of its four request methods turns its
 * request bean into a JSON body, posts it with the user's token through the shared service, and
 * subscribes an observer that forwards the outcome to the attached view. The observers share one
 * pattern: most success results pass null or empty checks before reaching noData or the matching
 * IVIew callback. Data and HTTP failures go to dataError and httpError, and httpEnd calls
 * requestEnd. Every callback first checks isViewAttached, so a response arriving after the view is
 * detached is dropped.
 */
package com.lanrovio.chsfrontclient.ui.couponClassifyProduct;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeInfoListRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.CouponAllGoodsListRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.HomeTabRequest;
import com.lanrovio.chsfrontclient.bean.response.CouponClassIfyTabListBean;
import com.lanrovio.chsfrontclient.bean.response.CouponProductListBean;
import com.lanrovio.chsfrontclient.bean.response.HomeInfoListBean;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CouponClassifyProductPresentImpl extends YCBasePresenterImpl<CouponClassifyProductContract.IVIew>
        implements CouponClassifyProductContract.Ipresent {
    @Inject
    public CouponClassifyProductPresentImpl() {

    }

    @Override
    public void getCouponTabList(HomeTabRequest homeTabRequest) {
        // The observer's flag comes from isShowLoading() here, while addToShoppingCart passes a
        // fixed true.
        YCRxObserver<List<CouponClassIfyTabListBean>> ycRxObserver = new YCRxObserver<List<CouponClassIfyTabListBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<CouponClassIfyTabListBean> tabListBeanList) {
                // Responses can outlive the screen; returning when no view is attached avoids
                // calling into a detached view.
                if (!isViewAttached()) return;
                // A null list is reported as no data and returns, so getCouponTabListSuccess never
                // receives null.
                if (tabListBeanList == null) {
                    getView().noData(NoDataConstant.NODATA);
                    return;
                }
                if (tabListBeanList.size() == 0) {
                    getView().noData(NoDataConstant.NODATA);
                }
                getView().getCouponTabListSuccess(tabListBeanList);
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
        // The request bean travels as a JSON body, while the token from YCAppContext is a separate
        // argument to the service call.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeTabRequest));

        // The call is composed with this presenter's RxSchedulers transform before subscribing, so
        // the observer receives its results under that scheduling.
        YCRxRequest.getInstance()
                .getService()
                .getCouponClassifyTab(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest) {
        // Cart additions pass a fixed true flag to the observer instead of isShowLoading(), and
        // the Boolean result goes straight to addToShoppingCartSuccess.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean b) {
                if (!isViewAttached()) return;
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

    @Override
    public void getHomeInfoList(HomeInfoListRequest homeInfoListRequest) {
        YCRxObserver<HomeInfoListBean> ycRxObserver = new YCRxObserver<HomeInfoListBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(HomeInfoListBean orderLists) {
                if (!isViewAttached()) return;
                // A null bean and a bean with an empty records list both end at noData, so
                // getHomeInfoSuccess only ever gets a bean with at least one record.
                if (orderLists == null) {
                    getView().noData(NoDataConstant.NODATA);
                    return;
                }
                if (orderLists.getRecords().size() == 0) {
                    getView().noData(NoDataConstant.NODATA);
                    return;
                }
                getView().getHomeInfoSuccess(orderLists);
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeInfoListRequest));

        YCRxRequest.getInstance()
                .getService()
                .getHomeInfoListV3(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void getAllClassifyProductList(CouponAllGoodsListRequest homeTabRequest) {
        YCRxObserver<CouponProductListBean> ycRxObserver = new YCRxObserver<CouponProductListBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(CouponProductListBean orderLists) {
                if (!isViewAttached()) return;

                // Here the records list is checked for null before its size is read, so a null or
                // empty list becomes noData; for example, a page with zero records never reaches
                // getAllClassifyProductList.
                if (orderLists.getRecords() == null) {
                    getView().noData(NoDataConstant.NODATA);
                    return;
                }
                if (orderLists.getRecords().size() == 0) {
                    getView().noData(NoDataConstant.NODATA);
                    return;
                }
                getView().getAllClassifyProductList(orderLists);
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
        // homeTabRequest here is a CouponAllGoodsListRequest, turned into JSON the same way as the
        // other request beans.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeTabRequest));

        YCRxRequest.getInstance()
                .getService()
                .getCouponAllGoodsList(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
