/*
 * Defines the view and presenter interfaces for the order delivery detail screen. Each Ipresent
 * operation takes a request bean. For each operation the view declares a callback named after it.
 * The callback receives either a response bean or a boolean flag.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDeliveryDetail;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.CanelNoPayOrderRequest;
import com.lanrovio.chsfrontclient.bean.request.CanelPayOrderRequest;
import com.lanrovio.chsfrontclient.bean.request.GetServiceGroupIdRequest;
import com.lanrovio.chsfrontclient.bean.request.OrderDetailRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.DistributorPositionBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetServiceGroupId;
import com.lanrovio.chsfrontclient.bean.response.V3.OrderDetailBean3;

public class OrderDeliveryContract {

    /**
     * The boolean callbacks carry a success flag, so an implementation has to handle both true and
     * false for the action it reports.
     */
    interface IVIew extends YCIBaseView {
        void getOrderDetailSuccess(OrderDetailBean3 response);
        void getServiceGroupId(GetServiceGroupId groupId);
        void getDistributorPosition(DistributorPositionBean response);
        void canelPayOrderSuccess(boolean isCanelSuccess);
        void canelNoPayOrderSuccess(boolean isCanelSuccess);
        void refundOrderSuccess(boolean isRefundSuccess);
        void deleteOrderSuccess(boolean isDeleteSuccess);
        void confirmGetProductSuccess(boolean isConfirmSuccess);
        void replayOrderSuccess(boolean isreplaySuccess);

    }

    /**
     * refundOrder reuses CanelNoPayOrderRequest, and getOrderDetail, getDistributorPosition,
     * deleteOrder, confirmGetProduct and replayOrder all take OrderDetailRequest, so those calls
     * share one request shape.
     */
    interface Ipresent{
        void getOrderDetail(OrderDetailRequest request);
        void getServiceGroupId(GetServiceGroupIdRequest request);
        void getDistributorPosition(OrderDetailRequest request);
        void canelPayOrder(CanelPayOrderRequest request);
        void canelNoPayOrder(CanelNoPayOrderRequest request);
        void refundOrder(CanelNoPayOrderRequest request);
        void deleteOrder(OrderDetailRequest request);
        void confirmGetProduct(OrderDetailRequest request);
        void replayOrder(OrderDetailRequest request);
    }
}
