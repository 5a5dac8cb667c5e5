/*
 * Ties the select-home-address screen's presenter and view together: each of the three Ipresent
 * requests has a matching IVIew success callback that receives its parsed response.
 * SelectHomeAddress3Activity implements IVIew and sends requests through mPresenter, and a
 * successful storehouse check in getNearByLocationMessageSuccess ends the screen.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.request.SearchAddrssRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.GetMineAddressListRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMineAddressListBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SearchAddreessBean;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;

import java.util.List;

public class SelectHomeAddress3Contract {
    interface Ipresent {
        /**
         * Checks whether the given coordinates fall inside delivery; the answer comes back through
         * getNearByLocationMessageSuccess.
         */
        void getNearByLocationMessage(GetvillageListRequest getvillageListRequest);

        void getMineAddressList(GetMineAddressListRequest getMineAddressListRequest);

        void searchAddress(SearchAddrssRequest searchAddrssRequest);
    }

    /**
     * Extends YCIBaseView, so implementations must also provide its methods alongside the three
     * success callbacks.
     */
    interface IVIew extends YCIBaseView {
        void getNearByLocationMessageSuccess(StorehouseCodeList storehouseCodeList);

        void getMineAddressListSuccess(List<GetMineAddressListBean> getMineAddressListBeans);

        void searchAddressSuccess(SearchAddreessBean searchAddreessBean);
    }
}
