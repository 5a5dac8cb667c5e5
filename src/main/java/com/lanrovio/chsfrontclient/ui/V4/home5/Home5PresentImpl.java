/*
 * Fetches the home screen's data (banners, a dialog list, flash-sale products, recommended
 * products and their titles, special actions, red-packet data) and adds items to the shopping
 * cart. Each public method first builds a YCRxObserver whose four callbacks pass success, data
 * errors, HTTP errors and request end to the attached view. It then serializes its request object
 * to a JSON body where one is needed and calls the shared service with the token from
 * YCAppContext. Before subscribing, it passes the stream through RxSchedulers.compose with the
 * presenter itself as argument. No fields are declared here: the view is reached only through the
 * base presenter's isViewAttached and getView, and no method depends on another having run first.
 */
package com.lanrovio.chsfrontclient.ui.V4.home5;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeMessageRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeSeckillRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.GetHomeCommendTitleRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.GetHomeSpecialActionRequest;
import com.lanrovio.chsfrontclient.bean.response.HomeCommedProductList;
import com.lanrovio.chsfrontclient.bean.response.HomeSeckillBean;
import com.lanrovio.chsfrontclient.bean.response.RedPacketList;
import com.lanrovio.chsfrontclient.bean.response.V3.GetHomeCommendTitleBean;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeDialogBean;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeSpecialActionBean;
import com.lanrovio.chsfrontclient.bean.response.V3.NewHomeBannerBean;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the presenter side of Home5Contract over its IVIew type; every request method has the
 * same build-observer-then-subscribe shape, so adding an endpoint means copying one method and
 * changing the service call and the view callback it uses.
 */
public class Home5PresentImpl extends YCBasePresenterImpl<Home5Contract.IVIew> implements Home5Contract.Ipresent {

    /**
     * Empty constructor marked for injection; Home5PresentImpl_Factory calls it and then runs
     * members injection on the new instance.
     */
    @Inject
    public Home5PresentImpl() {

    }


    @Override
    public void getHomeMessage(HomeMessageRequest homeMessageRequest) {
        // The loading flag is read from the base presenter's isShowLoading() when the request is
        // made, not when it completes.
        YCRxObserver<List<NewHomeBannerBean>> ycRxObserver = new YCRxObserver<List<NewHomeBannerBean>>(isShowLoading()) {

            @Override
            protected void httpSuccess(List<NewHomeBannerBean> homeBannerBeans) {
                // A response can arrive after the view has detached, so every callback checks
                // isViewAttached() first and drops the result instead of calling getView().
                if (!isViewAttached()) {
                    return;
                }
                getView().getHomeMessage(homeBannerBeans);

            }

            // Server-reported data errors and transport errors stay separate here, going to the
            // view's dataError and httpError respectively; every request in this class shares
            // these two view methods.
            @Override
            protected void dataError(YCException apiException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(apiException);

            }

            @Override
            protected void httpError(YCException apiException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(apiException);

            }

            // Every method in this class reports completion through the same requestEnd(), so the
            // view cannot tell which of several overlapping requests has ended.
            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();

            }
        };
        // JsonUtil turns the request bean into JSON, which is wrapped as an application/json body,
        // so the bean's fields are exactly what the server receives.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeMessageRequest));
        // Calling subscribe starts the request; the token is read from YCAppContext on every call,
        // so a token that changes is used by the next request.
        YCRxRequest.getInstance().getService().getNewHomeBannerList(YCAppContext.getInstance().getToken(),bodyjson).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);

    }

    @Override
    public void getHomeDialog(HomeMessageRequest homeMessageRequest) {
        // Same flow as getHomeMessage, delivering a list of HomeDialogBean to the view's
        // getHomeDialog.
        YCRxObserver<List<HomeDialogBean>> ycRxObserver = new YCRxObserver<List<HomeDialogBean>>(isShowLoading()) {

            @Override
            protected void httpSuccess(List<HomeDialogBean> imageUrl) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getHomeDialog(imageUrl);

            }

            @Override
            protected void dataError(YCException apiException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(apiException);

            }

            @Override
            protected void httpError(YCException apiException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(apiException);

            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();

            }
        };
        // Reuses the HomeMessageRequest type, so the dialog and banner endpoints receive the same
        // JSON shape.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeMessageRequest));
        YCRxRequest.getInstance().getService().getHomeDialog(YCAppContext.getInstance().getToken(),bodyjson).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);

    }

    @Override
    public void getSeckillProduct(HomeSeckillRequest homeSeckillRequest) {
        // Unlike the list endpoints, the flash-sale call yields a single HomeSeckillBean, passed
        // whole to getSeckillListSuccess.
        YCRxObserver<HomeSeckillBean> ycRxObserver = new YCRxObserver<HomeSeckillBean>(isShowLoading()) {

            @Override
            protected void httpSuccess(HomeSeckillBean homeBannerBeans) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getSeckillListSuccess(homeBannerBeans);

            }

            @Override
            protected void dataError(YCException apiException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(apiException);

            }

            @Override
            protected void httpError(YCException apiException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(apiException);

            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();

            }
        };
        // Serialized from its own HomeSeckillRequest type rather than the shared
        // HomeMessageRequest.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeSeckillRequest));
        YCRxRequest.getInstance().getService().getHomeSeckillList(YCAppContext.getInstance().getToken(),bodyjson).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);

    }

    @Override
    public void getHomeCommendProductList(HomeCommondProductListRequest homeCommondProductListRequest) {
        // Delivers recommended products to getHomeCommendProductListSuccess; the request bean's
        // fields are sent as they are, and this method adds nothing to them.
        YCRxObserver<List<HomeCommedProductList>> ycRxObserver = new YCRxObserver<List<HomeCommedProductList>>(isShowLoading()) {

            @Override
            protected void httpSuccess(List<HomeCommedProductList> homeBannerBeans) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getHomeCommendProductListSuccess(homeBannerBeans);

            }

            @Override
            protected void dataError(YCException apiException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(apiException);

            }

            @Override
            protected void httpError(YCException apiException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(apiException);

            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();

            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeCommondProductListRequest));
        YCRxRequest.getInstance().getService().getHomeCommendList(YCAppContext.getInstance().getToken(),bodyjson).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);

    }


    /**
     * Takes no arguments and sends no body: the service call carries only the token.
     */
    @Override
    public void getRedPacketMessage() {
        YCRxObserver<RedPacketList> ycRxObserver = new YCRxObserver<RedPacketList>(isShowLoading()) {

            @Override
            protected void httpSuccess(RedPacketList tabListBeanList) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getRedPacketMessageSuccess(tabListBeanList);

            }

            @Override
            protected void dataError(YCException apiException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(apiException);

            }

            @Override
            protected void httpError(YCException apiException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(apiException);

            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();

            }
        };
        // No RequestBody is built, unlike every other method here; the red-packet endpoint takes
        // the token alone.
        YCRxRequest.getInstance().getService().getHomeRedPacket(YCAppContext.getInstance().getToken()).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);

    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest) {
        // Passes true instead of isShowLoading(), so this observer always gets a true loading flag
        // whatever the presenter's setting is.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(true) {

            @Override
            protected void httpSuccess(Boolean b) {
                if (!isViewAttached()) {
                    return;
                }
                // The Boolean from the server is passed through untouched, false included, so the
                // view decides what a false result means.
                getView().addToShoppingCartSuccess(b);

            }

            @Override
            protected void dataError(YCException apiException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(apiException);

            }

            @Override
            protected void httpError(YCException apiException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(apiException);

            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();

            }
        };
        // The cart request is serialized the same way as the read requests and sent with the
        // current token.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(addToShoppingCartRequest));
        YCRxRequest.getInstance().getService().addToShoppingCart(YCAppContext.getInstance().getToken(),bodyjson).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);

    }

    @Override
    public void getHomeSpecialAction(GetHomeSpecialActionRequest getHomeSpecialActionRequest) {
        // Delivers special-action entries to getHomeSpecialActionSuccess through the same four
        // callbacks as the other methods.
        YCRxObserver<List<HomeSpecialActionBean>> ycRxObserver = new YCRxObserver<List<HomeSpecialActionBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<HomeSpecialActionBean> homeSpecialActionBeanList) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getHomeSpecialActionSuccess(homeSpecialActionBeanList);

            }

            @Override
            protected void dataError(YCException apiException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(apiException);

            }

            @Override
            protected void httpError(YCException apiException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(apiException);

            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();

            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getHomeSpecialActionRequest));
        YCRxRequest.getInstance().getService().getHomeSpecialAction(YCAppContext.getInstance().getToken(),bodyjson).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);

    }

    @Override
    public void getHomeCommendTitleList(GetHomeCommendTitleRequest getHomeCommendTitleRequest) {
        // Fetches recommendation titles through the service's getHomeCommendTitleList and passes
        // the list to getHomeCommendTitleListSuccess.
        YCRxObserver<List<GetHomeCommendTitleBean>> ycRxObserver = new YCRxObserver<List<GetHomeCommendTitleBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<GetHomeCommendTitleBean> homeCommendTitleBeanList) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getHomeCommendTitleListSuccess(homeCommendTitleBeanList);

            }

            @Override
            protected void dataError(YCException apiException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(apiException);

            }

            @Override
            protected void httpError(YCException apiException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(apiException);

            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();

            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getHomeCommendTitleRequest));
        // As in every method here, nothing is returned to the caller; results reach the view only
        // through the observer callbacks.
        YCRxRequest.getInstance().getService().getHomeCommendTitleList(YCAppContext.getInstance().getToken(),bodyjson).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);

    }


}
