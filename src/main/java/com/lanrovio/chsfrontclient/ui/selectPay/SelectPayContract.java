/*
 * Declares the pay screen's view and presenter contract. Each Ipresent request has one IVIew
 * success callback paired with it, such as getOrderMessage with getOrderMessageSuccess. Errors and
 * request end reach the view through the inherited YCIBaseView methods, not through these
 * callbacks. Both interfaces are package-private, so only this package can implement them.
 */
package com.lanrovio.chsfrontclient.ui.selectPay;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.AgainPayOrderRequest;
import com.lanrovio.chsfrontclient.bean.request.CanelPayRequest;
import com.lanrovio.chsfrontclient.bean.request.PayOrderRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.PayAgainGetPriceRequest;
import com.lanrovio.chsfrontclient.bean.response.PayOrderMessage;
import com.lanrovio.chsfrontclient.bean.response.V3.GetUserBalanceCountBean;
import com.lanrovio.chsfrontclient.bean.response.V3.PayAgainGetPriceBean;

public class SelectPayContract {

    interface IVIew extends YCIBaseView {
        void getUserBalanceSuccess(GetUserBalanceCountBean getUserBalanceCountBean);

        void getOrderMessageSuccess(PayOrderMessage payOrderMessage);

        void getAgainOrderMessageSuccess(PayOrderMessage payOrderMessage);

        void getOrderPriceSuccess(PayAgainGetPriceBean payAgainGetPriceBean);

        /**
         * The presenter turns a null server answer into false, so this flag is never null.
         */
        void canelOrderPaySuccess(boolean data);
    }

    interface Ipresent {
        /**
         * Creates the order and its pay order (type 1).
         */
        void getOrderMessage(PayOrderRequest payOrderRequest);

        /**
         * A new pay order for an existing unpaid order (type 2).
         */
        void getAgainOrderMessage(AgainPayOrderRequest againPayOrderRequest);

        /**
         * Asks the server for the price of paying an existing order again; the answer is a
         * PayAgainGetPriceBean, not a PayOrderMessage.
         */
        void getOrderPrice(PayAgainGetPriceRequest payAgainGetPriceRequest);

        void canelOrderPay(CanelPayRequest canelPayRequest);
    }
}
