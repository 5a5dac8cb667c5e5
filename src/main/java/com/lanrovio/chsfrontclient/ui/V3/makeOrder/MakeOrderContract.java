/*
 * Declares both sides of the make-order screen's contract: the view receives the product-page
 * result and the cart-add outcome, and the presenter accepts a product-list request and a cart-add
 * request. Both interfaces are package-private, so only this package implements them.
 */
package com.lanrovio.chsfrontclient.ui.V3.makeOrder;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeCommendBean;

public class MakeOrderContract {

    interface IVIew extends YCIBaseView {

        void getHomeCommendProductListSuccess(HomeCommendBean homeCommendProductList);
        void addToShoppingCartSuccess(boolean bl);

    }


    interface Ipresent {
        void getHomeCommendProductList(HomeCommondProductListRequest homeCommondProductListRequest);
        void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest);


    }
}
