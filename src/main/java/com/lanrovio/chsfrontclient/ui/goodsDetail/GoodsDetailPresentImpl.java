/*
 * Loads a goods detail and adds goods to the cart, reporting results to the attached view. Both
 * requests use body() for their JSON bodies and the inner Observer for errors and the end signal,
 * so each call adds only its own success handling. The detail arrives as a GoodDetail3Bean, and
 * toGoodsDetail copies it into a GoodsDetailBean before the view sees it.
 */
package com.lanrovio.chsfrontclient.ui.goodsDetail;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.GoodsDetailRequest;
import com.lanrovio.chsfrontclient.bean.response.GoodsDetailBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GoodDetail3Bean;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter of the first goods detail: the goods' detail, read from the one detail call the
 * server has (goods/goodsDetail) and told to the view in the first detail's shape, and adding the
 * goods to the cart.
 */
public class GoodsDetailPresentImpl extends YCBasePresenterImpl<GoodsDetailContract.IVIew> implements GoodsDetailContract.Ipresent {

    @Inject
    public GoodsDetailPresentImpl() {
    }

    /**
     * Non-static so its callbacks can reach this presenter's isViewAttached() and getView(); each
     * one returns early once the view has detached.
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
        return RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
    }

    @Override
    public void getGoodsDetailMessage(String id, String storehouse) {
        // The goods id and the storehouse code are the only fields set on the request.
        GoodsDetailRequest request = new GoodsDetailRequest();
        request.setGoodsId(id);
        request.setStorehouseCode(storehouse);
        YCRxRequest.getInstance().getService().getGoodsDetail(YCAppContext.getInstance().getToken(), body(request))
                .compose(RxSchedulers.<GoodDetail3Bean>compose(this))
                .subscribe(new Observer<GoodDetail3Bean>(isShowLoading()) {
                    @Override
                    protected void httpSuccess(GoodDetail3Bean detail) {
                        // A null detail is dropped here, so getGoodsDetailMessagesSuccess never
                        // receives a bean built from null.
                        if (!isViewAttached() || detail == null) return;
                        getView().getGoodsDetailMessagesSuccess(toGoodsDetail(detail));
                    }
                });
    }

    /** The detail's fields under the names the first detail screen reads. */
    private static GoodsDetailBean toGoodsDetail(GoodDetail3Bean detail) {
        GoodsDetailBean bean = new GoodsDetailBean();
        bean.setGoodsName(detail.getGoodsName());
        bean.setGoodsDescription(detail.getGoodsDescription());
        // Missing photo lists become empty lists, so both photo fields are never null.
        bean.setPhotos(detail.getPhotoList() == null ? new ArrayList<String>() : detail.getPhotoList());
        bean.setDetailPhotos(detail.getDetailPhotoList() == null ? new ArrayList<String>() : detail.getDetailPhotoList());
        // Unlike the photo lists, the label list is copied as it is and may be null.
        bean.setCoverPictureLsts(detail.getGoodsLabelList());
        bean.setSalePrice(detail.getSalePrice());
        bean.setReferencePrice(detail.getReferencePrice());
        // When goodsNum is null, the stock number is used as text instead; for example, a stock
        // number of 12 gives "12".
        bean.setGoodsNum(detail.getGoodsNum() == null ? detail.getStockNum() + "" : detail.getGoodsNum());
        bean.setTotalSales(detail.getSaleNumber());
        bean.setSaleable(detail.isSaleable());
        // Names differ between the beans: ifSeckill feeds ifSecondKill, saleNumber feeds
        // totalSales and estimatePickTime feeds pickTime.
        bean.setIfSecondKill(detail.isIfSeckill());
        bean.setStartTime(detail.getStartTime());
        bean.setEndTime(detail.getEndTime());
        bean.setPickTime(detail.getEstimatePickTime());
        bean.setSpecification(detail.getSpecification());
        return bean;
    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest) {
        YCRxRequest.getInstance().getService().addToShoppingCart(YCAppContext.getInstance().getToken(), body(addToShoppingCartRequest))
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(new Observer<Boolean>(true) {
                    @Override
                    protected void httpSuccess(Boolean result) {
                        if (!isViewAttached()) return;
                        // A null result counts as false, so the view always gets a plain boolean.
                        getView().addToShoppingCartSuccess(result != null && result);
                    }
                });
    }
}
