/*
 * Sends the home page's network requests and passes each result to the attached view. Every public
 * method follows one path: serialise the request to a JSON body, call the shared service with the
 * current login token, apply the RxSchedulers transform built from this presenter, and subscribe
 * an Observer whose callbacks first check isViewAttached. Errors and the end of each request go
 * through the shared Observer base, so only the success handling differs between methods.
 */
package com.lanrovio.chsfrontclient.ui.V3.home3;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.V3.NewHomeAdvertProductList;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeMessageRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeSeckillRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.GetHomeAdvertProductListRequest;
import com.lanrovio.chsfrontclient.bean.response.HomeCommedProductList;
import com.lanrovio.chsfrontclient.bean.response.HomeSeckillBean;
import com.lanrovio.chsfrontclient.bean.response.RedPacketList;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeDialogBean;
import com.lanrovio.chsfrontclient.bean.response.V3.NewHomeBannerBean;
import com.lanrovio.chsfrontclient.net.YCCommonService;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter of the home page 3.0: the same server calls as the 4.0 home (Home4PresentImpl), each
 * answer handed to the view only while it is attached.
 */
public class Home3PresentImpl extends YCBasePresenterImpl<Home3Contract.IVIew> implements Home3Contract.Ipresent {

    /**
     * Has no dependencies, which lets the factory build it with a plain new.
     */
    @Inject
    public Home3PresentImpl() {
    }

    /**
     * Inner, not static, so its callbacks can reach isViewAttached and getView of the enclosing
     * presenter; subclasses only add httpSuccess.
     */
    private abstract class Observer<T> extends YCRxObserver<T> {
        /**
         * The flag is passed to YCRxObserver unchanged; callers use it to choose whether this
         * request shows a loading indicator.
         */
        Observer(boolean isShowLoading) {
            super(isShowLoading);
        }

        @Override
        protected void dataError(YCException e) {
            // A response can arrive after the view has gone, so each callback drops the result if
            // no view is attached.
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
     * Serialises any request object with JsonUtil and labels the body as application/json, the
     * form every request here is sent in.
     */
    private static RequestBody body(Object request) {
        return RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
    }

    /**
     * Looked up on each call from the YCRxRequest singleton, so nothing is stored in the
     * presenter.
     */
    private static YCCommonService service() {
        return YCRxRequest.getInstance().getService();
    }

    /**
     * Read fresh for every request, so a token that changes after login is used by the next call.
     */
    private static String token() {
        return YCAppContext.getInstance().getToken();
    }

    @Override
    public void getHomeMessage(HomeMessageRequest request) {
        // Banner list: the JSON body goes to getNewHomeBannerList, and the resulting list is
        // handed to the view's getHomeMessage.
        service().getNewHomeBannerList(token(), body(request))
                .compose(RxSchedulers.<List<NewHomeBannerBean>>compose(this))
                .subscribe(new Observer<List<NewHomeBannerBean>>(isShowLoading()) {
                    @Override
                    protected void httpSuccess(List<NewHomeBannerBean> data) {
                        // httpSuccess repeats the attached check because getView would have no
                        // view to call once the fragment detaches.
                        if (!isViewAttached()) return;
                        getView().getHomeMessage(data);
                    }
                });
    }

    @Override
    public void getSeckillProduct(HomeSeckillRequest request) {
        service().getHomeSeckillList(token(), body(request))
                .compose(RxSchedulers.<HomeSeckillBean>compose(this))
                .subscribe(new Observer<HomeSeckillBean>(isShowLoading()) {
                    @Override
                    protected void httpSuccess(HomeSeckillBean data) {
                        if (!isViewAttached()) return;
                        getView().getSeckillListSuccess(data);
                    }
                });
    }

    @Override
    public void getHomeDialog(HomeMessageRequest request) {
        // Uses the same HomeMessageRequest type as getHomeMessage but a different endpoint, which
        // returns the popup entries.
        service().getHomeDialog(token(), body(request))
                .compose(RxSchedulers.<List<HomeDialogBean>>compose(this))
                .subscribe(new Observer<List<HomeDialogBean>>(isShowLoading()) {
                    @Override
                    protected void httpSuccess(List<HomeDialogBean> data) {
                        if (!isViewAttached()) return;
                        getView().getHomeDialog(data);
                    }
                });
    }

    @Override
    public void getHomeCommendProductList(HomeCommondProductListRequest request) {
        service().getHomeCommendList(token(), body(request))
                .compose(RxSchedulers.<List<HomeCommedProductList>>compose(this))
                .subscribe(new Observer<List<HomeCommedProductList>>(isShowLoading()) {
                    @Override
                    protected void httpSuccess(List<HomeCommedProductList> data) {
                        if (!isViewAttached()) return;
                        getView().getHomeCommendProductListSuccess(data);
                    }
                });
    }

    @Override
    public void getAdvertProductList(GetHomeAdvertProductListRequest request) {
        service().getHomeAdvertProductList(token(), body(request))
                .compose(RxSchedulers.<NewHomeAdvertProductList>compose(this))
                .subscribe(new Observer<NewHomeAdvertProductList>(isShowLoading()) {
                    @Override
                    protected void httpSuccess(NewHomeAdvertProductList data) {
                        if (!isViewAttached()) return;
                        getView().getHomeAdvertProductList(data);
                    }
                });
    }

    @Override
    public void getRedPacketMessage() {
        // No body is built here; the endpoint takes only the token.
        service().getHomeRedPacket(token())
                .compose(RxSchedulers.<RedPacketList>compose(this))
                .subscribe(new Observer<RedPacketList>(isShowLoading()) {
                    @Override
                    protected void httpSuccess(RedPacketList data) {
                        if (!isViewAttached()) return;
                        getView().getRedPacketMessageSuccess(data);
                    }
                });
    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest request) {
        service().addToShoppingCart(token(), body(request))
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(new Observer<Boolean>(true) {
                    @Override
                    protected void httpSuccess(Boolean data) {
                        if (!isViewAttached()) return;
                        getView().addToShoppingCartSuccess(data);
                    }
                });
    }
}
