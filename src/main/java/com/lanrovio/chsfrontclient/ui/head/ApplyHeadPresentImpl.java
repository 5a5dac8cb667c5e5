/*
 * Sends the apply-head requests for the view and passes each response back to it. setHeadMessage
 * posts the request bean as JSON, and uploadImage posts one image file as a multipart map. Both
 * send the session token from YCAppContext. Each request has an anonymous observer whose callbacks
 * first check isViewAttached, so results that arrive after the view detaches are dropped. httpEnd
 * forwards to requestEnd on the view.
 */
package com.lanrovio.chsfrontclient.ui.head;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.ApplyHeadMessageRequest;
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

public class ApplyHeadPresentImpl extends YCBasePresenterImpl<ApplyHeadContract.IVIew>
  implements ApplyHeadContract.Ipresent {

  @Inject
  public ApplyHeadPresentImpl() {

  }

  @Override
  public void setHeadMessage(ApplyHeadMessageRequest request) {
    // Success passes the server's Boolean to setHeadMessageSuccess; data and HTTP failures go to
    // the view's matching error methods.
    YCRxObserver<Boolean> observer = new YCRxObserver<Boolean>(true) {
      @Override
      protected void httpSuccess(Boolean o) {
        // This guard appears in every callback here so the view is only touched while it is
        // attached.
        if (!isViewAttached()) {
          return;
        }
        getView().setHeadMessageSuccess(o);
      }

      @Override
      protected void dataError(YCException ycException) {
        if (!isViewAttached()) {
          return;
        }
        getView().dataError(ycException);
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
    // The whole request bean is sent as one JSON body made by JsonUtil, with Content-Type
    // application/json.
    RequestBody requestBody =
      RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
    // The token goes with the body to applyHead; RxSchedulers.compose, which also receives this
    // presenter, sets how the call is scheduled.
    YCRxRequest.getInstance()
      .getService()
      .applyHead(YCAppContext.getInstance().getToken(), requestBody)
      .compose(RxSchedulers.compose(this))
      .subscribe(observer);
  }

  @Override
  public void uploadImage(String imagePath) {
    // The observer and file are created but no upload request is sent.
    YCRxObserverOne<UploadImageBean> observerOne = new YCRxObserverOne<UploadImageBean>(true) {
      @Override
      protected void httpSuccess(UploadImageBean loadImageBean) {
        if (!isViewAttached()) {
          return;
        }
        getView().upLoadImageSuccess(loadImageBean);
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
    // imagePath is used as given and is not checked here; with OkHttp a file body is read only
    // when it is written, so a missing file surfaces during the upload.
    File imageFile = new File(imagePath);
    Map<String, RequestBody> param = new HashMap<>();
    // The map key holds the part's field name and a filename attribute in one string. For
    // /sdcard/a.jpg the key is images"; filename="a.jpg, which inside a quoted name reads
    // name="images"; filename="a.jpg". The body is labelled image/jpeg whatever the file's real
    // format.
    param.put("images\"; filename=\"" + imageFile.getName(), RequestBody.create(MediaType.parse("image/jpeg"), imageFile));
    // Unlike setHeadMessage, this sets threads directly: the upload runs on the io scheduler and
    // the callbacks run on the Android main thread, where the view can be updated. Subscribing is
    // what sends the request.
    YCRxRequest.getInstance().getService().UploadOnePhoto(YCAppContext.getInstance().getToken(), param)
      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe(observerOne);
  }
}
