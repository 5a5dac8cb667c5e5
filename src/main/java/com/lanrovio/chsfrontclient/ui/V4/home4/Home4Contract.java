/*
 * Pairs a presenter interface with a view interface for the version 4 home screen. Each Ipresent
 * method starts one load or action, most from a request object, and the matching IVIew method
 * receives its result. The results cover commend titles, commend products, banner messages, advert
 * products, seckill products, red packets, dialogs, cart adds and special actions. IVIew extends
 * YCIBaseView, so a view must also meet that base contract.
 */
package com.lanrovio.chsfrontclient.ui.V4.home4;

import com.lanrovio.baselib.base.YCIBaseView;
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

import java.util.List;

/**
 * 首页4.0
 */
public class Home4Contract {

    interface Ipresent {
        void getHomeCommendTitleList(GetHomeCommendTitleRequest homeCommendTitleRequest);

        void getHomeCommendProductList(HomeCommondProductListRequest request);

        void getHomeMessage(HomeMessageRequest request);

        void getAdvertProductList(GetHomeAdvertProductListRequest request);

        void getSeckillProduct(HomeSeckillRequest homeSeckillRequest);

        /**
         * Takes no request, unlike the other presenter methods, and its result arrives through
         * getRedPacketMessageSuccess.
         */
        void getRedPacketMessage();

        /**
         * Uses the same HomeMessageRequest type as getHomeMessage, but it answers through
         * IVIew.getHomeDialog with a list of HomeDialogBean.
         */
        void getHomeDialog(HomeMessageRequest request);

        void addToShoppingCart(AddToShoppingCartRequest request);

        void getHomeSpecialAction(GetHomeSpecialActionRequest request);
    }

    interface IVIew extends YCIBaseView {

        void getHomeCommendTitleListSuccess(List<GetHomeCommendTitleBean> baseBean);

        void getHomeCommendProductListSuccess(List<HomeCommedProductList> baseBean);

        /**
         * Receives the getHomeMessage result as banner beans, and its name matches the presenter
         * method instead of taking a Success suffix.
         */
        void getHomeMessage(List<NewHomeBannerBean> response);

        void getHomeAdvertProductList(NewHomeAdvertProductList response);

        void getSeckillListSuccess(HomeSeckillBean response);

        void getRedPacketMessageSuccess(RedPacketList redPacketList);

        void getHomeDialog(List<HomeDialogBean> mList);

        /**
         * Reports only whether addToShoppingCart worked, carrying no item data.
         */
        void addToShoppingCartSuccess(boolean isSuccess);

        void getHomeSpecialActionSuccess(List<HomeSpecialActionBean> response);

    }


}
