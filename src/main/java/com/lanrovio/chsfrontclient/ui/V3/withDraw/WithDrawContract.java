/*
 * Pairs the withdraw screen's view callbacks with its presenter calls; both nested interfaces are
 * package-private, so only classes in this package can implement them.
 */
package com.lanrovio.chsfrontclient.ui.V3.withDraw;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.V3.ComputeWithDrawTaxRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetWithDrawMessageSuccessBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetWithDrawTaxBean;

/**
 * 提现：提现页信息、按金额计算手续费、申请提现
 */
public class WithDrawContract {

    interface IVIew extends YCIBaseView {

        void getWithDrawMessageSuccess(GetWithDrawMessageSuccessBean bean);

        void computeTaxSuccess(GetWithDrawTaxBean bean);

        /**
         * Receives true only when the apply call returns true; a false or null response arrives as
         * false.
         */
        void applyWithDrawSuccess(boolean result);
    }

    interface Ipresent {

        void getWithDrawMessage();

        void computeTax(ComputeWithDrawTaxRequest request);

        void applyWithDraw(ComputeWithDrawTaxRequest request);
    }
}
