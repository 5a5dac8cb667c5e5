/*
 * Declares the home page's presenter calls and view callbacks; both nested interfaces are
 * package-private, so only classes in this package can implement them.
 */
package com.lanrovio.chsfrontclient.ui.V4.home5;

import com.lanrovio.baselib.base.YCIBaseView;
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

import java.util.List;

/**
 * 首页5.0
 */
public class Home5Contract {

    /**
     * Eight requests. getRedPacketMessage is the only one that takes no argument, and
     * getHomeMessage and getHomeDialog both take a HomeMessageRequest.
     */
    interface Ipresent {
        void getHomeCommendTitleList(GetHomeCommendTitleRequest homeCommendTitleRequest);

        void getHomeCommendProductList(HomeCommondProductListRequest request);

        void getHomeMessage(HomeMessageRequest request);

        void getSeckillProduct(HomeSeckillRequest homeSeckillRequest);

        void getRedPacketMessage();

        void getHomeDialog(HomeMessageRequest request);

        void addToShoppingCart(AddToShoppingCartRequest request);

        void getHomeSpecialAction(GetHomeSpecialActionRequest request);
    }

    /**
     * Result callbacks, mostly as lists; the seckill, red packet and cart callbacks each take a
     * single value instead.
     */
    interface IVIew extends YCIBaseView {

        void getHomeCommendTitleListSuccess(List<GetHomeCommendTitleBean> baseBean);

        void getHomeCommendProductListSuccess(List<HomeCommedProductList> baseBean);

        /**
         * Has the same name as the presenter call, but here it receives the result: a list of
         * NewHomeBannerBean.
         */
        void getHomeMessage(List<NewHomeBannerBean> response);

        void getSeckillListSuccess(HomeSeckillBean response);

        void getRedPacketMessageSuccess(RedPacketList redPacketList);

        /**
         * Likewise shares its name with the presenter call and receives a list of HomeDialogBean.
         */
        void getHomeDialog(List<HomeDialogBean> mList);

        /**
         * Reports only whether the add succeeded and carries no cart data.
         */
        void addToShoppingCartSuccess(boolean isSuccess);

        void getHomeSpecialActionSuccess(List<HomeSpecialActionBean> response);
    }
}
