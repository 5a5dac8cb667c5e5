/*
 * Sends the splash screen's two network requests and forwards each reply to the attached view.
 * Each request serializes its bean to a JSON body, sends it through the shared YCRxRequest service
 * and reports through an observer that first checks isViewAttached, so replies arriving after the
 * view detaches are dropped. The storehouse lookup always ends in a view call that lets the
 * activity route, whether it succeeds, comes back empty or fails, while config failures are only
 * reported.
 */
package com.lanrovio.chsfrontclient.ui.splash;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.GetSystemParamsRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.bean.response.V3.SystemParamsBean;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SplashPresentImpl extends YCBasePresenterImpl<SplashContract.IVIew> implements SplashContract.Ipresent {

    @Inject
    public SplashPresentImpl() {
    }

    @Override
    public void getNearByLocationMessage(GetvillageListRequest getvillageListRequest) {
        YCRxObserver<StorehouseCodeList> homeResponseData = new YCRxObserver<StorehouseCodeList>(false) {
            @Override
            protected void httpSuccess(StorehouseCodeList storehouseCodeList) {//请求成功
                if (!isViewAttached()) {
                    return;
                }
                // A null list is treated like no data, so the activity still routes using whatever
                // storehouse code YCAppContext already holds.
                if (storehouseCodeList == null) {
                    getView().noData(NoDataConstant.NODATA);
                } else {
                    getView().getNearByLocationMessageSuccess(storehouseCodeList);
                }
            }

            @Override
            protected void dataError(YCException e) {//后台异常
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
                // A failed lookup routes like an empty one, so the start does not stop here.
                getView().noData(NoDataConstant.NODATA);
            }

            @Override
            protected void httpError(YCException e) {//网络请求异常
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(e);
                // The error is shown first, then noData lets startup continue instead of stalling
                // on the splash screen.
                getView().noData(NoDataConstant.NODATA);
            }

            @Override
            protected void httpEnd() {//请求结束
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getvillageListRequest));
        // The lookup carries the current token from YCAppContext together with the coordinates in
        // the JSON body.
        YCRxRequest.getInstance().getService().getVillageList(YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.compose(this))
                .subscribe(homeResponseData);
    }

    @Override
    public void getSystemParams(GetSystemParamsRequest getSystemParamsRequest) {
        YCRxObserver<SystemParamsBean> systemParamsBeanYCRxObserver = new YCRxObserver<SystemParamsBean>(false) {
            @Override
            protected void httpSuccess(SystemParamsBean systemParamsBean) {
                if (!isViewAttached()) {
                    return;
                }
                // Passes the bean on unchecked, even when it is null; the activity stores it in
                // YCAppContext as is.
                getView().getSystemParams(systemParamsBean);

            }

            @Override
            protected void dataError(YCException e) {//后台异常
                if (!isViewAttached()) {
                    return;
                }
                // Unlike the storehouse lookup, failures here stop at reporting the error, because
                // routing does not wait for config values.
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {//网络请求异常
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {//请求结束
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getSystemParamsRequest));//请求信息
        // Sent without a token, unlike the storehouse lookup.
        YCRxRequest.getInstance().getService().getSystemParams(body)
                .compose(RxSchedulers.compose(this))
                .subscribe(systemParamsBeanYCRxObserver);
    }
}
