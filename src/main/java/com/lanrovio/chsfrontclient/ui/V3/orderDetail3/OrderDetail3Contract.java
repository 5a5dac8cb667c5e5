/*
 * Groups the view and presenter interfaces for the order detail screen. Each presenter operation
 * takes a request bean and has a view callback with a matching name, for example getOrderDetail
 * and getOrderDetailSuccess.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDetail3;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.CanelNoPayOrderRequest;
import com.lanrovio.chsfrontclient.bean.request.CanelPayOrderRequest;
import com.lanrovio.chsfrontclient.bean.request.GetServiceGroupIdRequest;
import com.lanrovio.chsfrontclient.bean.request.OrderDetailRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetServiceGroupId;
import com.lanrovio.chsfrontclient.bean.response.V3.OrderDetailBean3;

public class OrderDetail3Contract {
    /**
     * Six callbacks take only a boolean success flag. getOrderDetailSuccess receives the whole
     * OrderDetailBean3, and getServiceGroupId receives the GetServiceGroupId result.
     */
    interface IVIew extends YCIBaseView {
        void getOrderDetailSuccess(OrderDetailBean3 order);
        void replayOrderSuccess(boolean success);
        void confirmGetProductSuccess(boolean success);
        void deleteOrderSuccess(boolean success);
        void canelNoPayOrderSuccess(boolean success);
        void refundOrderSuccess(boolean success);
        void canelPayOrderSuccess(boolean success);
        void getServiceGroupId(GetServiceGroupId groupId);
    }
    /**
     * getOrderDetail, replayOrder, confirmGetProduct and deleteOrder share OrderDetailRequest, and
     * canelNoPayOrder and refundOrder share CanelNoPayOrderRequest.
     */
    interface Ipresent {
        void getOrderDetail(OrderDetailRequest request);
        void replayOrder(OrderDetailRequest request);
        void confirmGetProduct(OrderDetailRequest request);
        void deleteOrder(OrderDetailRequest request);
        void canelNoPayOrder(CanelNoPayOrderRequest request);
        void refundOrder(CanelNoPayOrderRequest request);
        void canelPayOrder(CanelPayOrderRequest request);
        void getServiceGroupId(GetServiceGroupIdRequest request);
    }
}
