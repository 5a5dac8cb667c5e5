/*
 * Pairs each presenter request for the product payment screen with a view callback: getPayMessage
 * answers through getPayMessageSuccess, getSelctTimeList through getSelectTimeListSuccess, and
 * getPayAddress through getPayAddressSuccess. Failures and completion are reported through the
 * dataError, httpError and requestEnd methods that IVIew takes from YCIBaseView.
 */
package com.lanrovio.chsfrontclient.ui.V3.productPay3;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.V3.GetPayAddressRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.PayOrderMoneyRequest3;
import com.lanrovio.chsfrontclient.bean.request.V3.SelectTimeRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetPayAddressBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetPayOrderMessage;
import com.lanrovio.chsfrontclient.bean.response.V3.SelectTimeListBean;

public class ProductPay3Contract {


    interface IVIew extends YCIBaseView{

        void getPayMessageSuccess(GetPayOrderMessage getPayOrderMessage);

        void getSelectTimeListSuccess(SelectTimeListBean selectTimeListBean);

        void getPayAddressSuccess(GetPayAddressBean getPayAddressBean);
    }

    interface Ipresent{

        void getPayMessage(PayOrderMoneyRequest3 payOrderMoneyRequest);

        void getSelctTimeList(SelectTimeRequest selectTimeRequest);

        void getPayAddress(GetPayAddressRequest getPayAddressRequest);
    }






}
