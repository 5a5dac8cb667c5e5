/*
 * Runs the address screen's server calls and hands their results to the attached view. Each method
 * builds a YCRxObserver whose four callbacks forward success, data error, network error and
 * request end to the view. It then calls the service from YCRxRequest with the current token from
 * YCAppContext, applies RxSchedulers.compose(this) and subscribes. Every callback checks
 * isViewAttached first, so a response that arrives after the view is detached is dropped. Add,
 * update, check and nearby-location calls send their request object as a JSON body, while address
 * fetch, set-default and delete send an id.
 */
package com.lanrovio.chsfrontclient.ui.V3.updateAddress;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.AddMineAddressRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.CheckAddressRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.GetAddressInfoRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.CheckAddressBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMineAddressListBean;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpdateAddressPresentImpl extends YCBasePresenterImpl<UpdateAddressContract.IVIew> implements UpdateAddressContract.Ipresent {
    @Inject
    public UpdateAddressPresentImpl() {
    }


    @Override
    public void getAddressInfo(GetAddressInfoRequest getAddressInfoRequest) {
        // The loading flag comes from the base class; getNearByLocationMessage passes false
        // instead.
        YCRxObserver<GetMineAddressListBean> ycRxObserver = new YCRxObserver<GetMineAddressListBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(GetMineAddressListBean getMineAddressListBeanList) {
                // The view may be gone by the time the response arrives, and returning here
                // discards the result rather than calling into it.
                if (!isViewAttached())
                    return;
                getView().getAddressInfoSuccess(getMineAddressListBeanList);
            }

            @Override
            protected void dataError(YCException rxApiException) {
                if (!isViewAttached())
                    return;
                getView().dataError(rxApiException);
            }

            @Override
            protected void httpError(YCException rxApiException) {
                if (!isViewAttached())
                    return;
                getView().httpError(rxApiException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;
                // The same four callbacks repeat in every method below. They differ only in which
                // view method httpSuccess calls and, for the nearby lookup, in a null check.
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getAddressInfoRequest));
        // The address id travels as a call argument next to the token. compose passes this
        // presenter to the shared scheduler transformer, and subscribe is what starts the request.
        YCRxRequest.getInstance().getService().getMineAddressInfo(YCAppContext.getInstance().getToken(), getAddressInfoRequest.getAddressId()).compose(RxSchedulers.<GetMineAddressListBean>compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void getNearByLocationMessage(GetvillageListRequest getvillageListRequest) {
        // Passes false, so this lookup does not use the loading flag that the other calls take
        // from isShowLoading().
        YCRxObserver<StorehouseCodeList> ycRxObserver = new YCRxObserver<StorehouseCodeList>(false) {
            @Override
            protected void httpSuccess(StorehouseCodeList storehouseCodeList) {
                if (!isViewAttached())
                    return;
                // A null result is reported as noData(NoDataConstant.NODATA), so
                // getNearByLocationMessageSuccess never receives null.
                if (storehouseCodeList == null) {
                    getView().noData(NoDataConstant.NODATA);
                } else {
                    getView().getNearByLocationMessageSuccess(storehouseCodeList);
                }
            }

            @Override
            protected void dataError(YCException rxApiException) {
                if (!isViewAttached())
                    return;
                getView().dataError(rxApiException);
            }

            @Override
            protected void httpError(YCException rxApiException) {
                if (!isViewAttached())
                    return;
                getView().httpError(rxApiException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;
                getView().requestEnd();
            }
        };
        // The request object is serialized with JsonUtil and wrapped as an application/json body,
        // which getVillageList takes together with the token.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getvillageListRequest));
        YCRxRequest.getInstance().getService().getVillageList(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.<StorehouseCodeList>compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void addMineAddress(AddMineAddressRequest addMineAddressRequest) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(isShowLoading()) {
            @Override
            protected void httpSuccess(Boolean b) {
                if (!isViewAttached())
                    return;
                // b is the server's Boolean passed on unchanged. addMineAddressSuccess takes a
                // primitive boolean, so a null value would throw on unboxing; the update, default
                // and delete callbacks have the same shape.
                getView().addMineAddressSuccess(b);
            }

            @Override
            protected void dataError(YCException rxApiException) {
                if (!isViewAttached())
                    return;
                getView().dataError(rxApiException);
            }

            @Override
            protected void httpError(YCException rxApiException) {
                if (!isViewAttached())
                    return;
                getView().httpError(rxApiException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(addMineAddressRequest));
        // The new address goes out as a JSON body; the view learns the outcome only through the
        // Boolean, with no refreshed address data.
        YCRxRequest.getInstance().getService().addMineAddress(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.<Boolean>compose(this)).subscribe(ycRxObserver);
    }

    /**
     * Reuses AddMineAddressRequest as the body type but calls updateMineAddress and reports to
     * updateAddressSuccess.
     */
    @Override
    public void updateAddress(AddMineAddressRequest updateAddressRequest) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(isShowLoading()) {
            @Override
            protected void httpSuccess(Boolean b) {
                if (!isViewAttached())
                    return;
                getView().updateAddressSuccess(b);
            }

            @Override
            protected void dataError(YCException rxApiException) {
                if (!isViewAttached())
                    return;
                getView().dataError(rxApiException);
            }

            @Override
            protected void httpError(YCException rxApiException) {
                if (!isViewAttached())
                    return;
                getView().httpError(rxApiException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(updateAddressRequest));
        // Same send path as addMineAddress; only the service method and the view callback differ.
        YCRxRequest.getInstance().getService().updateMineAddress(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.<Boolean>compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void setDefaultAddress(String adid) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(isShowLoading()) {
            @Override
            protected void httpSuccess(Boolean b) {
                if (!isViewAttached())
                    return;
                getView().setDefaultAddress(b);
            }

            @Override
            protected void dataError(YCException rxApiException) {
                if (!isViewAttached())
                    return;
                getView().dataError(rxApiException);
            }

            @Override
            protected void httpError(YCException rxApiException) {
                if (!isViewAttached())
                    return;
                getView().httpError(rxApiException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;
                getView().requestEnd();
            }
        };
        // adid is sent directly with the token and no JSON body is built.
        YCRxRequest.getInstance().getService().setDefaultAddress(YCAppContext.getInstance().getToken(), adid).compose(RxSchedulers.<Boolean>compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void deleteAddress(String adid) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(isShowLoading()) {
            @Override
            protected void httpSuccess(Boolean b) {
                if (!isViewAttached())
                    return;
                getView().deleteAddress(b);
            }

            @Override
            protected void dataError(YCException rxApiException) {
                if (!isViewAttached())
                    return;
                getView().dataError(rxApiException);
            }

            @Override
            protected void httpError(YCException rxApiException) {
                if (!isViewAttached())
                    return;
                getView().httpError(rxApiException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;
                getView().requestEnd();
            }
        };
        // Like setDefaultAddress, the id goes straight to the service, and the Boolean result
        // reaches deleteAddress on the view.
        YCRxRequest.getInstance().getService().deleteAddress(YCAppContext.getInstance().getToken(), adid).compose(RxSchedulers.<Boolean>compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void checkAddress(CheckAddressRequest checkAddressRequest) {
        YCRxObserver<CheckAddressBean> ycRxObserver = new YCRxObserver<CheckAddressBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(CheckAddressBean checkAddressBean) {
                if (!isViewAttached())
                    return;
                // The CheckAddressBean is forwarded with no null check, unlike the nearby-location
                // result.
                getView().checkAddress(checkAddressBean);
            }

            @Override
            protected void dataError(YCException rxApiException) {
                if (!isViewAttached())
                    return;
                getView().dataError(rxApiException);
            }

            @Override
            protected void httpError(YCException rxApiException) {
                if (!isViewAttached())
                    return;
                getView().httpError(rxApiException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(checkAddressRequest));
        // The check request is serialized to JSON like the add and update bodies and sent with the
        // token.
        YCRxRequest.getInstance().getService().checkAddress(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.<CheckAddressBean>compose(this)).subscribe(ycRxObserver);
    }


}
