/*
 * Pairs the presenter calls for loading recommended products and adding to cart with the view
 * callbacks that receive their results.
 */
package com.lanrovio.chsfrontclient.ui.payResult;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeCommendBean;

public class PayResultContract {

    interface  Ipresent{
        void  getHomeCommendProductList(HomeCommondProductListRequest homeCommondProductListRequest);
        void  addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest);
    }
    interface  IVIew extends YCIBaseView {
        void  getHomeCommendProductListSuccess( HomeCommendBean homeCommendBean);

        /**
         * Receives whether the cart add succeeded; only true triggers the success handling in
         * PayResultActivity.
         */
        void addToShoppingCartSuccess(boolean isSuccess);
    }



}
