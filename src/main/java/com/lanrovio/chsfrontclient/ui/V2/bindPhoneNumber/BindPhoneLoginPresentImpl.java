/*
 * Presenter for the bind-phone login screen. Each method checks its inputs where needed, builds a
 * JSON or form request, sends it through the shared service from YCRxRequest, and passes the
 * outcome to the attached view. All five requests use an anonymous YCRxObserver whose four
 * callbacks map success, data error, HTTP error and end of request onto view methods. Calls that
 * need a session pass the token held by YCAppContext, and the login request also reads
 * share-install referral data from it. Validation failures show a toast and return before any
 * request is made.
 */
package com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber;

import android.text.TextUtils;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.UIUtils;
import com.lanrovio.baselib.utils.UtilTools;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.BindPhoneRequest;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.request.SendCodeRequest;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.bean.response.V3.BindWxPhoneBean;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BindPhoneLoginPresentImpl extends YCBasePresenterImpl<BindPhoneLoginContract.IVIew> implements BindPhoneLoginContract.Ipresent {
   /**
    * Empty constructor marked for injection so the component's factory can create the presenter;
    * the view is reached only through the inherited getView and isViewAttached.
    */
   @Inject
    public BindPhoneLoginPresentImpl(){
    }

    @Override
    public void sendCode(SendCodeRequest SendCodeRequest) {

        // Every callback first checks isViewAttached, so a response that arrives after the view
        // has gone is dropped rather than delivered; the same guard repeats in each observer
        // below.
        YCRxObserver<Boolean> mObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean o) {
                if (!isViewAttached())
                    return;
                // The Boolean from the server is passed through unchanged, and the view decides
                // what true or false means.
                getView().getCodeSuccess(o);
            }

            @Override
            protected void dataError(YCException YCException) {
                if (!isViewAttached())
                    return;
                getView().dataError(YCException);
            }

            @Override
            protected void httpError(YCException YCException) {
                if (!isViewAttached())
                    return;
                getView().httpError(YCException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;
                getView().requestEnd();
            }
        };
        // The phone check runs only after the observer is built. When it fails the method returns
        // with a toast, no request is sent, and no view callback is invoked, not even requestEnd.
        if (!UtilTools.isPhoneNumber(SendCodeRequest.getMobile())) {
            ToastUtil.show(UIUtils.getString(R.string.phone_validate));
            return;
        }
        // The whole SendCodeRequest is serialized by JsonUtil and sent with an application/json
        // media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(SendCodeRequest));
        YCRxRequest.getInstance().getService().sendCode(body)
                .compose(RxSchedulers.compose(this))
                .subscribe(mObserver);
    }

    @Override
    public void login(String opppenId, String userName, String passWord) {
        YCRxObserver<BindWxPhoneBean> mObserver = new YCRxObserver<BindWxPhoneBean>() {
            @Override
            protected void httpError(YCException YCException) {
                if (!isViewAttached())
                    return;
                getView().httpError(YCException);
            }

            @Override
            protected void httpSuccess(BindWxPhoneBean mdata) {
                if (!isViewAttached())
                    return;
                getView().loginSuccess(mdata);
            }

            @Override
            protected void dataError(YCException YCException) {
                if (!isViewAttached())
                    return;
                getView().dataError(YCException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;
                getView().requestEnd();
            }
        };

        // userName is checked before passWord, so with both empty only the user-name hint is
        // shown; a null value also counts as empty under TextUtils.isEmpty.
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.show(UIUtils.getString(R.string.login_user_hint));
            return;
        }
        if (TextUtils.isEmpty(passWord)) {
            ToastUtil.show(UIUtils.getString(R.string.login_pwd_hint));
            return;
        }
        // The three arguments map onto the request as app open id, mobile and code, so the value
        // called passWord travels in the code field. For example, userName "13800000000" with
        // passWord "1234" gives mobile "13800000000" and code "1234".
        BindPhoneRequest bindPhoneRequest = new BindPhoneRequest();
        bindPhoneRequest.setAppOpenId(opppenId);
        bindPhoneRequest.setMobile(userName);
        bindPhoneRequest.setCode(passWord);
        // Referral fields are set only when share-install data exists and its source is non-empty,
        // and the sender id is copied with it without its own check. Without share-install data
        // both fields stay unset.
        if (YCAppContext.getInstance().getShareInstall() != null && !TextUtils.isEmpty(YCAppContext.getInstance().getShareInstall().getSource())) {
            bindPhoneRequest.setRecommendSource(YCAppContext.getInstance().getShareInstall().getSource());
            bindPhoneRequest.setRecommendUserId(YCAppContext.getInstance().getShareInstall().getSenderId());
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(bindPhoneRequest));
        // The bind call sends the current token as its first argument alongside the JSON body.
        YCRxRequest.getInstance().getService().bindPhone(YCAppContext.getInstance().getToken(),body)
                .compose(RxSchedulers.compose(this))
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
            protected void dataError(YCException YCException) {
                if (!isViewAttached())
                    return;
                getView().dataError(YCException);
            }

            @Override
            protected void httpError(YCException YCException) {
                if (!isViewAttached())
                    return;
                getView().httpError(YCException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;
                getView().requestEnd();
            }
        };
        // getInfo takes no input and sends only the token, so its result is tied to whatever token
        // YCAppContext holds at call time.
        YCRxRequest.getInstance().getService().getHeaderInfo(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(mObserver);
    }

    @Override
    public void wxLogin(String username, String hostSerial, String deviceVersion) {
        YCRxObserver<String> mObserver = new YCRxObserver<String>() {

            @Override
            protected void httpSuccess(String o) {
                if (!isViewAttached())
                    return;
                getView().wxloginSuccess(o);
            }

            @Override
            protected void dataError(YCException YCException) {
                if (!isViewAttached())
                    return;
                getView().dataError(YCException);
            }

            @Override
            protected void httpError(YCException YCException) {
                if (!isViewAttached())
                    return;
                getView().httpError(YCException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;
                getView().requestEnd();
            }
        };
        //设置参数
        HashMap<String, String> map = new HashMap<>();
        // When no device token has been saved under UMDeviceToken, the string "0" is sent in its
        // place.
        map.put("deviceToken", SPUtil.getString(YCAppContext.getInstance(), "UMDeviceToken", "0"));
        // The map holds exactly the four keys set here, and deviceType is always the same fixed
        // value.
        map.put("deviceType", "2");
        map.put("username", username);
        map.put("deviceVersion", deviceVersion);
        // Unlike the JSON calls, wxLogin receives the map directly rather than a RequestBody and
        // sends no token.
        YCRxRequest.getInstance().getService().wxLogin(map)
                .compose(RxSchedulers.<String>compose(this))
                .subscribe(mObserver);
    }

    @Override
    public void getNearByLocationMessage(GetvillageListRequest getvillageListRequest) {
        // This observer is built with false passed to YCRxObserver, unlike the others, which use
        // the no-argument constructor.
        YCRxObserver<StorehouseCodeList> mObserver = new YCRxObserver<StorehouseCodeList>(false) {
            @Override
            protected void httpSuccess(StorehouseCodeList nearByLocationListBeanBase) {
                if (!isViewAttached())
                    return;
                // A null payload is reported as noData with NoDataConstant.NODATA instead of a
                // success, so getNearByLocationMessageSuccess only receives a non-null list.
                if (nearByLocationListBeanBase == null){
                    getView().noData(NoDataConstant.NODATA);
                }else {
                    getView().getNearByLocationMessageSuccess(nearByLocationListBeanBase);
                }
            }

            @Override
            protected void dataError(YCException YCException) {
                if (!isViewAttached())
                    return;
                getView().dataError(YCException);
            }

            @Override
            protected void httpError(YCException YCException) {
                if (!isViewAttached())
                    return;
                getView().httpError(YCException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;
                getView().requestEnd();
            }
        };
        // The request is serialized to JSON like the other bodies and sent together with the
        // token.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getvillageListRequest));
        YCRxRequest.getInstance().getService().getVillageList(YCAppContext.getInstance().getToken(),body)
                .compose(RxSchedulers.compose(this))
                .subscribe(mObserver);
    }
}
