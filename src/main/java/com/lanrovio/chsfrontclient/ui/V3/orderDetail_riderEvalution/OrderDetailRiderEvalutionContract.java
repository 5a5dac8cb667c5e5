/*
 * Pairs the rider-evaluation view, which receives a fetched comment, with the presenter that
 * requests that comment for an order.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDetail_riderEvalution;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.V3.GetCommnetMessageRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetCommentMessageBean;

public class OrderDetailRiderEvalutionContract {
    interface IVIew extends YCIBaseView{
        void getCommentMessageSuccess(GetCommentMessageBean getCommentMessageBean);
    }
    interface Ipresent{
        void getCommentMessage(GetCommnetMessageRequest request);
    }
}
