/*
 * Pairs the two sides of the product detail screen: the presenter loads details by id and
 * storehouse and adds goods to the cart, and the view receives the details and the cart result.
 */
package com.lanrovio.chsfrontclient.ui.goodsDetail;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.response.GoodsDetailBean;

public class GoodsDetailContract {
    interface Ipresent{
        void getGoodsDetailMessage(String id,String storehouse);
        void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest);
    }
    interface IVIew extends YCIBaseView {
        void getGoodsDetailMessagesSuccess(GoodsDetailBean goodsDetail);
        void addToShoppingCartSuccess(boolean isSuccess);
    }
}
