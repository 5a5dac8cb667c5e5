/*
 * Pairs the checkout screen's callbacks with its presenter requests. The activity calls
 * getPayMessage and getPayCouponList and gets the results through getPayMessageSuccess and
 * getPayCouponListSuccess. Both interfaces are package-private.
 */
package com.lanrovio.chsfrontclient.ui.productPay;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.PayCouponRequest;
import com.lanrovio.chsfrontclient.bean.request.PayOrderMoneyRequest;
import com.lanrovio.chsfrontclient.bean.response.CouponListBean;

import java.util.List;

public class ProductPayContract {
    interface IVIew extends YCIBaseView {
        void getPayMessageSuccess(String number);
        void getPayCouponListSuccess(List<CouponListBean> couponListBeans);
    }

    interface Ipresent {
        void getPayMessage(PayOrderMoneyRequest payOrderMoneyRequest);
        void getPayCouponList(PayCouponRequest payCouponRequest);


    }
}
