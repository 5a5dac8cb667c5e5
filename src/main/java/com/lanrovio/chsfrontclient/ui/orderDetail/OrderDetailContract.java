/*
 * Pairs a view that receives an OrderDetailBean with a presenter that takes an OrderDetailRequest.
 */
package com.lanrovio.chsfrontclient.ui.orderDetail;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.OrderDetailRequest;
import com.lanrovio.chsfrontclient.bean.response.OrderDetailBean;

/**
 * The first order detail and its presenter: one order's detail.
 */
public class OrderDetailContract {

    interface IVIew extends YCIBaseView {
        /**
         * Receives only a non-null bean; a null reply is routed to noData instead.
         */
        void getOrderDetailSuccess(OrderDetailBean orderDetailBean);
    }

    interface Ipresent {
        void getOrderDetail(OrderDetailRequest orderDetailRequest);
    }
}
