/*
 * Declares the view and presenter pair for loading a coupon list: the presenter takes a
 * CouponRequest3, and the view receives the resulting CouponListBean3.
 */
package com.lanrovio.chsfrontclient.ui.coupon;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.V3.CouponRequest3;
import com.lanrovio.chsfrontclient.bean.response.V3.CouponListBean3;

public class CouponContract {

    interface IVIew extends YCIBaseView {

        void getCouponListSuccess(CouponListBean3 couponListBean);
    }


    interface Ipresent{
        void getCouponList(CouponRequest3 couponRequest3);

    }
}
