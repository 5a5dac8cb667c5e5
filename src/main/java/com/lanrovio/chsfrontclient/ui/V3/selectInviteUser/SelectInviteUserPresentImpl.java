/*
 * Presenter for the inviter-selection screen that sends four independent requests through
 * YCRxRequest's service and reports each result back to the attached view. Each request builds its
 * own YCRxObserver, and all four of its callbacks first check isViewAttached(), so answers
 * arriving after the view detaches are dropped. Every failure path leads to the same dataError,
 * httpError and requestEnd view methods. Each call is composed with RxSchedulers.compose(this),
 * tying it to this presenter. The methods share no fields of their own, and the order in which
 * they run is left to the view, which receives each success through a different callback.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectInviteUser;

import android.text.TextUtils;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ApkVersionUtils;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.BindPhoneRequest;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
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

/**
 * 选择邀请人后绑定手机号（带邀请人），再走微信登录、获取个人信息、附近仓库
 */
public class SelectInviteUserPresentImpl extends YCBasePresenterImpl<SelectInviteUserContract.IVIew> implements SelectInviteUserContract.Ipresent {

    /**
     * This no-argument constructor is the one SelectInviteUserPresentImpl_Factory calls.
     */
    @Inject
    public SelectInviteUserPresentImpl() {
    }

    @Override
    public void login(String appOpenid, String mobile, String pwd, String introsMemberId, boolean isBind) {
        YCRxObserver<BindWxPhoneBean> mObserver = new YCRxObserver<BindWxPhoneBean>() {
            @Override
            protected void httpSuccess(BindWxPhoneBean o) {
                if (!isViewAttached())
                    return;
                // The BindWxPhoneBean is passed through unchecked, so any null handling is up to
                // the view.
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
        BindPhoneRequest bindPhoneRequest = new BindPhoneRequest();
        bindPhoneRequest.setAppOpenId(appOpenid);
        bindPhoneRequest.setMobile(mobile);
        // pwd is sent in the request's code field.
        bindPhoneRequest.setCode(pwd);
        // With isBind false the inviter id is never set on the request, even when introsMemberId
        // is non-null.
        if (isBind) {
            bindPhoneRequest.setIntrosMemberId(introsMemberId);
        }
        // Recommendation data is attached only when a share-install record exists and its source
        // is non-empty. The sender id is then copied without any check of its own.
        if (YCAppContext.getInstance().getShareInstall() != null && !TextUtils.isEmpty(YCAppContext.getInstance().getShareInstall().getSource())) {
            bindPhoneRequest.setRecommendSource(YCAppContext.getInstance().getShareInstall().getSource());
            bindPhoneRequest.setRecommendUserId(YCAppContext.getInstance().getShareInstall().getSenderId());
        }
        // The request bean is serialised to JSON and posted as an application/json body along with
        // the current token.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(bindPhoneRequest));
        YCRxRequest.getInstance().getService().bindPhone(YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.compose(this))
                .subscribe(mObserver);
    }

    @Override
    public void wxLogin(String appOpenid) {
        YCRxObserver<String> mObserver = new YCRxObserver<String>() {
            @Override
            protected void httpSuccess(String o) {
                if (!isViewAttached())
                    return;
                getView().wxloginSuccess(o);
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
        // Unlike the other three calls, wxLogin passes a plain string map instead of a JSON body
        // and sends no token.
        HashMap<String, String> map = new HashMap<>();
        // If no device token has been saved under UMDeviceToken, the literal "0" is sent in its
        // place.
        map.put("deviceToken", SPUtil.getString(YCAppContext.getInstance(), "UMDeviceToken", "0"));
        map.put("deviceType", "2");
        // The open id travels in the username field.
        map.put("username", appOpenid);
        map.put("deviceVersion", ApkVersionUtils.getVersionName(YCAppContext.getInstance()));
        YCRxRequest.getInstance().getService().wxLogin(map)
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
        YCRxRequest.getInstance().getService().getHeaderInfo(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(mObserver);
    }

    @Override
    public void getNearByLocationMessage(GetvillageListRequest getvillageListRequest) {
        // The false argument goes to YCRxObserver's one-argument constructor, whereas the other
        // three observers in this class use the no-argument one.
        YCRxObserver<StorehouseCodeList> mObserver = new YCRxObserver<StorehouseCodeList>(false) {
            @Override
            protected void httpSuccess(StorehouseCodeList data) {
                if (!isViewAttached())
                    return;
                // A null body is reported as noData(NoDataConstant.NODATA), so
                // getNearByLocationMessageSuccess is never handed null.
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
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getvillageListRequest));
        YCRxRequest.getInstance().getService().getVillageList(YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.compose(this))
                .subscribe(mObserver);
    }
}
