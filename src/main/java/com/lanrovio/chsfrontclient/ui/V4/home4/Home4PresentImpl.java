/*
 * Presenter for the fourth home screen: it loads banners, a popup dialog, advert products,
 * flash-sale items, recommended products and their category titles, a special-sale section and
 * red-packet data, and it adds products to the cart. Every method follows the same path. It builds
 * a YCRxObserver whose four callbacks pass results or errors to the view, serializes the request
 * bean to a JSON body, calls the matching service endpoint with the user's token, applies
 * RxSchedulers.compose(this) and subscribes. The presenter keeps no fields of its own and relies
 * on the base presenter's view attachment. Error and end callbacks from every request reach the
 * same view methods with only the exception, so the view gets no sign of which request they belong
 * to.
 */
package com.lanrovio.chsfrontclient.ui.V4.home4;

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
 * Implements Home4Contract.Ipresent on top of YCBasePresenterImpl, which supplies the
 * isViewAttached, getView and isShowLoading calls used throughout; no state is declared here, so
 * concurrent requests do not interfere through this class.
 */
public class Home4PresentImpl extends YCBasePresenterImpl<Home4Contract.IVIew> implements Home4Contract.Ipresent{
    @Inject
    public Home4PresentImpl() {
    }

    /*首页轮播图*/
    @Override
    public void getHomeMessage(HomeMessageRequest request) {
        // The loading flag handed to YCRxObserver comes from the base presenter's isShowLoading();
        // only addToShoppingCart overrides it with a fixed value.
        YCRxObserver<List<NewHomeBannerBean>> observer=new YCRxObserver<List<NewHomeBannerBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<NewHomeBannerBean> homeBannerBeans) {
                // 调用getView()之前必须调用isViewAttached()方法判断是否还持有View的引用，因为获取数据通常是一个异步过程，
                // 在获取数据成功回来后, activity可能已经退出,如果通过getView()调用View对象的话,会报空指针异常
                if (!isViewAttached()) {
                    // Returning here drops the banner list without any view call; each callback
                    // repeats its own check because any of them can arrive after the view is gone.
                    return;
                }
                getView().getHomeMessage(homeBannerBeans);
            }

            @Override
            protected void dataError(YCException e) {
                // Data errors from the server go to the view's shared dataError, the same method
                // every request in this presenter uses.
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                // Transport failures are kept apart from data errors and reach the view's
                // httpError instead.
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                // requestEnd is the view's single end hook for all requests here, so a view that
                // counts pending requests must count them itself.
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }

        };
        // JsonUtil turns the request bean into JSON text, which is wrapped as an application/json
        // body; the endpoint receives this body rather than form fields.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        // The token from YCAppContext is passed as its own argument beside the body; the presenter
        // itself is handed to RxSchedulers.compose before the observer subscribes.
        YCRxRequest.getInstance().getService().getNewHomeBannerList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);
    }

    //首页弹窗
    @Override
    public void getHomeDialog(HomeMessageRequest request) {
        // Same callback shape as the banner request, but success hands the dialog beans to the
        // view's getHomeDialog.
        YCRxObserver<List<HomeDialogBean>> observer = new YCRxObserver<List<HomeDialogBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<HomeDialogBean> result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getHomeDialog(result);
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        // The dialog request reuses HomeMessageRequest, the banner call's request type, but posts
        // it to the getHomeDialog endpoint.
        YCRxRequest.getInstance().getService().getHomeDialog(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);

    }


    @Override
    public void getAdvertProductList(GetHomeAdvertProductListRequest request) {
        // The advert result is a single NewHomeAdvertProductList object rather than a list, and it
        // goes to the view's getHomeAdvertProductList.
        YCRxObserver<NewHomeAdvertProductList> observer = new YCRxObserver<NewHomeAdvertProductList>(isShowLoading()) {
            @Override
            protected void httpSuccess(NewHomeAdvertProductList homeAdvertProductList) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getHomeAdvertProductList(homeAdvertProductList);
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        // The presenter method is named getAdvertProductList while the service and view methods
        // carry a Home prefix, so search for both names when tracing this request.
        YCRxRequest.getInstance().getService().getHomeAdvertProductList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);
    }

    //首页秒杀商品列表
    @Override
    public void getSeckillProduct(HomeSeckillRequest request) {
        // The flash-sale response arrives as one HomeSeckillBean and is delivered through
        // getSeckillListSuccess.
        YCRxObserver<HomeSeckillBean> observer=new YCRxObserver<HomeSeckillBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(HomeSeckillBean homeBannerBeans) {
                // 调用getView()之前必须调用isViewAttached()方法判断是否还持有View的引用，因为获取数据通常是一个异步过程，
                // 在获取数据成功回来后, activity可能已经退出,如果通过getView()调用View对象的话,会报空指针异常
                if (!isViewAttached()) {
                    return;
                }
                getView().getSeckillListSuccess(homeBannerBeans);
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        // The flash-sale body is built from HomeSeckillRequest and posted to getHomeSeckillList.
        YCRxRequest.getInstance().getService().getHomeSeckillList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);
    }


    //首页推荐商品列表
    @Override
    public void getHomeCommendProductList(HomeCommondProductListRequest request) {
        // Recommended products come back as a list and reach getHomeCommendProductListSuccess; the
        // body comes from HomeCommondProductListRequest.
        YCRxObserver<List<HomeCommedProductList>> observer=new YCRxObserver<List<HomeCommedProductList>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<HomeCommedProductList> homeBannerBeans) {
                // 调用getView()之前必须调用isViewAttached()方法判断是否还持有View的引用，因为获取数据通常是一个异步过程，
                // 在获取数据成功回来后, activity可能已经退出,如果通过getView()调用View对象的话,会报空指针异常
                if (!isViewAttached()) {
                    return;
                }
                getView().getHomeCommendProductListSuccess(homeBannerBeans);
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        // The recommended-product list is fetched from the getHomeCommendList service method.
        YCRxRequest.getInstance().getService().getHomeCommendList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);
    }

//首页获取红包信息
    @Override
    public void getRedPacketMessage() {
        // Red-packet data is a single RedPacketList passed to getRedPacketMessageSuccess.
        YCRxObserver<RedPacketList> observer=new YCRxObserver<RedPacketList>(isShowLoading()) {
            @Override
            protected void httpSuccess(RedPacketList tabListBeanList) {
                // 调用getView()之前必须调用isViewAttached()方法判断是否还持有View的引用，因为获取数据通常是一个异步过程，
                // 在获取数据成功回来后, activity可能已经退出,如果通过getView()调用View对象的话,会报空指针异常
                if (!isViewAttached()) {
                    return;
                }
                getView().getRedPacketMessageSuccess(tabListBeanList);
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
        // Unlike every other call here, this one takes no request bean and sends only the token,
        // so no JSON body is built.
        YCRxRequest.getInstance().getService().getHomeRedPacket(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);

    }


    /*添加到购物车*/
    @Override
    public void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest) {
        // Passing true here instead of isShowLoading() fixes the loading flag for cart additions,
        // whatever the base presenter reports.
        YCRxObserver<Boolean> observer=new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean b) {
                if (!isViewAttached()) {
                    return;
                }
                // The Boolean from the server is passed on unchanged, so the view decides what a
                // false value means.
                getView().addToShoppingCartSuccess(b);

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

        // The body is built the same way as for the reads, from the AddToShoppingCartRequest bean.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(addToShoppingCartRequest));

        YCRxRequest.getInstance().getService().addToShoppingCart(YCAppContext.getInstance().getToken(),body)
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);

    }

    //首页 特卖专区
    @Override
    public void getHomeSpecialAction(GetHomeSpecialActionRequest request) {

        // Special-sale results are a list forwarded to getHomeSpecialActionSuccess.
        YCRxObserver<List<HomeSpecialActionBean>> observer=new YCRxObserver<List<HomeSpecialActionBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<HomeSpecialActionBean>  homeSpecialActionBeanList) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getHomeSpecialActionSuccess(homeSpecialActionBeanList);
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        // Posts the special-sale body to the getHomeSpecialAction endpoint with the token.
        YCRxRequest.getInstance().getService().getHomeSpecialAction(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);

    }

    //首页 获取推荐分类标题
    @Override
    public void getHomeCommendTitleList(GetHomeCommendTitleRequest request) {
        // Recommendation category titles come back as a list for getHomeCommendTitleListSuccess.
        YCRxObserver<List<GetHomeCommendTitleBean>> observer=new YCRxObserver<List<GetHomeCommendTitleBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<GetHomeCommendTitleBean> homeCommendTitleBeanList) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getHomeCommendTitleListSuccess(homeCommendTitleBeanList);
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        // Posts the title request to getHomeCommendTitleList; the titles and the product list are
        // separate requests with separate success callbacks.
        YCRxRequest.getInstance().getService().getHomeCommendTitleList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);

    }

}
