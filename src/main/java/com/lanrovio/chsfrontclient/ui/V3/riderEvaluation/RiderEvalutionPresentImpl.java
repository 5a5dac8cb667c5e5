/*
 * Loads the rider evaluation comments and submits a new comment over the network service, and
 * hands each result back to the attached view. Each method builds its own observer, and its four
 * callbacks first check that the view is still attached, so a response that arrives after the view
 * detaches is dropped. Both requests send the token held by the app context. Both requests pass
 * through the shared RxSchedulers transformer bound to this presenter before they are subscribed.
 */
package com.lanrovio.chsfrontclient.ui.V3.riderEvaluation;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.V3.SubmitCommentRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.EvalutionCommentBean;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RiderEvalutionPresentImpl extends YCBasePresenterImpl<RiderEvalutionContract.IVIew> implements RiderEvalutionContract.Ipresent {
    
    

    /**
     * This constructor takes no arguments and is marked for injection, so the factory can build
     * the presenter with a plain `new`.
     */
    @Inject
    public RiderEvalutionPresentImpl() {
    }


    @Override
    public void getEvalutionComment() {
        YCRxObserver<List<EvalutionCommentBean>> ycRxObserver = new YCRxObserver<List<EvalutionCommentBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<EvalutionCommentBean> evalutionCommentBeanList) {
                // The view can detach while a request is in flight, so each callback returns early
                // instead of calling getView() on a view that is gone.
                if (!isViewAttached()) {
                    return;
                }
                // An empty list does not reach the success callback; the view gets noData with the
                // fixed code 69634. A null list is not handled here.
                if (evalutionCommentBeanList.size()==0) {
                    getView().noData(69634);
                }else {
                    getView().getEvalutionCommentSuccess(evalutionCommentBeanList);
                }

            }

            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(exception);

            }

            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(exception);

            }

            // The view is told the request has ended through a callback that is separate from the
            // success and error callbacks.
            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // The current token is read at the moment of the call, not cached in the presenter.
        YCRxRequest.getInstance().getService().getEvalutionComent(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);

    }

    @Override
    public void submitComment(SubmitCommentRequest request) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(isShowLoading()) {
            @Override
            protected void httpSuccess(Boolean aBoolean) {
                if (!isViewAttached()) {
                    return;
                }
                // The Boolean from the server is passed on unchanged, so the view decides what a
                // false result means.
                getView().submitCommentSuccess(aBoolean);

            }

            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(exception);

            }

            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(exception);

            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // The request object is turned into JSON by JsonUtil and sent as the body with the
        // application/json media type.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        YCRxRequest.getInstance().getService().submitComment(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
        
    }
}
