/*
 * Runs the community search for SearchAddressResultActivity. One call builds an observer,
 * serializes the request to JSON and subscribes to the service's search call with the app token.
 * Results, errors and the end of the request come back through the observer's callbacks, and each
 * of them stops if the view is no longer attached.
 */
package com.lanrovio.chsfrontclient.ui.searchAddressResult;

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
 * Asks the server for the communities whose name or address holds the words (public/area/community/list/search); an empty answer is told as no data.
 */
public class SearchAddressResultPresentImpl extends YCBasePresenterImpl<SearchAddressResultContract.IVIew> implements SearchAddressResultContract.Ipresent {

    @Inject
    public SearchAddressResultPresentImpl() {
    }

    @Override
    public void getSearchVillageList(GetvillageListRequest request) {
        // isShowLoading() is read when the observer is built, so the activity sets the flag just
        // before calling this.
        YCRxObserver<List<HeadRecords>> observer = new YCRxObserver<List<HeadRecords>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<HeadRecords> villages) {
                if (!isViewAttached()) return;
                // Null and empty both map to noData(0), which the activity uses to clear old
                // results and show its empty text.
                if (villages == null || villages.size() == 0) {
                    getView().noData(0);
                    return;
                }
                getView().getSearchVillageListSuccess(villages);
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
        // All fields of the request, including the search words, coordinates and paging, go into
        // one JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        YCRxRequest.getInstance().getService().getSearchVillageList(YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.<List<HeadRecords>>compose(this))
                .subscribe(observer);
    }
}
