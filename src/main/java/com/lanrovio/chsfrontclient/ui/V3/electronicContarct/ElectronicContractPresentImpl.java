/*
 * Sends the contract screen's four network requests and reports each outcome to the attached view:
 * send a code, check a phone, save Alipay details and fetch contract info. Each method builds a
 * YCRxObserver. Its callbacks pass success, data error, HTTP error and end to matching view
 * methods, but skip them when no view is attached, so a late result is dropped. Request objects
 * become a JSON body. All but sendCode also pass the token from YCAppContext. Every stream goes
 * through RxSchedulers.compose(this) before it is subscribed.
 */
package com.lanrovio.chsfrontclient.ui.V3.electronicContarct;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.UIUtils;
import com.lanrovio.baselib.utils.UtilTools;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.SendCodeRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.CheckPhoneRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.SaveAlipayMessageRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetContarctInfoBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SaveAlipayMessageBean;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Has an empty injectable constructor. The view is reached only through isViewAttached and getView
 * from the base class.
 */
public class ElectronicContractPresentImpl extends YCBasePresenterImpl<ElectronicContract.IVIew> implements ElectronicContract.Ipresent {
    @Inject
    public ElectronicContractPresentImpl() {
    }

    /**
     * Checks the mobile number locally before any network call. On an invalid number it shows a
     * toast and returns, so no view callback runs, not even requestEnd.
     */
    @Override
    public void sendCode(SendCodeRequest request) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean o) {
                // The guard stops a response that arrives after the view is gone from calling
                // getView on a detached presenter.
                if (!isViewAttached()) {
                    return;
                }
                getView().getCodeSuccess(o);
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

            // requestEnd is passed on through the same guard, so a detached view misses the end
            // signal as well.
            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // Only getMobile is checked. Other fields of the request go to the server unvalidated.
        if (!UtilTools.isPhoneNumber(request.getMobile())) {
            ToastUtil.show(UIUtils.getString(R.string.phone_validate));
            return;
        }
        // The whole request object is serialized with JsonUtil.object2Json and sent as an
        // application/json body.
        RequestBody bodyjson = RequestBody.create(
                MediaType.parse("application/json"), JsonUtil.object2Json(request));
        // Unlike the other three calls, sendCode passes no token, only the body.
        YCRxRequest.getInstance()
                .getService()
                .sendCode(bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * No local check is made here. The server result arrives as a Boolean in checkPhoneSuccess.
     */
    @Override
    public void checkPhone(CheckPhoneRequest checkPhoneRequest) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean o) {
                if (!isViewAttached()) {
                    return;
                }
                getView().checkPhoneSuccess(o);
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
        RequestBody bodyjson = RequestBody.create(
                MediaType.parse("application/json"), JsonUtil.object2Json(checkPhoneRequest));
        // The token from YCAppContext goes first and the JSON body second, in the order the
        // service method takes them.
        YCRxRequest.getInstance()
                .getService()
                .checkPhone(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);

    }

    /**
     * Like checkPhone, this sends the token plus a JSON body. A SaveAlipayMessageBean result goes
     * to saveAlipaySuccess.
     */
    @Override
    public void saveAlipayMessage(SaveAlipayMessageRequest saveAlipayMessageRequest) {

        YCRxObserver<SaveAlipayMessageBean> ycRxObserver = new YCRxObserver<SaveAlipayMessageBean>() {
            @Override
            protected void httpSuccess(SaveAlipayMessageBean o) {
                if (!isViewAttached()) {
                    return;
                }
                getView().saveAlipaySuccess(o);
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
        RequestBody bodyjson = RequestBody.create(
                MediaType.parse("application/json"), JsonUtil.object2Json(saveAlipayMessageRequest));
        YCRxRequest.getInstance()
                .getService()
                .saveAlipayMessage(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * Takes no request object and sends only the token. The parsed GetContarctInfoBean is handed
     * to getContractInfoSuccess.
     */
    @Override
    public void getContractInfo() {
        YCRxObserver<GetContarctInfoBean> ycRxObserver = new YCRxObserver<GetContarctInfoBean>() {
            @Override
            protected void httpSuccess(GetContarctInfoBean o) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getContractInfoSuccess(o);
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
        YCRxRequest.getInstance()
                .getService()
                .getContractInfo(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
