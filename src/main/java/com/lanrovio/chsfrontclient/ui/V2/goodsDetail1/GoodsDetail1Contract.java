/*
 * Groups the view and presenter interfaces for the goods detail screen. Ipresent lists the
 * requests the screen can start: recommended products, purchase history, add to cart, goods
 * detail, share content, share photo and service group id. IVIew lists the matching callbacks,
 * each named after the request it answers and carrying that request's response. Both interfaces
 * are package-private, so only classes in this package can implement them.
 */
package com.lanrovio.chsfrontclient.ui.V2.goodsDetail1;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.GetGoodsDetailBuyhistoryRequest;
import com.lanrovio.chsfrontclient.bean.request.GetServiceGroupIdRequest;
import com.lanrovio.chsfrontclient.bean.request.GetShareContentBean;
import com.lanrovio.chsfrontclient.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsfrontclient.bean.response.GoodsDetailBuyList;
import com.lanrovio.chsfrontclient.bean.response.ShareContentMessage;
import com.lanrovio.chsfrontclient.bean.response.V3.GetServiceGroupId;
import com.lanrovio.chsfrontclient.bean.response.V3.GoodDetail3Bean;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeCommendBean;

public class GoodsDetail1Contract {
    interface IVIew extends YCIBaseView {
        void getHomeCommendProductListSuccess(HomeCommendBean homeCommendBean);

        void getHistoryBuyListSuccess(GoodsDetailBuyList goodsDetailBuyList);

        /**
         * Receives only a success flag rather than a response object.
         */
        void addToShoppingCartSuccess(boolean isSuccess);

        void getGoodsDetailMessagesSuccess(GoodDetail3Bean bean);

        void getShareContentSuccess(ShareContentMessage bean);

        void getSharePhotoSuccess(String bean);

        /**
         * The only callback without a Success suffix; it answers Ipresent.getServiceGroupId with
         * the fetched group id bean.
         */
        void getServiceGroupId(GetServiceGroupId bean);

    }

    interface Ipresent {
        void getHomeCommendProductList(HomeCommondProductListRequest bean);

        void getHistoryBuyList(GetGoodsDetailBuyhistoryRequest bean);

        void addToShoppingCart(AddToShoppingCartRequest bean);

        /**
         * Unlike the other requests, the detail fetch takes two plain strings rather than a
         * request bean.
         */
        void getGoodsDetailMessage(String ips, String id);

        void getShareContent(GetShareContentBean bean);

        /**
         * Takes the same GetShareContentBean as getShareContent, but its result arrives as a
         * String in getSharePhotoSuccess.
         */
        void getSharePhoto(GetShareContentBean bean);

        void getServiceGroupId(GetServiceGroupIdRequest request);



    }
}
