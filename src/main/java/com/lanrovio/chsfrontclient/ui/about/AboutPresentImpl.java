/*
 * Runs the about screen's two network requests and routes each outcome to the attached view. Each
 * method builds a YCRxObserver whose four callbacks check isViewAttached first, so responses that
 * arrive after the view detaches are dropped. It then serializes a JSON body, calls the service
 * from YCRxRequest, applies RxSchedulers.compose(this) and subscribes. Success goes to the view's
 * specific callback, failures go to dataError or httpError, and httpEnd goes to requestEnd.
 */
package com.lanrovio.chsfrontclient.ui.about;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.ApkInfoRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetBalanceMessageBean;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AboutPresentImpl extends YCBasePresenterImpl<AboutContract.IView> implements AboutContract.IPresenter {
    @Inject
    public AboutPresentImpl() {}

    @Override
    public void getBalanceMessage() {
        // Passing isShowLoading() lets the presenter's setting drive the loading indicator; the
        // APK observer below uses the no-argument constructor instead.
        YCRxObserver<GetBalanceMessageBean> ycRxObserver =
                new YCRxObserver<GetBalanceMessageBean>(isShowLoading()) {
                    @Override
                    protected void httpSuccess(GetBalanceMessageBean getBalanceMessageBean) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().getBalanceMessageSuccess(getBalanceMessageBean);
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

        // The balance request sends no fields of its own: the body is object2Json of an empty
        // string, and the user token goes as a separate argument.
        RequestBody bodyjson =
                RequestBody.create(
                        MediaType.parse("application/json"),
                        JsonUtil.object2Json(""));
        // Subscribing is what starts the request; results come back through ycRxObserver's
        // callbacks above.
        YCRxRequest.getInstance()
                .getService()
                .getMineBalanceMessage(
                        YCAppContext.getInstance().getToken(),
                        bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);

    }

    @Override
    public void getApkInfo(ApkInfoRequest apkInfoRequest) {
        // Typed as Object because the view inspects the payload itself:
        // AboutWeActvity.getApkInfoSuccess treats a Boolean and a JSON object differently.
        YCRxObserver<Object> mObserver =
                new YCRxObserver<Object>() {


                    @Override
                    protected void httpError(YCException ycException) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().httpError(ycException);
                    }

                    @Override
                    protected void httpSuccess(Object apkInfo) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().getApkInfoSuccess(apkInfo);
                    }

                    @Override
                    protected void dataError(YCException ycException) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().dataError(ycException);
                    }

                    @Override
                    protected void httpEnd() {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().requestEnd();
                    }
                };

        // The whole ApkInfoRequest is serialized as the body; unlike the balance call, no token is
        // passed.
        RequestBody bodyjson =
                RequestBody.create(
                        MediaType.parse("application/json"),
                        JsonUtil.object2Json(apkInfoRequest));
        YCRxRequest.getInstance()
                .getService()
                .getApkInfo(bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(mObserver);
    }
}
