/*
 * Declares the view/presenter contract for the shopping cart screen. The presenter side takes
 * request beans to list, add one item, remove one item and delete goods. The view side receives
 * the loaded list, or a boolean success flag for each change, so each Ipresent call has a matching
 * IVIew callback.
 */
package com.lanrovio.chsfrontclient.ui.shoppingCart;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.DeleteShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.ShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.response.ShoppingCartBean;

import java.util.List;

public class ShoppingCartContract {

    /**
     * Implemented by ShoppingCartFragment, which changes its local list only when the boolean
     * argument is true.
     */
    interface IVIew extends YCIBaseView {
        void getShoppingCartList(List<ShoppingCartBean> productinformationList);
        /**
         * 添加到购物车
         */
        void addToShoppingCartSuccess(boolean productinformationList);
        /**
         * 从购物车减少
         */
        void minusToShoppingCartSuccess(boolean productinformationList);
        /**
         * 删除成功
         */
        void deleteProductSuccess(boolean productinformationList);
    }

    /**
     * The fragment types its presenter as ShoppingCartPresentImpl; minusToShoppingCart reuses
     * AddToShoppingCartRequest, and the fragment fills only the goods id.
     */
    interface Ipresent {
        void getShoppingCartList(ShoppingCartRequest shoppingCartRequest);
        /**
         * 添加到购物车
         */
        void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest);
        /**
         * 从购物车减少
         */
        void minusToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest);
        /**
         * 删除
         */
        void deleteProduct(DeleteShoppingCartRequest deleteShoppingCartRequest);
    }
}
