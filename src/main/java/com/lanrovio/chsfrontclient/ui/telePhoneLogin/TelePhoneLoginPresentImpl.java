/*
 * Runs the code-login screen's four server calls: send a code, log in with mobile and code, read
 * the user's header info, and list nearby storehouses. Each method builds an anonymous
 * YCRxObserver that forwards success, data errors, HTTP errors and request end to the view, then
 * subscribes it to the service call through RxSchedulers.compose(this). Every callback returns
 * early when no view is attached. sendCode and login send no token, while getInfo and
 * getNearByLocationMessage send the token held by YCAppContext.
 */
package com.lanrovio.chsfrontclient.ui.telePhoneLogin;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.request.SendCodeRequest;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 验证码登录：发送验证码、验证码登录（登录凭证由响应头 TOKEN 保存）、获取个人信息、附近仓库
 */
public class TelePhoneLoginPresentImpl extends YCBasePresenterImpl<TelePhoneLoginContract.IVIew> implements TelePhoneLoginContract.Ipresent {

    @Inject
    public TelePhoneLoginPresentImpl() {
    }

    @Override
    public void sendCode(SendCodeRequest sendCodeRequest) {
        // The no-argument YCRxObserver constructor is used here, so the loading flag is whatever
        // YCRxObserver chooses by default, unlike the explicit false in the storehouse call.
        YCRxObserver<Boolean> mObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean o) {
                if (!isViewAttached())
                    return;
                // The Boolean from the server goes to getCodeSuccess as it is.
                getView().getCodeSuccess(o);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached())
                    return;
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached())
                    return;
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;
                getView().requestEnd();
            }
        };
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(sendCodeRequest));
        // Only the JSON body is sent; this service method takes no token argument.
        YCRxRequest.getInstance().getService().sendCode(body)
                .compose(RxSchedulers.compose(this))
                .subscribe(mObserver);
    }

    @Override
    public void login(String mobile, String code, String appVersion) {
        // On success a String arrives and is passed to loginSuccess unchanged.
        YCRxObserver<String> mObserver = new YCRxObserver<String>() {
            @Override
            protected void httpSuccess(String o) {
                if (!isViewAttached())
                    return;
                getView().loginSuccess(o);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached())
                    return;
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached())
                    return;
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;
                getView().requestEnd();
            }
        };
        //设置参数，与微信登录相同的设备信息
        HashMap<String, Object> map = new HashMap<>();
        // login passes a HashMap to appLogin, while the other calls here send a JSON RequestBody.
        map.put("mobile", mobile);
        map.put("code", code);
        // "0" is passed to SPUtil.getString as the default value, for when no UMDeviceToken has
        // been stored.
        map.put("deviceToken", SPUtil.getString(YCAppContext.getInstance(), "UMDeviceToken", "0"));
        map.put("deviceType", "2");
        // appVersion is put into the map exactly as the caller gave it.
        map.put("deviceVersion", appVersion);
        YCRxRequest.getInstance().getService().appLogin(map)
                .compose(RxSchedulers.<String>compose(this))
                .subscribe(mObserver);
    }

    @Override
    public void getInfo() {
        YCRxObserver<HeaderInfo> mObserver = new YCRxObserver<HeaderInfo>() {
            @Override
            protected void httpSuccess(HeaderInfo o) {
                if (!isViewAttached())
                    return;
                getView().getInfoSuccess(o);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached())
                    return;
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached())
                    return;
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;
                getView().requestEnd();
            }
        };
        // The header-info call has no request body; it sends only the token.
        YCRxRequest.getInstance().getService().getHeaderInfo(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(mObserver);
    }

    @Override
    public void getNearByLocationMessage(GetvillageListRequest getvillageListRequest) {
        // This call passes false as the loading flag, while the other three calls here use the
        // no-argument constructor.
        YCRxObserver<StorehouseCodeList> mObserver = new YCRxObserver<StorehouseCodeList>(false) {
            @Override
            protected void httpSuccess(StorehouseCodeList data) {
                if (!isViewAttached())
                    return;
                // A null answer is reported as noData(NODATA), so getNearByLocationMessageSuccess
                // never receives null.
                if (data == null) {
                    getView().noData(NoDataConstant.NODATA);
                } else {
                    getView().getNearByLocationMessageSuccess(data);
                }
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached())
                    return;
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached())
                    return;
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;
                getView().requestEnd();
            }
        };
        // The village request bean is serialised to JSON in the same way as the send-code body,
        // and this call also sends the token.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getvillageListRequest));
        YCRxRequest.getInstance().getService().getVillageList(YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.compose(this))
                .subscribe(mObserver);
    }
}
