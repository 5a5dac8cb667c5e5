/*
 * Sends the two home requests through the shared service with the saved token and a JSON body,
 * applies RxSchedulers with this presenter, and routes each result back to the view. A private
 * Observer base forwards data errors, HTTP errors and the end of a request to the view. Each
 * callback checks that the view is still attached, so answers that arrive after the view detaches
 * are dropped.
 */
package com.lanrovio.chsfrontclient.ui.V2.home1;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeMessageRequest;
import com.lanrovio.chsfrontclient.bean.response.HomeBannerBean;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter of the home 2.0: the banner list (public/banner/list) and adding to the cart.
 */
public class Home1PresentImpl extends YCBasePresenterImpl<Home1Contract.IVIew> implements Home1Contract.Ipresent {

    /**
     * An empty constructor marked for injection; Home1PresentImpl_Factory calls it directly.
     */
    @Inject
    public Home1PresentImpl() {
    }

    /**
     * Subclasses add only httpSuccess. Every callback checks attachment itself, because the
     * response can arrive after the view is gone.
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

    private static RequestBody body(Object request) {
        // JsonUtil turns the request object into JSON, and the body is sent with the
        // application/json type.
        return RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
    }

    @Override
    public void getHomeBannerList(HomeMessageRequest request) {
        YCRxRequest.getInstance().getService().getHomeBannerList(YCAppContext.getInstance().getToken(), body(request))
                .compose(RxSchedulers.<HomeBannerBean>compose(this))
                .subscribe(new Observer<HomeBannerBean>(isShowLoading()) {
                    @Override
                    protected void httpSuccess(HomeBannerBean banners) {
                        if (!isViewAttached()) return;
                        // A null body, null records or zero records all report noData(0) instead
                        // of success, so this path never hands the view an empty list.
                        if (banners == null || banners.getRecords() == null || banners.getRecords().size() == 0) {
                            getView().noData(0);
                            return;
                        }
                        getView().getHomeBannerListSuccess(banners);
                    }
                });
    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest request) {
        YCRxRequest.getInstance().getService().addToShoppingCart(YCAppContext.getInstance().getToken(), body(request))
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(new Observer<Boolean>(true) {
                    @Override
                    protected void httpSuccess(Boolean result) {
                        if (!isViewAttached()) return;
                        // A null Boolean counts as false, so the view hears of success only on an
                        // explicit true.
                        getView().addToShoppingCartSuccess(result != null && result);
                    }
                });
    }
}
