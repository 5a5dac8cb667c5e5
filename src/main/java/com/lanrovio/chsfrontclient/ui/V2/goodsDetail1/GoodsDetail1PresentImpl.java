/*
 * Presenter for a goods detail screen that turns each request object into a JSON body, sends it
 * with the current login token through the service from YCRxRequest, and forwards the reply to a
 * matching view callback. Every public method takes the same path: it builds an anonymous
 * YCRxObserver, passes the call through RxSchedulers.compose(this), and subscribes the observer.
 * All observers share one rule: each callback first checks isViewAttached() and drops the result
 * if the view is gone. Failures go to the view's shared dataError or httpError, and httpEnd maps
 * to requestEnd. The methods keep no state of their own, so they can be called in any order.
 */
package com.lanrovio.chsfrontclient.ui.V2.goodsDetail1;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.GetGoodsDetailBuyhistoryRequest;
import com.lanrovio.chsfrontclient.bean.request.GetServiceGroupIdRequest;
import com.lanrovio.chsfrontclient.bean.request.GetShareContentBean;
import com.lanrovio.chsfrontclient.bean.request.GoodsDetailRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsfrontclient.bean.response.GoodsDetailBuyList;
import com.lanrovio.chsfrontclient.bean.response.ShareContentMessage;
import com.lanrovio.chsfrontclient.bean.response.V3.GetServiceGroupId;
import com.lanrovio.chsfrontclient.bean.response.V3.GoodDetail3Bean;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeCommendBean;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The generic argument to the base class fixes the view type, so getView() returns a
 * GoodsDetail1Contract.IVIew in every callback below.
 */
public class GoodsDetail1PresentImpl extends YCBasePresenterImpl<GoodsDetail1Contract.IVIew> implements GoodsDetail1Contract.Ipresent {

    /**
     * The injectable constructor takes no arguments; the view is not passed in here but is reached
     * later through getView() from the base class.
     */
    @Inject
    public GoodsDetail1PresentImpl() {

    }

    @Override
    public void getGoodsDetailMessage(String goodId,String storehouseCode) {
        YCRxObserver<GoodDetail3Bean> xyRxObserver = new YCRxObserver<GoodDetail3Bean>(isShowLoading()) {
            @Override
            protected void httpSuccess(GoodDetail3Bean goodsDetailBean) {
                // This guard repeats in every callback in this class: a response that arrives
                // after the view has detached is discarded instead of being delivered through
                // getView().
                if (!isViewAttached()) return;
                getView().getGoodsDetailMessagesSuccess(goodsDetailBean);
            }

            @Override
            protected void dataError(YCException cInsuranceException) {
                if (!isViewAttached()) return;
                // Server-reported data errors and transport errors stay on separate view
                // callbacks, so the view receives the two kinds of failure on different paths.
                getView().dataError(cInsuranceException);
            }

            @Override
            protected void httpError(YCException cInsuranceException) {
                if (!isViewAttached()) return;
                getView().httpError(cInsuranceException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };

        GoodsDetailRequest goodsDetailRequest = new GoodsDetailRequest();
        goodsDetailRequest.setGoodsId(goodId);
        goodsDetailRequest.setStorehouseCode(storehouseCode);

        // JsonUtil serializes the request and the body is sent as application/json; every method
        // except getSharePhoto posts a body built the same way.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(goodsDetailRequest));
        // The token is read from YCAppContext on each call rather than stored, so a token change
        // between calls is used by the next request.
        YCRxRequest.getInstance().getService().getGoodsDetail(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this)).subscribe(xyRxObserver);
    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest shoppingCartRequest) {
        YCRxObserver<Boolean> xyRxObserver = new YCRxObserver<Boolean>(isShowLoading()) {
            @Override
            protected void httpSuccess(Boolean result) {
                if (!isViewAttached()) return;
                getView().addToShoppingCartSuccess(result);
            }

            @Override
            protected void dataError(YCException cInsuranceException) {
                if (!isViewAttached()) return;
                getView().dataError(cInsuranceException);
            }

            @Override
            protected void httpError(YCException cInsuranceException) {
                if (!isViewAttached()) return;
                getView().httpError(cInsuranceException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(shoppingCartRequest));
        YCRxRequest.getInstance().getService().addToShoppingCart(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this)).subscribe(xyRxObserver);
    }

    @Override
    public void getHistoryBuyList(GetGoodsDetailBuyhistoryRequest getGoodsDetailBuyhistoryRequest) {
        YCRxObserver<GoodsDetailBuyList> xyRxObserver = new YCRxObserver<GoodsDetailBuyList>(false) {
            @Override
            protected void httpSuccess(GoodsDetailBuyList goodsDetailBuyList) {
                if (!isViewAttached()) return;
                getView().getHistoryBuyListSuccess(goodsDetailBuyList);
            }

            @Override
            protected void dataError(YCException cInsuranceException) {
                if (!isViewAttached()) return;
                getView().dataError(cInsuranceException);
            }

            @Override
            protected void httpError(YCException cInsuranceException) {
                if (!isViewAttached()) return;
                getView().httpError(cInsuranceException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getGoodsDetailBuyhistoryRequest));
        YCRxRequest.getInstance().getService().getDetailBuyHistoryList(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this)).subscribe(xyRxObserver);
    }

    @Override
    public void getHomeCommendProductList(HomeCommondProductListRequest homeCommondProductListRequest) {
        YCRxObserver<HomeCommendBean> xyRxObserver = new YCRxObserver<HomeCommendBean>(false) {
            @Override
            protected void httpSuccess(HomeCommendBean homeBannerBeans) {
                if (!isViewAttached()) return;
                getView().getHomeCommendProductListSuccess(homeBannerBeans);
            }

            @Override
            protected void dataError(YCException cInsuranceException) {
                if (!isViewAttached()) return;
                getView().dataError(cInsuranceException);
            }

            @Override
            protected void httpError(YCException cInsuranceException) {
                if (!isViewAttached()) return;
                getView().httpError(cInsuranceException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeCommondProductListRequest));
        YCRxRequest.getInstance().getService().newGetHomeCommendList(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this)).subscribe(xyRxObserver);
    }

    @Override
    public void getShareContent(GetShareContentBean getShareContentBean) {
        YCRxObserver<ShareContentMessage> ycRxObserver = new YCRxObserver<ShareContentMessage>(isShowLoading()) {
            @Override
            protected void httpSuccess(ShareContentMessage t) {
                if (!isViewAttached()) return;
                getView().getShareContentSuccess(t);
            }

            @Override
            protected void dataError(YCException cInsuranceException) {
                if (!isViewAttached()) return;
                getView().dataError(cInsuranceException);
            }

            @Override
            protected void httpError(YCException cInsuranceException) {
                if (!isViewAttached()) return;
                getView().httpError(cInsuranceException);

            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();

            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getShareContentBean));
        YCRxRequest.getInstance().getService().getShareContentMessage(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void getSharePhoto(GetShareContentBean getShareContentBean) {
        YCRxObserver<String> ycRxObserver=new YCRxObserver<String>(isShowLoading()) {
            @Override
            protected void httpSuccess(String t) {
                if (!isViewAttached()) return;
                // The photo result arrives as a plain String and is forwarded without change.
                getView().getSharePhotoSuccess(t);

            }

            @Override
            protected void dataError(YCException cInsuranceException) {
                if (!isViewAttached()) return;
                getView().dataError(cInsuranceException);

            }

            @Override
            protected void httpError(YCException cInsuranceException) {
                if (!isViewAttached()) return;
                getView().httpError(cInsuranceException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();

            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getShareContentBean));
        // Unlike the other calls, this one passes goodsId, storehouseCode and communityHeadId as
        // separate arguments; concatenating communityHeadId with an empty string turns it into a
        // String.
        YCRxRequest.getInstance().getService().getSharePhotoMessage(YCAppContext.getInstance().getToken(),getShareContentBean.getGoodsId(),getShareContentBean.getStorehouseCode(),getShareContentBean.getCommunityHeadId()+"")
                .compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void getServiceGroupId(GetServiceGroupIdRequest getServiceGroupIdRequest) {
        YCRxObserver<GetServiceGroupId> ycRxObserver = new YCRxObserver<GetServiceGroupId>(isShowLoading()) {
            @Override
            protected void httpSuccess(GetServiceGroupId t) {
                if (!isViewAttached()) return;
                // The view callback shares its name with this presenter method but is the success
                // path on the view side.
                getView().getServiceGroupId(t);
            }

            @Override
            protected void dataError(YCException cInsuranceException) {
                if (!isViewAttached()) return;
                getView().dataError(cInsuranceException);
            }

            @Override
            protected void httpError(YCException cInsuranceException) {
                if (!isViewAttached()) return;
                getView().httpError(cInsuranceException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getServiceGroupIdRequest));
        YCRxRequest.getInstance().getService().getServiceGroupId(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }


}
