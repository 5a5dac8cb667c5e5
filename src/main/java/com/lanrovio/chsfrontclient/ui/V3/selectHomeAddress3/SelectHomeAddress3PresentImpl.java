/*
 * Presenter for the home-address selection screen that makes three token-authenticated calls:
 * nearby storehouse lookup, the user's saved addresses, and address search. Each call reports its
 * outcome to the attached view. Each method serializes its request object to a JSON body and sends
 * it through the shared service with the current app token. It then applies the RxSchedulers
 * transformer bound to this presenter and subscribes an anonymous observer. Every observer
 * callback first checks isViewAttached, so a result that arrives after the view has gone is
 * dropped. A null success payload becomes noData(NODATA), errors are split into dataError and
 * httpError, and httpEnd maps to requestEnd.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.request.SearchAddrssRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.GetMineAddressListRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMineAddressListBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SearchAddreessBean;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectHomeAddress3PresentImpl extends YCBasePresenterImpl<SelectHomeAddress3Contract.IVIew> implements SelectHomeAddress3Contract.Ipresent {
    /**
     * Empty constructor; the injection annotation lets the factory create instances without
     * arguments.
     */
    @Inject
    public SelectHomeAddress3PresentImpl() {
    }

    @Override
    public void getNearByLocationMessage(GetvillageListRequest getvillageListRequest) {
        // Passes a fixed false to the observer, where getMineAddressList passes isShowLoading(),
        // so this lookup does not follow the presenter's loading setting.
        YCRxObserver<StorehouseCodeList> observer = new YCRxObserver<StorehouseCodeList>(false) {
            @Override
            protected void httpSuccess(StorehouseCodeList getStorehouseCodeList) {
                // The request can finish after the view has detached, so every callback returns
                // early in that case instead of calling getView().
                if (!isViewAttached()) {
                    return;
                }
                // Only a null body counts as no data here; the storehouse object is passed on
                // without looking inside it.
                if (getStorehouseCodeList == null) {
                    getView().noData(NoDataConstant.NODATA);
                } else {
                    getView().getNearByLocationMessageSuccess(getStorehouseCodeList);
                }
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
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
        // The request object is converted to JSON by JsonUtil and sent as an application/json
        // body; the token is passed to the service as a separate first argument.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getvillageListRequest));
        // compose applies the RxSchedulers transformer, with this presenter as its argument,
        // before subscribe starts the call and attaches the observer.
        YCRxRequest.getInstance().getService().getVillageList(YCAppContext.getInstance().getToken(),body)
                .compose(RxSchedulers.<StorehouseCodeList>compose(this)).subscribe(observer);
    }

    @Override
    public void getMineAddressList(GetMineAddressListRequest request) {
        // Uses the base presenter's isShowLoading() rather than a fixed value, so this request's
        // observer takes the presenter's current setting.
        YCRxObserver<List<GetMineAddressListBean>> observer = new YCRxObserver< List<GetMineAddressListBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<GetMineAddressListBean> getMineAddressListBeanList) {
                if (!isViewAttached()) {
                    return;
                }
                // An empty list is not treated as no data: only null goes to noData, and a list of
                // zero addresses still reaches getMineAddressListSuccess.
                if (getMineAddressListBeanList == null) {
                    getView().noData(NoDataConstant.NODATA);
                } else {
                    getView().getMineAddressListSuccess(getMineAddressListBeanList);
                }
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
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
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        YCRxRequest.getInstance().getService().getMineAddressList(YCAppContext.getInstance().getToken(),body)
                .compose(RxSchedulers.<List<GetMineAddressListBean>>compose(this)).subscribe(observer);

    }

    @Override
    public void searchAddress(SearchAddrssRequest searchAddrssRequest) {
        // Fixed false, as in the nearby lookup, so the search does not use the presenter's loading
        // setting.
        YCRxObserver<SearchAddreessBean> observer = new YCRxObserver<SearchAddreessBean>(false) {
            @Override
            protected void httpSuccess(SearchAddreessBean searchAddreessBean) {
                if (!isViewAttached()) {
                    return;
                }
                // Three outcomes: a null bean or null records gives noData, records of size 0 also
                // gives noData, and anything else gives success. For example, a response with
                // records=[] yields noData(NODATA), so searchAddressSuccess only ever receives at
                // least one record.
                if (searchAddreessBean == null || searchAddreessBean.getRecords() == null) {
                    getView().noData(NoDataConstant.NODATA);
                } else  if (searchAddreessBean.getRecords().size() == 0){
                    getView().noData(NoDataConstant.NODATA);
                }else {
                    getView().searchAddressSuccess(searchAddreessBean);
                }
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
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
        // Same body construction as the other two calls: the whole search request is serialized to
        // JSON and the token is passed separately.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(searchAddrssRequest));
        YCRxRequest.getInstance().getService().searchAddress(YCAppContext.getInstance().getToken(),body)
                .compose(RxSchedulers.<SearchAddreessBean>compose(this)).subscribe(observer);
    }
}
