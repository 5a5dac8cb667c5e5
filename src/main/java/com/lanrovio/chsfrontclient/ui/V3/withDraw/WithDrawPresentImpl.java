/*
 * Sends the withdraw screen's three requests and relays the results to the view. Each method
 * builds an observer whose callbacks first check that a view is still attached, then forward
 * success, data errors, HTTP errors and request end. The request goes through the shared service
 * with the current token and passes through RxSchedulers.compose(this) before subscribing. The two
 * calls that carry an amount serialize the request object into a JSON body.
 */
package com.lanrovio.chsfrontclient.ui.V3.withDraw;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.V3.ComputeWithDrawTaxRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetWithDrawMessageSuccessBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetWithDrawTaxBean;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WithDrawPresentImpl extends YCBasePresenterImpl<WithDrawContract.IVIew> implements WithDrawContract.Ipresent {

    /**
     * Empty injectable constructor; WithDrawPresentImpl_Factory calls it directly.
     */
    @Inject
    public WithDrawPresentImpl() {
    }

    @Override
    public void getWithDrawMessage() {
        YCRxObserver<GetWithDrawMessageSuccessBean> observer = new YCRxObserver<GetWithDrawMessageSuccessBean>() {
            @Override
            protected void httpSuccess(GetWithDrawMessageSuccessBean bean) {
                // The response can arrive after the screen has gone, so calls to the view are
                // dropped when none is attached.
                if (!isViewAttached())
                    return;
                getView().getWithDrawMessageSuccess(bean);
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

            // Forwarded as requestEnd, which WithDrawActivity leaves empty.
            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;
                getView().requestEnd();
            }
        };
        // The token is read from YCAppContext at call time, so each request uses the token current
        // when it is sent.
        YCRxRequest.getInstance().getService().getApplyWithDrawMessage(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);
    }

    @Override
    public void computeTax(ComputeWithDrawTaxRequest request) {
        // Unlike the other two observers, this one is constructed with false.
        YCRxObserver<GetWithDrawTaxBean> observer = new YCRxObserver<GetWithDrawTaxBean>(false) {
            @Override
            protected void httpSuccess(GetWithDrawTaxBean bean) {
                if (!isViewAttached())
                    return;
                getView().computeTaxSuccess(bean);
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
        // JsonUtil turns the request object into JSON, which is sent with an application/json
        // content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        // Every text change with a positive amount reaches this call, so several fee requests can
        // be in flight at once.
        YCRxRequest.getInstance().getService().computeDrawCommisonMoney(YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);
    }

    @Override
    public void applyWithDraw(ComputeWithDrawTaxRequest request) {
        YCRxObserver<Boolean> observer = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean b) {
                if (!isViewAttached())
                    return;
                // A null body counts as false, so the activity does not navigate on it.
                getView().applyWithDrawSuccess(b != null && b);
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
        // Same JSON body as in computeTax; the activity builds both from its request() helper.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        YCRxRequest.getInstance().getService().applyWithDrawMoney(YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);
    }
}
