/*
 * Declares the view and presenter halves of the electronic signing screen. The presenter sends a
 * code, checks it, saves the signer's details and asks for the signing state, and the view gets
 * one callback for each.
 */
package com.lanrovio.chsfrontclient.ui.V3.electronicContarct;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.SendCodeRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.CheckPhoneRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.SaveAlipayMessageRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetContarctInfoBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SaveAlipayMessageBean;

/**
 * 电子签约（提现前绑定支付宝）：签约状态、短信验证、提交实名与支付宝信息
 */
public class ElectronicContract {

    interface IVIew extends YCIBaseView {

        void getCodeSuccess(boolean result);

        void checkPhoneSuccess(boolean result);

        /**
         * The reply may carry the link to the contract page that must be signed next.
         */
        void saveAlipaySuccess(SaveAlipayMessageBean bean);

        void getContractInfoSuccess(GetContarctInfoBean bean);
    }

    interface Ipresent {

        void sendCode(SendCodeRequest request);

        void checkPhone(CheckPhoneRequest checkPhoneRequest);

        void saveAlipayMessage(SaveAlipayMessageRequest saveAlipayMessageRequest);

        void getContractInfo();
    }
}
