/*
 * Contract between the coupon screen and its presenter: the presenter takes a coupon request, and
 * the view receives the resulting coupon list on success.
 */
package com.lanrovio.chsfrontclient.ui.payCoupon;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.V3.ProductPayCouponRequestV3;
import com.lanrovio.chsfrontclient.bean.response.V3.PayCouponListBean;

import java.util.List;

public class PayCouponContract {
    interface IVIew extends YCIBaseView {
        //获取使用平台券列表
        void getPayCouponListSuccess(List<PayCouponListBean> couponListBeans);
    }

    interface Ipresent {
        //获取使用平台券列表
        void getPayCouponList(ProductPayCouponRequestV3 useCouponRequest);
    }
}
