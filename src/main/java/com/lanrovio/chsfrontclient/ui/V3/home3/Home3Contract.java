/*
 * Defines the presenter-to-view contract of the 3.0 home page: the fragment calls Ipresent methods
 * to start requests, and the presenter answers through the matching IVIew callbacks once each
 * response arrives.
 */
package com.lanrovio.chsfrontclient.ui.V3.home3;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.adapter.V3.NewHomeAdvertProductList;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeMessageRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeSeckillRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.GetHomeAdvertProductListRequest;
import com.lanrovio.chsfrontclient.bean.response.HomeCommedProductList;
import com.lanrovio.chsfrontclient.bean.response.HomeSeckillBean;
import com.lanrovio.chsfrontclient.bean.response.RedPacketList;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMemberUpgradeBean;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeDialogBean;
import com.lanrovio.chsfrontclient.bean.response.V3.NewHomeBannerBean;

import java.util.List;

/**
 * 首页3.0: banners, flash sale, advert goods, recommendations, red packets and the daily popup.
 */
public class Home3Contract {

    /**
     * Each method starts one network request and returns at once; results come back later through
     * IVIew, never as a return value.
     */
    interface Ipresent {
        void getHomeMessage(HomeMessageRequest request);

        void getSeckillProduct(HomeSeckillRequest request);

        void getHomeDialog(HomeMessageRequest request);

        void getHomeCommendProductList(HomeCommondProductListRequest request);

        void getAdvertProductList(GetHomeAdvertProductListRequest request);

        /**
         * The only call without a request object, because the red packet query is sent with
         * nothing but the login token.
         */
        void getRedPacketMessage();

        void addToShoppingCart(AddToShoppingCartRequest request);
    }

    /**
     * Besides the success callbacks below, the presenter also calls dataError, httpError and
     * requestEnd, which come from YCIBaseView, so an implementing fragment must handle failures
     * and the end of every request.
     */
    interface IVIew extends YCIBaseView {
        void getHomeMessage(List<NewHomeBannerBean> response);

        void getHomeAdvertProductList(NewHomeAdvertProductList response);

        void getSeckillListSuccess(HomeSeckillBean response);

        void getHomeCommendProductListSuccess(List<HomeCommedProductList> response);

        void getRedPacketMessageSuccess(RedPacketList redPacketList);

        void getMemberUpgradeSuccess(GetMemberUpgradeBean getMemberUpgradeBean);

        /**
         * Gets the server's yes/no answer for the cart call; a false value still arrives here
         * rather than through an error callback.
         */
        void addToShoppingCartSuccess(boolean isSuccess);

        void getHomeDialog(List<HomeDialogBean> mList);
    }
}
