/*
 * Pairs the presenter's single request method with the view's success callback; the error, empty
 * and end callbacks the presenter also calls reach the view through YCIBaseView.
 */
package com.lanrovio.chsfrontclient.ui.V3.MineAddressList;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.V3.GetMineAddressListRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMineAddressListBean;

import java.util.List;

public class MineAddressListContract {
    interface Ipresent {
        void getMineAddressList(GetMineAddressListRequest getMineAddressListRequest);
    }

    interface IVIew extends YCIBaseView {
        void getMineAddressListSuccess(List<GetMineAddressListBean> getMineAddressListBeanList);
    }
}
