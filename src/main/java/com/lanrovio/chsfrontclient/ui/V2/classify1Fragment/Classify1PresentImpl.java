/*
 * Fetches the category tab list for Classify1Fragment. getHomeTabList serializes the request to
 * JSON, posts it with the user's token, and routes each outcome to a view callback. Every callback
 * first checks that the view is still attached and does nothing otherwise.
 */
package com.lanrovio.chsfrontclient.ui.V2.classify1Fragment;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.V3.HomeTabRequest;
import com.lanrovio.chsfrontclient.bean.response.ClassIfyTabListBean;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Classify1PresentImpl extends YCBasePresenterImpl<Classify1Contract.IVIew> implements Classify1Contract.Ipresent {

    @Inject
    public Classify1PresentImpl() {
    }

    @Override
    public void getHomeTabList(HomeTabRequest request) {
        // isShowLoading() is read once here, so setShowLoading must be called before
        // getHomeTabList to affect this request.
        YCRxObserver<List<ClassIfyTabListBean>> ycRxObserver = new YCRxObserver<List<ClassIfyTabListBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<ClassIfyTabListBean> data) {
                if (!Classify1PresentImpl.this.isViewAttached()) {
                    return;
                }
                // For a null or empty list the view gets noData with code 20 and then still gets
                // getHomeTabListSuccess with the same list, in that order.
                if (data == null || data.size() == 0) {
                    Classify1PresentImpl.this.getView().noData(20);
                }
                Classify1PresentImpl.this.getView().getHomeTabListSuccess(data);
            }

            @Override
            protected void dataError(YCException e) {
                if (!Classify1PresentImpl.this.isViewAttached()) {
                    return;
                }
                Classify1PresentImpl.this.getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!Classify1PresentImpl.this.isViewAttached()) {
                    return;
                }
                Classify1PresentImpl.this.getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!Classify1PresentImpl.this.isViewAttached()) {
                    return;
                }
                Classify1PresentImpl.this.getView().requestEnd();
            }
        };
        // The request object is sent as a JSON body with content type application/json.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        // The call is passed the app token and the body, and RxSchedulers.compose receives this
        // presenter before the observer subscribes.
        YCRxRequest.getInstance().getService().getClassifyTab(
                YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(Classify1PresentImpl.this))
                .subscribe(ycRxObserver);
    }
}
