/*
 * Pairs the view callback and the presenter call for recent communities. In
 * SelectAddressPresentImpl, getVillageHistoryList ends in the view's getVillageHistoryListSuccess
 * when the answer is non-empty.
 */
package com.lanrovio.chsfrontclient.ui.selectAddress;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.response.HeadRecords;

import java.util.List;

/**
 * The community picker and its presenter: the communities picked lately.
 */
public class SelectAddressContract {

    interface IVIew extends YCIBaseView {
        void getVillageHistoryListSuccess(List<HeadRecords> villages);
    }

    interface Ipresent {
        void getVillageHistoryList(GetvillageListRequest request);
    }
}
