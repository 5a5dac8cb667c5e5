/*
 * Fetches the recent-community list for SelectAddressActivity. The request is sent as a JSON body
 * with the app token, and the answer comes back to the view through the observer's callbacks. Each
 * callback does nothing once the view has detached.
 */
package com.lanrovio.chsfrontclient.ui.selectAddress;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.response.HeadRecords;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Asks the server for the communities the user picked lately (member/mainpage/community/list/recent/); an empty answer is told as no data.
 */
public class SelectAddressPresentImpl extends YCBasePresenterImpl<SelectAddressContract.IVIew> implements SelectAddressContract.Ipresent {

    @Inject
    public SelectAddressPresentImpl() {
    }

    @Override
    public void getVillageHistoryList(GetvillageListRequest request) {
        // The loading flag is read once here, so setShowLoading must be called before this method,
        // as SelectAddressActivity.initData does.
        YCRxObserver<List<HeadRecords>> observer = new YCRxObserver<List<HeadRecords>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<HeadRecords> villages) {
                if (!isViewAttached()) return;
                // A null or empty list goes to noData(0) instead of the success callback, so
                // getVillageHistoryListSuccess never receives an empty list.
                if (villages == null || villages.size() == 0) {
                    getView().noData(0);
                    return;
                }
                getView().getVillageHistoryListSuccess(villages);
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
        };
        // The whole request bean, with paging and coordinates, is serialized to JSON and sent as
        // an application/json body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        // The token from YCAppContext goes along with the body, and RxSchedulers.compose(this) is
        // applied before the observer subscribes.
        YCRxRequest.getInstance().getService().getVillageHistoryList(YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.<List<HeadRecords>>compose(this))
                .subscribe(observer);
    }
}
