/*
 * Presenter for the refund screen: each of its six methods sends one request through the shared
 * service, always with the token from YCAppContext, and routes the reply back to the view. Every
 * stream passes through RxSchedulers.compose(this) and is consumed by the inner Observer, which
 * forwards data errors, HTTP errors and the end of a request to the view only while the view is
 * attached. Each method adds just its own httpSuccess. JSON request objects are turned into bodies
 * by body(); the photo goes up as a multipart map.
 */
package com.lanrovio.chsfrontclient.ui.V3.refundSelectProduct3;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.GetRefundMoneyRequest;
import com.lanrovio.chsfrontclient.bean.request.UploadRefundDataRequest;
import com.lanrovio.chsfrontclient.bean.response.RefundCauseDataList;
import com.lanrovio.chsfrontclient.bean.response.UploadPhotoBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetLogisticsCompanyBean;
import com.lanrovio.chsfrontclient.bean.response.V3.RefundOrderMoneyBean;
import com.lanrovio.chsfrontclient.bean.response.V3.RefundSelectProductListBean;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter of the refund request: refundable goods, reasons, the amount of a choice, photo
 * upload, the couriers a return can go back with and the request itself.
 */
public class RefundSelectProduct3PresentImpl extends YCBasePresenterImpl<RefundSelectProduct3Contract.IVIew> implements RefundSelectProduct3Contract.Ipresent {

    @Inject
    public RefundSelectProduct3PresentImpl() {
    }

    /**
     * Shared base for all six requests: a reply can arrive after the view has gone, so every
     * callback checks isViewAttached first; the flag goes to YCRxObserver and is true for the
     * product list, the photo upload and the submit, false for the rest.
     */
    private abstract class Observer<T> extends YCRxObserver<T> {
        Observer(boolean isShowLoading) {
            super(isShowLoading);
        }

        @Override
        protected void dataError(YCException e) {
            if (!isViewAttached()) return;
            getView().dataError(e);
        }

        @Override
        protected void httpError(YCException e) {
            if (!isViewAttached()) return;
            getView().httpError(e);
        }

        @Override
        protected void httpEnd() {
            if (!isViewAttached()) return;
            getView().requestEnd();
        }
    }

    /**
     * Serializes the request with JsonUtil.object2Json and wraps the text as an application/json
     * body; used by the money count, logistics and submit requests.
     */
    private RequestBody body(Object request) {
        return RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
    }

    @Override
    public void getRefundSelectProductList(String orderId) {
        YCRxRequest.getInstance().getService().getRefundSelectProductList(YCAppContext.getInstance().getToken(), orderId)
                .compose(RxSchedulers.<List<RefundSelectProductListBean>>compose(this))
                .subscribe(new Observer<List<RefundSelectProductListBean>>(true) {
                    @Override
                    protected void httpSuccess(List<RefundSelectProductListBean> data) {
                        if (!isViewAttached()) return;
                        // Null and empty lists are treated alike and shown as the NODATA state
                        // rather than as an empty success.
                        if (data == null || data.size() == 0) {
                            getView().noData(NoDataConstant.NODATA);
                        } else {
                            getView().getRefundSelectProductListSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void getRefundCauseData() {
        YCRxRequest.getInstance().getService().getRefundCauseData(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.<List<RefundCauseDataList>>compose(this))
                .subscribe(new Observer<List<RefundCauseDataList>>(false) {
                    @Override
                    protected void httpSuccess(List<RefundCauseDataList> data) {
                        // A null reason list is dropped without any call to the view; the same
                        // holds for the money, photo and logistics replies below.
                        if (!isViewAttached() || data == null) return;
                        getView().getRefundCauseDataSuccess(data);
                    }
                });
    }

    @Override
    public void getRefundMoneyCount(GetRefundMoneyRequest getRefundMoneyRequest) {
        YCRxRequest.getInstance().getService().getRefundMoneyCount(YCAppContext.getInstance().getToken(), body(getRefundMoneyRequest))
                .compose(RxSchedulers.<RefundOrderMoneyBean>compose(this))
                .subscribe(new Observer<RefundOrderMoneyBean>(false) {
                    @Override
                    protected void httpSuccess(RefundOrderMoneyBean data) {
                        if (!isViewAttached() || data == null) return;
                        getView().getRefundMoneyCountSuccess(data);
                    }
                });
    }

    @Override
    public void uploadPhoto(File photo) {
        // A null photo fails at getName here, before any request is made.
        Map<String, RequestBody> param = new HashMap<>();
        // The map key carries the file name inside it: if the key is written as the quoted part
        // name, the embedded quotes close it and add a filename, so photo a.jpg gives
        // name="images"; filename="a.jpg". The media type is image/jpeg whatever the file really
        // is.
        param.put("images\"; filename=\"" + photo.getName(), RequestBody.create(MediaType.parse("image/jpeg"), photo));
        YCRxRequest.getInstance().getService().UploadPhoto(YCAppContext.getInstance().getToken(), param)
                .compose(RxSchedulers.<List<UploadPhotoBean>>compose(this))
                .subscribe(new Observer<List<UploadPhotoBean>>(true) {
                    @Override
                    protected void httpSuccess(List<UploadPhotoBean> data) {
                        if (!isViewAttached() || data == null) return;
                        getView().uploadPhotoSuccess(data);
                    }
                });
    }

    @Override
    public void getLogisticsCompany() {
        // The logistics request takes a body but no fields, so an empty map is serialized to fill
        // it.
        YCRxRequest.getInstance().getService().getLogisticsCompany(YCAppContext.getInstance().getToken(), body(new HashMap<String, String>()))
                .compose(RxSchedulers.<List<GetLogisticsCompanyBean>>compose(this))
                .subscribe(new Observer<List<GetLogisticsCompanyBean>>(false) {
                    @Override
                    protected void httpSuccess(List<GetLogisticsCompanyBean> data) {
                        if (!isViewAttached() || data == null) return;
                        getView().getLogisticsCompanySuccess(data);
                    }
                });
    }

    @Override
    public void setRefundOrder(UploadRefundDataRequest uploadRefundDataRequest) {
        YCRxRequest.getInstance().getService().setRefundOrder(YCAppContext.getInstance().getToken(), body(uploadRefundDataRequest))
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(new Observer<Boolean>(true) {
                    @Override
                    protected void httpSuccess(Boolean data) {
                        if (!isViewAttached()) return;
                        // Comparing against null first avoids unboxing a null Boolean; a missing
                        // reply counts as failure.
                        getView().setRefundOrderSuccess(data != null && data);
                    }
                });
    }
}
