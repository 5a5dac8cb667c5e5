/*
 * Declares both sides of the cart screen's model-view-presenter pair. Each presenter method sends
 * one request, and the view gets a matching callback with the reply.
 */
package com.lanrovio.chsfrontclient.ui.V2.shoppingCart1;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.DeleteShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.ShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.response.ShoppingCartBean;

import java.util.List;

/**
 * The cart screen 2.0 and its presenter: a page of the cart, one more, one less, delete.
 */
public class ShoppingCart1Contract {

    interface IVIew extends YCIBaseView {
        /**
         * Receives one page of cart rows; the fragment replaces its list on page 1 and appends on
         * later pages.
         */
        void getShoppingCartList(List<ShoppingCartBean> shoppingCartBeans);

        /**
         * These success callbacks carry the server's boolean result, and false leaves every row
         * count unchanged.
         */
        void addToShoppingCartSuccess(boolean isSuccess);

        void minusToShoppingCartSuccess(boolean isSuccess);

        void deleteProductSuccess(boolean isSuccess);
    }

    interface Ipresent {
        void getShoppingCartList(ShoppingCartRequest shoppingCartRequest);

        void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest);

        void minusToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest);

        void deleteProduct(DeleteShoppingCartRequest deleteShoppingCartRequest);
    }
}
