/*
 * Fetches one page of the user's addresses and routes the outcome back to the attached view. Each
 * call builds an observer with the loading flag read at call time, serializes the request into a
 * JSON body and sends it with the app's token. Success, empty, error and end events are forwarded
 * only while the view is still attached.
 */
package com.lanrovio.chsfrontclient.ui.V3.MineAddressList;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.V3.GetMineAddressListRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMineAddressListBean;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineAddressListPresentImpl extends YCBasePresenterImpl<MineAddressListContract.IVIew> implements MineAddressListContract.Ipresent {

    @Inject
    public MineAddressListPresentImpl() {
    }

    @Override
    public void getMineAddressList(GetMineAddressListRequest getMineAddressListRequest) {
        // isShowLoading() is read here, so setShowLoading must be called before getMineAddressList
        // for it to take effect.
        YCRxObserver<List<GetMineAddressListBean>> ycRxObserver = new YCRxObserver<List<GetMineAddressListBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<GetMineAddressListBean> getMineAddressListBeanList) {
                // The view may have detached while the request ran, so every callback checks this
                // before touching it.
                if (!isViewAttached()) return;
                // A null or empty list is reported through noData, so getMineAddressListSuccess
                // only ever receives a non-empty list.
                if (getMineAddressListBeanList == null) {
                    getView().noData(NoDataConstant.NODATA);
                    return;
                }
                if (getMineAddressListBeanList.size() == 0) {
                    getView().noData(NoDataConstant.NODATA);
                    return;
                }
                getView().getMineAddressListSuccess(getMineAddressListBeanList);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                // Lets the view stop its refresh or load-more gesture once the request has
                // finished.
                getView().requestEnd();
            }
        };

        // Serializes the request object to a JSON string and sends it as the body with an
        // application/json type.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getMineAddressListRequest));
        // The token from the app context goes with every call, and compose is given this presenter
        // before the observer subscribes.
        YCRxRequest.getInstance().getService().getMineAddressList(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.<List<GetMineAddressListBean>>compose(this))
                .subscribe(ycRxObserver);
    }
}
