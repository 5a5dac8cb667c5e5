/*
 * Pairs the refund screen's view callbacks with the presenter requests that feed them: each
 * Ipresent method starts one server request, and on success the presenter answers through the
 * matching IVIew method, for example getRefundCauseData through getRefundCauseDataSuccess.
 */
package com.lanrovio.chsfrontclient.ui.V3.refundSelectProduct3;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.GetRefundMoneyRequest;
import com.lanrovio.chsfrontclient.bean.request.UploadRefundDataRequest;
import com.lanrovio.chsfrontclient.bean.response.RefundCauseDataList;
import com.lanrovio.chsfrontclient.bean.response.UploadPhotoBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetLogisticsCompanyBean;
import com.lanrovio.chsfrontclient.bean.response.V3.RefundOrderMoneyBean;
import com.lanrovio.chsfrontclient.bean.response.V3.RefundSelectProductListBean;

import java.io.File;
import java.util.List;

public class RefundSelectProduct3Contract {

    interface IVIew extends YCIBaseView {
        /**
         * An empty or null product list never reaches this callback; the presenter calls noData
         * instead.
         */
        void getRefundSelectProductListSuccess(List<RefundSelectProductListBean> list);

        void getRefundCauseDataSuccess(List<RefundCauseDataList> list);

        void getRefundMoneyCountSuccess(RefundOrderMoneyBean refundOrderMoneyBean);

        void uploadPhotoSuccess(List<UploadPhotoBean> list);

        /**
         * Receives false both when the server answers false and when it answers nothing.
         */
        void setRefundOrderSuccess(boolean success);

        void getLogisticsCompanySuccess(List<GetLogisticsCompanyBean> list);
    }

    interface Ipresent {
        void getRefundSelectProductList(String orderId);

        void getRefundCauseData();

        void getRefundMoneyCount(GetRefundMoneyRequest getRefundMoneyRequest);

        /**
         * One file per call; the reply is still a list.
         */
        void uploadPhoto(File photo);

        void setRefundOrder(UploadRefundDataRequest uploadRefundDataRequest);

        void getLogisticsCompany();
    }
}
