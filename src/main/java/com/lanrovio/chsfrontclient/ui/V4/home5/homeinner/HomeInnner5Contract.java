/*
 * Pairs the view callbacks with the presenter calls for the recommended-product page. The
 * presenter fetches a page of products or adds an item to the cart. It reports the result through
 * the view's two success methods or through the error callbacks that IVIew inherits.
 */
package com.lanrovio.chsfrontclient.ui.V4.home5.homeinner;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeCommendBean;

public class HomeInnner5Contract {

    interface IVIew extends YCIBaseView {

        void getHomeCommendProductListSuccess(HomeCommendBean homeCommendBean);

        /**
         * Receives the server's boolean unchanged; the fragment acts only on true.
         */
        void addToShoppingCartSuccess(boolean b);
    }

    interface Ipresent {
        //获取首页推荐商品
        void getHomeCommendProductList(HomeCommondProductListRequest homeCommondProductListRequest);

        void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest);
    }
}
