/*
 * Runs the two network calls of the invite flow. Each method builds an observer whose callbacks
 * check that the view is still attached, serialises the request to a JSON body, sends it with the
 * current login token, applies the RxSchedulers transform built from this presenter, and
 * subscribes. Results are turned into view calls: an inviter, a not-found signal, or a bind
 * result.
 */
package com.lanrovio.chsfrontclient.ui.V3.inviteUser;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.V3.SetUserCommendRemmberRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetInviteUserInfoBean;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InviteUserPresentImpl extends YCBasePresenterImpl<InviteUserContract.IVIew> implements InviteUserContract.Ipresent {

    /**
     * No dependencies, so injection can create it with new.
     */
    @Inject
    public InviteUserPresentImpl() {
    }

    @Override
    public void getCommendUserInfo(SetUserCommendRemmberRequest request) {
        // Uses YCRxObserver's no-argument constructor, so no loading flag is passed for this
        // lookup.
        YCRxObserver<GetInviteUserInfoBean> observer = new YCRxObserver<GetInviteUserInfoBean>() {
            @Override
            protected void httpSuccess(GetInviteUserInfoBean bean) {
                if (!isViewAttached())
                    return;
                // A successful reply with no body means no inviter matches the code, and is
                // reported through noData instead of the success callback.
                if (bean == null) {
                    getView().noData(NoDataConstant.NODATA);
                } else {
                    getView().getCommendUserInfoSuccess(bean);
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
        // The request carries only the entered code, sent as application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        YCRxRequest.getInstance().getService().getCommendUserInfo(YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);
    }

    @Override
    public void setUserCommendMember(SetUserCommendRemmberRequest request) {
        // Built the same way as the lookup observer; only the success handling differs.
        YCRxObserver<Boolean> observer = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean b) {
                if (!isViewAttached())
                    return;
                // A missing value is treated as false, so the unboxing cannot fail and the
                // activity stays on screen.
                getView().setUserCommendMemberSuccess(b != null && b);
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
        // Sends the same request object as the lookup, which is built again from the stored code
        // when OK is tapped.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        YCRxRequest.getInstance().getService().setUserCommendMember(YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);
    }
}
