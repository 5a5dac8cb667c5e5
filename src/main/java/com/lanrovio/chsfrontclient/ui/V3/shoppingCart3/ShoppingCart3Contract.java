/*
 * Contract for the shopping-cart screen. Ipresent lists the requests a presenter issues:
 * recommended products, add and minus on the cart, loading the cart list, deleting products, a
 * nearby-location lookup and a gift coupon. IVIew lists the matching callbacks through which the
 * view receives each result or success flag.
 */
package com.lanrovio.chsfrontclient.ui.V3.shoppingCart3;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.AddToShoppingCart3Request;
import com.lanrovio.chsfrontclient.bean.request.V3.DeleteShoppingCartRequestV3;
import com.lanrovio.chsfrontclient.bean.request.V3.ShoppingCart3Request;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeCommendBean;
import com.lanrovio.chsfrontclient.bean.response.V3.ShoppingCartBean3;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;

public class ShoppingCart3Contract {
    interface IVIew extends YCIBaseView {
        void getHomeCommendProductListSuccess(HomeCommendBean bean);

        void addToShoppingCartSuccess(boolean b);

        void minusToShoppingCartSuccess(boolean b);

        /**
         * Shares its name with the presenter's request method, but on the view side it receives
         * the loaded ShoppingCartBean3.
         */
        void getShoppingCartList(ShoppingCartBean3 bean);

        void deleteProductSuccess(boolean b);

        void getNearByLocationMessageSuccess(StorehouseCodeList bean);

        void getGiftCouponSuccess(boolean b);
    }

    interface Ipresent {

        void getHomeCommendProductList(HomeCommondProductListRequest request);

        void addToShoppingCart(AddToShoppingCart3Request request);

        void minusToShoppingCart(AddToShoppingCart3Request request);

        void getShoppingCartList(ShoppingCart3Request request);

        void deleteProduct(DeleteShoppingCartRequestV3 request);

        void getNearByLocationMessage(GetvillageListRequest request);

        /**
         * Takes no request object, unlike every other presenter method in this contract.
         */
        void getGiftCoupon();
    }
}
