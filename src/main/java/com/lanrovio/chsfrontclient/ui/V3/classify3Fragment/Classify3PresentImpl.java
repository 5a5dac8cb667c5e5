/*
 * Fetches the classification tabs for the fragment. getHomeTabList serializes the request to JSON,
 * posts it with the app token, and routes each reply to the attached view. The observer captures
 * isShowLoading() when it is built, so setShowLoading must be called before the request to change
 * it. Every callback returns early when no view is attached, so replies arriving after detach are
 * dropped.
 */
package com.lanrovio.chsfrontclient.ui.V3.classify3Fragment;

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

public class Classify3PresentImpl extends YCBasePresenterImpl<Classify3Contract.IVIew> implements Classify3Contract.Ipresent {

    @Inject
    public Classify3PresentImpl() {
    }



    @Override
    public void getHomeTabList(HomeTabRequest homeTabRequest) {
        YCRxObserver<List<ClassIfyTabListBean>> ycRxObserver = new YCRxObserver<List<ClassIfyTabListBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<ClassIfyTabListBean> classIfyTabListBean) {
                if (!isViewAttached()) {
                    return;
                }
                // A null or empty reply goes to noData with code 20 before the success callback
                // runs.
                if (classIfyTabListBean == null || classIfyTabListBean.size() == 0) {
                    getView().noData(20);
                }
                getView().getHomeTabListSuccess(classIfyTabListBean);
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
                // requestEnd is called once the request finishes, if a view is still attached.
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeTabRequest));
        // The token travels as a separate argument beside the JSON body, and RxSchedulers.compose
        // receives this presenter to set the threads the stream runs on.
        YCRxRequest.getInstance().getService().getClassifyTab(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
