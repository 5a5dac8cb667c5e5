/*
 * Pairs the order-list screen's view callbacks with its presenter's single request. The view
 * receives the fetched page plus a boolean result for each of the cancel, replay and refund
 * actions. The Ipresent side declares only getOrderList.
 */
package com.lanrovio.chsfrontclient.ui.V3.order3;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.OrderListRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.OrderListBeanV3;

public class OrderListContract {

    interface IVIew extends YCIBaseView {
        void getOrderListSuccess(OrderListBeanV3 orderListBeanV3);

        void canelNoPayOrderSuccess(boolean status);

        void canelPayOrderSuccess(boolean status);

        void replayOrder(boolean status);

        void refundOrderSuccess(boolean status);
    }

    interface Ipresent {
        void getOrderList(OrderListRequest orderListRequest);
    }
}
