/*
 * Defines the contract between the coupon product screen and its presenter. IVIew extends
 * YCIBaseView with callbacks for a loaded product page and for an add-to-cart outcome, while
 * Ipresent takes the list and add-to-cart requests.
 */
package com.lanrovio.chsfrontclient.ui.couponProduct;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.CouponProductRequest;
import com.lanrovio.chsfrontclient.bean.response.CouponProductListBean;

public class CouponProductContract {


    interface IVIew extends YCIBaseView {

        void getCouponListSuccess(CouponProductListBean couponProductListBeans);

        void addToShoppingCartSuccess(boolean b);
    }

    interface Ipresent {

        void getCouponProductList(CouponProductRequest couponProductRequest);

        void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest);

    }
}
