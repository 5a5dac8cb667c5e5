/*
 * Runs the product search screen's server calls: product search, real-time suggestions, search
 * words, recommended labels and add-to-cart. Each method serializes a request object to JSON,
 * posts it with the current user token through the shared YCRxRequest service, applies
 * RxSchedulers.compose(this) and subscribes an anonymous YCRxObserver. Every callback first checks
 * that a view is still attached and otherwise drops the result, so a reply that arrives after the
 * view is gone is ignored. Only product search and real-time suggestions turn an empty or null
 * result into noData; the other three pass the reply through as received.
 */
package com.lanrovio.chsfrontclient.ui.searchProductResult;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.RealTimeSearchRequest;
import com.lanrovio.chsfrontclient.bean.request.SearchProductRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.SearchLabelRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.SearchWorldsGetRequest;
import com.lanrovio.chsfrontclient.bean.response.SearchRealTimeBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SearchLabelBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SearchProductListBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SearchWorldsGetBean;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchProductResultPresentImpl extends YCBasePresenterImpl<SearchProductResultContract.IVIew> implements SearchProductResultContract.Ipresent {

    @Inject
    public SearchProductResultPresentImpl() {
    }

    @Override
    public void searchProductResult(List<String> storehouseCodeList, String word, int pageIndex) {
        // The flag passed to YCRxObserver is fixed at true here and at false for real-time search,
        // while the other three methods take it from isShowLoading().
        YCRxObserver<SearchProductListBean> ycRxObserver = new YCRxObserver<SearchProductListBean>(true) {
            @Override
            protected void httpSuccess(SearchProductListBean villageHistoryListBean) {
                // If the view has detached, the reply is dropped without further work; the same
                // check opens every callback in this class.
                if (!isViewAttached()) {
                    return;
                }

                // A null body and a body with zero records both go to noData with
                // NoDataConstant.NODATA; for example, a reply whose records list is empty never
                // reaches searchProductResultSuccess.
                if (null == villageHistoryListBean) {
                    getView().noData(NoDataConstant.NODATA);
                    return;
                }
                if (villageHistoryListBean.getRecords().size() == 0) {
                    getView().noData(NoDataConstant.NODATA);
                    return;
                } else {
                    getView().searchProductResultSuccess(villageHistoryListBean);
                }
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }

                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }

                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }

                getView().requestEnd();
            }

        };

        // The arguments map to storehouseCodeList, goodsName and next; for example, word "milk"
        // with pageIndex 2 sends goodsName "milk" and next 2.
        SearchProductRequest searchAddressRequest = new SearchProductRequest();
        searchAddressRequest.setStorehouseCodeList(storehouseCodeList);
        searchAddressRequest.setGoodsName(word);
        searchAddressRequest.setNext(pageIndex);
        // The body is the JSON text from JsonUtil.object2Json, sent with the application/json
        // media type.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(searchAddressRequest));

        // The token is read from YCAppContext at call time, so a token change takes effect on the
        // next request.
        YCRxRequest.getInstance()
                .getService()
                .getSearchProductList(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void realTimeSearch(RealTimeSearchRequest realTimeSearchRequest) {
        // Real-time suggestions pass false, unlike the true used by product search.
        YCRxObserver<List<SearchRealTimeBean>> ycRxObserver = new YCRxObserver<List<SearchRealTimeBean>>(false) {
            @Override
            protected void httpSuccess(List<SearchRealTimeBean> searchRealTimeBeanList) {
                if (!isViewAttached()) {
                    return;
                }

                // A null or empty suggestion list goes to noData with the literal code 69638, not
                // with NoDataConstant.NODATA as product search does.
                if (null == searchRealTimeBeanList) {
                    getView().noData(69638);
                    return;
                }
                if (searchRealTimeBeanList.size() == 0) {
                    getView().noData(69638);
                    return;
                } else {
                    getView().realTimeSearchSuccess(searchRealTimeBeanList);
                }
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }

                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }

                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }

                getView().requestEnd();
            }

        };
        // The caller's request object is serialized as given; no fields are filled in here.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(realTimeSearchRequest));
        YCRxRequest.getInstance()
                .getService()
                .getSearchRealTimeList(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void getSearchWorldsGet(SearchWorldsGetRequest searchWorldsGetRequest) {
        // isShowLoading() is read when the observer is built, that is, once per call.
        YCRxObserver<List<SearchWorldsGetBean>> ycRxObserver = new YCRxObserver<List<SearchWorldsGetBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<SearchWorldsGetBean> searchWorldsGetBeans) {
                if (!isViewAttached()) {
                    return;
                }
                // There is no null or empty check here, so the view receives the list exactly as
                // returned, including null or empty.
                getView().getSearchWorldsGetSuccess(searchWorldsGetBeans);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }

                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }

                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }

                getView().requestEnd();
            }

        };
        // The caller's request object is serialized unchanged.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(searchWorldsGetRequest));
        YCRxRequest.getInstance()
                .getService()
                .getSearchWorldsGet(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void refreshSearchCommendData(SearchLabelRequest searchLabelRequest) {
        YCRxObserver<SearchLabelBean> ycRxObserver = new YCRxObserver<SearchLabelBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(SearchLabelBean searchWorldsGetBeans) {
                if (!isViewAttached()) {
                    return;
                }
                // The label bean is passed through unchecked, as in getSearchWorldsGet, so the
                // view must handle a null body.
                getView().refreshSearchCommendDataSuccess(searchWorldsGetBeans);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }

        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(searchLabelRequest));
        // The reply to the refreshSearchWorld endpoint is what reaches
        // refreshSearchCommendDataSuccess.
        YCRxRequest.getInstance()
                .getService()
                .refreshSearchWorld(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(isShowLoading()) {
            @Override
            protected void httpSuccess(Boolean b) {
                if (!isViewAttached()) {
                    return;
                }
                // The server's Boolean goes straight to the view's boolean callback, with no
                // interpretation here.
                getView().addToShoppingCartSuccess(b);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }

                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }

                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }

                getView().requestEnd();
            }

        };
        // The caller's request object is serialized as given and posted to the addToShoppingCart
        // endpoint.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(addToShoppingCartRequest));
        YCRxRequest.getInstance()
                .getService()
                .addToShoppingCart(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
