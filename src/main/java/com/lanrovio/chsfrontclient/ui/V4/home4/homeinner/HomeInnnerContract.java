/*
 * Pairs the presenter and the view for the recommended-product page. The presenter accepts list
 * and cart requests. The view receives the product list or the cart result, along with the error
 * and end callbacks it inherits from YCIBaseView.
 */
package com.lanrovio.chsfrontclient.ui.V4.home4.homeinner;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsfrontclient.bean.response.HomeCommedProductList;

import java.util.List;

public class HomeInnnerContract {

    interface Ipresent {

        public void getHomeCommendProductList(HomeCommondProductListRequest hbr);

        public void addToShoppingCart(AddToShoppingCartRequest requestBean);
    }

    interface IVIew extends YCIBaseView {

        public void getHomeCommendProductListSuccess(List<HomeCommedProductList> commendList);

        public void addToShoppingCartSuccess(boolean result);
    }
}
