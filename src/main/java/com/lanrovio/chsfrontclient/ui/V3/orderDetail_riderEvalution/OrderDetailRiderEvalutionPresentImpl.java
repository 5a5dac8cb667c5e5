/*
 * Fetches the comment for an order and passes the result to the attached view. getCommentMessage()
 * builds an observer whose callbacks forward the success, data errors, HTTP errors and the end of
 * the request to the view. It then serializes the request to JSON and posts it, with the user
 * token, through the shared service.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDetail_riderEvalution;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.V3.GetCommnetMessageRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetCommentMessageBean;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderDetailRiderEvalutionPresentImpl extends YCBasePresenterImpl<OrderDetailRiderEvalutionContract.IVIew> implements OrderDetailRiderEvalutionContract.Ipresent {

    @Inject
    public OrderDetailRiderEvalutionPresentImpl() {

    }

    @Override
    public void getCommentMessage(GetCommnetMessageRequest request) {

        // The loading flag is read only once, here, so setShowLoading() must be called before this
        // method.
        YCRxObserver<GetCommentMessageBean> commentMessageObservable = new YCRxObserver<GetCommentMessageBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(GetCommentMessageBean getCommentMessageBean) {
                // Each callback returns early when the view is detached, because the response can
                // arrive after the screen has gone.
                if (!isViewAttached()) {
                    return;
                }
                getView().getCommentMessageSuccess(getCommentMessageBean);

            }

            @Override
            protected void dataError(YCException t) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(t);
            }

            @Override
            protected void httpError(YCException t) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(t);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // The request object goes out as a JSON body, not as form fields.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));

        YCRxRequest.getInstance()
                .getService()
                .getCommentMessage(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(commentMessageObservable);
    }
}
