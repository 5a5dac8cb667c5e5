/*
 * Loads and updates the signed-in user's profile, uploads one image, and binds a wx account by
 * sending a code to the backend, reporting each outcome to the attached view. Each public method
 * builds its own observer and then sends one request through the service from YCRxRequest, using
 * the token held by YCAppContext. All four observers have the same shape: success goes to a view
 * method specific to that request, data and HTTP failures go to dataError and httpError, and
 * requestEnd closes every request. The only shared state is the view reference kept by the base
 * presenter, so the methods can be called in any order.
 */
package com.lanrovio.chsfrontclient.ui.userMessage;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.GetWxTokenRequest;
import com.lanrovio.chsfrontclient.bean.request.UpdateUserMessageRequest;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.bean.response.UploadImageBean;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxObserverOne;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for the user-message screen. It keeps no fields of its own and reaches the view only
 * through the base class's isViewAttached() and getView().
 */
public class UserMessagePresentImpl extends YCBasePresenterImpl<UserMessageContract.IVIew> implements UserMessageContract.Ipresent {

    @Inject
    public UserMessagePresentImpl() {
    }

    @Override
    public void getUserInfo() {
        // Every callback returns early once the view has detached. A response that arrives after
        // the screen is gone is therefore dropped and never touches a released view.
        YCRxObserver<HeaderInfo> ycRxObserver = new YCRxObserver<HeaderInfo>() {
            @Override
            protected void httpSuccess(HeaderInfo headerInfo) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getUserInfoSuccess(headerInfo);
            }

            @Override
            protected void dataError(YCException mException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(mException);
            }

            @Override
            protected void httpError(YCException mException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(mException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // The token is read from the app context when the call is made, so the request uses
        // whichever token is current at that moment. RxSchedulers.compose(this) is applied before
        // subscribing.
        YCRxRequest.getInstance()
                .getService()
                .getHeaderInfo(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void updateUserMessage(UpdateUserMessageRequest updateUserMessageRequest) {
        // This uses the same four-callback pattern as getUserInfo, and on success the server's
        // Boolean goes straight to updateSuccess.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().updateSuccess(result);
            }

            @Override
            protected void dataError(YCException mException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(mException);
            }

            @Override
            protected void httpError(YCException mException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(mException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // The request bean is serialized to a JSON string and sent as an application/json body,
        // not as form fields.
        RequestBody bodyjson = RequestBody.create(
                MediaType.parse("application/json"), JsonUtil.object2Json(updateUserMessageRequest));
        YCRxRequest.getInstance()
                .getService()
                .updateUserMessage(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void uploadImage(String path) {
        // Unlike the other three requests, this one uses YCRxObserverOne with true passed to its
        // constructor. Its callbacks still forward to the same view methods.
        YCRxObserverOne<UploadImageBean> ycRxObserver = new YCRxObserverOne<UploadImageBean>(true) {
            @Override
            protected void httpSuccess(UploadImageBean result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().upLoadImageSuccess(result);
            }

            @Override
            protected void dataError(YCException mException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(mException);
            }

            @Override
            protected void httpError(YCException mException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(mException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        File file = new File(path);
        // The whole file becomes the part body. The path is not checked here before the body is
        // built.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        Map<String, RequestBody> param = new HashMap<>();
        // The map key holds the part name and a filename in one string. For the path /sdcard/a.jpg
        // the key is file"; filename="a.jpg, so when the key is placed inside a quoted part name,
        // the header carries both the name file and the filename a.jpg.
        param.put("file\"; filename=\"" + file.getName(), requestBody);
        // This request sets its threads directly: it subscribes on the IO scheduler and delivers
        // on the Android main thread. It does not go through RxSchedulers.compose(this) as the
        // other calls do.
        YCRxRequest.getInstance().getService().UploadOnePhoto(YCAppContext.getInstance().getToken(), param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ycRxObserver);
    }

    @Override
    public void appBindWx(String weChatCode) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean mData) {
                if (!isViewAttached()) {
                    return;
                }
                getView().appBindWx(mData);
            }

            @Override
            protected void dataError(YCException mException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(mException);
            }

            @Override
            protected void httpError(YCException mException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(mException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // The weChatCode is wrapped in a GetWxTokenRequest, so it is serialized as the bean's code
        // property inside a JSON object rather than sent as a bare string.
        GetWxTokenRequest getWxTokenRequest = new GetWxTokenRequest();
        getWxTokenRequest.setCode(weChatCode);
        RequestBody bodyjson = RequestBody.create(
                MediaType.parse("application/json"),
                JsonUtil.object2Json(getWxTokenRequest));
        // The current user token is sent along with the code. The Boolean result reaches the view
        // through appBindWx, and failures go through the shared dataError and httpError callbacks.
        YCRxRequest.getInstance()
                .getService()
                .phoneBindWx(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
