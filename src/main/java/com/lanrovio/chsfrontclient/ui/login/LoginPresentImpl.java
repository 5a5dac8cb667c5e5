/*
 * Presenter for the login screen. Each public method builds an observer, sends one request through
 * the shared service from YCRxRequest, and forwards the outcome to the attached view. Every
 * observer sends success to a method-specific view callback, data errors to dataError, HTTP errors
 * to httpError, and the end of the request to requestEnd. Each callback first checks
 * isViewAttached, so a reply that arrives after the view is gone is dropped. Calls that need a
 * token read the current one from YCAppContext when the method runs.
 */
package com.lanrovio.chsfrontclient.ui.login;

import android.text.TextUtils;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.GetWxTokenRequest;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginPresentImpl  extends YCBasePresenterImpl<LoginContract.IVIew> implements LoginContract.Ipresent {

    @Inject
    public LoginPresentImpl (){}

    @Override
    public void getInfo() {
       // Requests header info for the current token and passes the HeaderInfo result to
       // getInfoSuccess as received.
       YCRxObserver<HeaderInfo> observer=new YCRxObserver<HeaderInfo>(false) {
           @Override
           protected void httpSuccess(HeaderInfo info) {
               // Every callback repeats this guard. Without it, a reply arriving after the view
               // detaches would call into getView() with no view attached.
               if (!isViewAttached())
                   return;
               getView().getInfoSuccess(info);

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
        YCRxRequest.getInstance().getService().getHeaderInfo(YCAppContext.getInstance().getToken()).compose(RxSchedulers.compose(this)).subscribe(observer);
    }

    @Override
    public void wxLogin(String openid,String deviceToken,String version){
        // Unlike the other methods here, this observer is built with the no-argument YCRxObserver
        // constructor.
        YCRxObserver<String> observer = new YCRxObserver<String>() {
            @Override
            protected void httpSuccess(String data) {
                if (!isViewAttached())
                    return;

                getView().wxloginSuccess(data);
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
        // Form fields for the login call: username carries the openid, deviceVersion carries the
        // version argument, and deviceToken is read from shared preferences under "UMDeviceToken",
        // falling back to "0" when nothing is stored.
        HashMap<String,String> map=new HashMap<String,String> ();
        map.put("deviceToken",SPUtil.getString(YCAppContext.getInstance(),"UMDeviceToken","0")+"");
        // deviceType is sent as the fixed string "2" on every call.
        map.put("deviceType","2"+"");
        map.put("username",openid);
        map.put("deviceVersion",version);
        YCRxRequest.getInstance().getService().wxLogin(map)
                .compose(RxSchedulers.<String>compose(this))
                .subscribe(observer);

    }

    @Override
    public void getWXToken (String code){
        YCRxObserver<String> observer = new YCRxObserver<String>(false) {

            @Override
            protected void httpSuccess(String mData) {
                if (!isViewAttached())
                    return;
                // An empty or null string is ignored, so the view gets no getWXTokenSuccess call
                // for it.
                if(!TextUtils.isEmpty(mData)){
                    getView().getWXTokenSuccess(mData);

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
        // The authorization code is wrapped in a GetWxTokenRequest and serialized into a JSON
        // body. No token argument is passed for this call.
        GetWxTokenRequest getWxTokenRequest=new GetWxTokenRequest();
        getWxTokenRequest.setCode(code);
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getWxTokenRequest));
        YCRxRequest.getInstance().getService().getWxToekn(bodyjson).compose(RxSchedulers.<String>compose(this)).subscribe(observer);


    }



    @Override
    public void getNearByLocationMessage(GetvillageListRequest request) {
        YCRxObserver<StorehouseCodeList> observer = new YCRxObserver<StorehouseCodeList>(false) {
            @Override
            protected void httpSuccess(StorehouseCodeList data) {
                if (!isViewAttached())
                    return;
                // A null list is reported as noData(NoDataConstant.NODATA) rather than as a
                // success, so getNearByLocationMessageSuccess is only ever reached with a non-null
                // StorehouseCodeList.
                if(data==null) {
                    getView().noData(NoDataConstant.NODATA);
                }
                else {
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

        // The whole request object is serialized into the JSON body and sent together with the
        // current token.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        YCRxRequest.getInstance().getService().getVillageList(YCAppContext.getInstance().getToken(),bodyjson).compose(RxSchedulers.<StorehouseCodeList>compose(this)).subscribe(observer);
    }
}
