/*
 * Runs the first home screen's three server calls and turns each answer into one view callback.
 * Every call carries the app's token, goes through the base library's RxSchedulers with this
 * presenter, and is watched by the inner Observer. That Observer sends errors and the end of a
 * request to the view only while a view is attached. The storehouse answer is copied into a
 * VillageListBean, the single red-packet answer is wrapped in a list, and an empty tab list
 * becomes noData(0).
 */
package com.lanrovio.chsfrontclient.ui.home;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.response.RedPacketList;
import com.lanrovio.chsfrontclient.bean.response.TabListBean;
import com.lanrovio.chsfrontclient.bean.response.VillageListBean;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter of the first home screen: the storehouse nearest to the position, the red packets
 * waiting for the user, and the big categories shown as tabs.
 */
public class HomePresentImpl extends YCBasePresenterImpl<HomeContract.IVIew> implements HomeContract.Ipresent {

    @Inject
    public HomePresentImpl() {
    }

    /**
     * Shared error and end handling for the three calls, each of which supplies only httpSuccess.
     * Every forward checks isViewAttached first, so an answer that arrives after the view is gone
     * is dropped.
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

    @Override
    public void getNearByLocationMessage(GetvillageListRequest getvillageListRequest) {
        // The request object is sent as a JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getvillageListRequest));
        YCRxRequest.getInstance().getService().getVillageList(YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.<StorehouseCodeList>compose(this))
                .subscribe(new Observer<StorehouseCodeList>(isShowLoading()) {
                    @Override
                    protected void httpSuccess(StorehouseCodeList storehouse) {
                        // A null answer is dropped without any callback to the view.
                        if (!isViewAttached() || storehouse == null) return;
                        // Only storehouse code, city, ifEnter and defaultStorehouse are copied;
                        // other VillageListBean fields keep their defaults.
                        VillageListBean village = new VillageListBean();
                        village.setStorehouseCode(storehouse.getStorehouseCode());
                        village.setCity(storehouse.getCity());
                        village.setIfEnter(storehouse.isIfEnter());
                        village.setDefaultStorehouse(storehouse.isDefaultStorehouse());
                        getView().getNearByLocationMessageSuccess(village);
                    }
                });
    }

    @Override
    public void getRedPacketMessage() {
        YCRxRequest.getInstance().getService().getHomeRedPacket(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.<RedPacketList>compose(this))
                .subscribe(new Observer<RedPacketList>(false) {
                    @Override
                    protected void httpSuccess(RedPacketList redPacketList) {
                        if (!isViewAttached()) return;
                        List<RedPacketList> list = new ArrayList<>();
                        // A null answer gives an empty list, which the fragment treats as nothing
                        // waiting.
                        if (redPacketList != null) {
                            list.add(redPacketList);
                        }
                        getView().getRedPacketMessageSuccess(list);
                    }
                });
    }

    @Override
    public void getHomeTabList() {
        YCRxRequest.getInstance().getService().getHomeTab(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.<List<TabListBean>>compose(this))
                .subscribe(new Observer<List<TabListBean>>(isShowLoading()) {
                    @Override
                    protected void httpSuccess(List<TabListBean> tabs) {
                        if (!isViewAttached()) return;
                        // Both null and empty report noData with code 0 instead of passing on an
                        // empty list.
                        if (tabs == null || tabs.size() == 0) {
                            getView().noData(0);
                            return;
                        }
                        getView().getHomeTabListSuccess(tabs);
                    }
                });
    }
}
