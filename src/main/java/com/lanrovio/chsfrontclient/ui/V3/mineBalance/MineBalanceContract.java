/*
 * Pairs the balance screen's view callbacks with the presenter requests that produce them. Each
 * Ipresent request answers through the IVIew method of the same subject: balance message, list
 * page or bill types.
 */
package com.lanrovio.chsfrontclient.ui.V3.mineBalance;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.V3.MineBalanceListRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetBalanceMessageBean;
import com.lanrovio.chsfrontclient.bean.response.V3.MineBalanceInfoBean;
import com.lanrovio.chsfrontclient.bean.response.V3.MineBalanceSelectTypeBean;

import java.util.List;

public class MineBalanceContract {
    /**
     * Success callbacks for the three requests; errors and empty results arrive through the
     * methods inherited from YCIBaseView.
     */
    interface  IVIew extends YCIBaseView{
        void getBalanceMessageSuccess(GetBalanceMessageBean result);
        void getBalanceInfoSuccess(MineBalanceInfoBean result);
        void getBalanceSelectTypeSuccess(List<MineBalanceSelectTypeBean> result);
    }

    interface Ipresent {
         void getBalanceMessage();
         /**
          * The request carries the type, year-month, page index and page size that
          * MineBalanceActivity fills in.
          */
         void getBalanceList(MineBalanceListRequest mineBalanceListRequest);
         void getBalanceSelectType();
    }
}
