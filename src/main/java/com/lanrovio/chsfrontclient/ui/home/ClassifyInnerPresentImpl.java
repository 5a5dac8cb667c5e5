/*
 * Runs the two requests of the home content page. Each method turns its request bean into a JSON
 * body, sends it with the app token through the shared service, and subscribes an observer that
 * routes success, data errors, HTTP errors and the end of the request to the view. Every callback
 * first checks isViewAttached, so a response that arrives after the view has gone is dropped. The
 * list request also maps a null page or an empty record list to noData.
 */
package com.lanrovio.chsfrontclient.ui.home;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeInfoListRequest;
import com.lanrovio.chsfrontclient.bean.response.HomeInfoListBean;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Describe: 首页内容页面实现类
 */
public class ClassifyInnerPresentImpl extends YCBasePresenterImpl<ClassifyInnerContract.IVIew> implements ClassifyInnerContract.Ipresent {

    @Inject
    public ClassifyInnerPresentImpl() {
    }

    @Override
    public void getHomeInfoList(HomeInfoListRequest homeInfoListRequest) {
        // Passes isShowLoading() to the observer, where the cart request passes a fixed true.
        YCRxObserver<HomeInfoListBean> ycRxObserver = new YCRxObserver<HomeInfoListBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(HomeInfoListBean orderLists) {
                // Returns without touching the view if it is no longer attached.
                if (!isViewAttached()) {
                    return;
                }
                // 69632: no (more) data code
                if (orderLists == null) {
                    getView().noData(NoDataConstant.NODATA);
                    return;
                } else {
                    // An empty record list is handled like a null page, so getHomeInfoSuccess
                    // receives only pages with at least one record.
                    if (orderLists.getRecords().size() == 0) {
                        getView().noData(NoDataConstant.NODATA);
                        return;
                    }
                }
                getView().getHomeInfoSuccess(orderLists);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                // Data errors and HTTP errors are forwarded unchanged to matching view hooks; the
                // presenter adds no handling of its own.
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                // requestEnd reaches the view only while it is attached, like every other callback
                // here.
                getView().requestEnd();
            }
        };
        // The whole request bean becomes the JSON body; the token travels as a separate service
        // argument.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeInfoListRequest));
        // The presenter passes itself into RxSchedulers.compose before the observer subscribes.
        YCRxRequest.getInstance().getService().getHomeInfoListV3(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean success) {
                if (!isViewAttached()) {
                    return;
                }
                // The server's Boolean is handed on as the result, so a false reply reaches the
                // view as a normal success call.
                getView().addToShoppingCartSuccess(success);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(ycException);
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
        // Same body and token pattern as the list request, sent to the addToShoppingCart endpoint.
        YCRxRequest.getInstance().getService().addToShoppingCart(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }
}
