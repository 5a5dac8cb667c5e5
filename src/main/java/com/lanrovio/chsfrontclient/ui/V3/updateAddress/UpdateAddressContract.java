/*
 * Pairs the address screen's presenter requests with the view callbacks that receive their
 * results. Add, update, set-default and delete report a true/false outcome, while address lookup,
 * nearby-location lookup and address check hand back a bean. The view also gets the shared error,
 * no-data and request-end callbacks from YCIBaseView, which the presenter calls on failure.
 */
package com.lanrovio.chsfrontclient.ui.V3.updateAddress;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.AddMineAddressRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.CheckAddressRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.GetAddressInfoRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.CheckAddressBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMineAddressListBean;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;

public class UpdateAddressContract {
    interface Ipresent {
        void getAddressInfo(GetAddressInfoRequest getAddressInfoRequest);

        void getNearByLocationMessage(GetvillageListRequest getvillageListRequest);

        void addMineAddress(AddMineAddressRequest addMineAddressRequest);

        void updateAddress(AddMineAddressRequest addMineAddressRequest);

        /**
         * adid identifies the address and is passed on as is, not wrapped in a request object;
         * deleteAddress takes it the same way.
         */
        void setDefaultAddress(String adid);

        void deleteAddress(String adid);

        void checkAddress(CheckAddressRequest checkAddressRequest);

    }

    interface IVIew extends YCIBaseView {

        void getAddressInfoSuccess(GetMineAddressListBean getMineAddressListBean);

        void getNearByLocationMessageSuccess(StorehouseCodeList storehouseCodeList);

        void addMineAddressSuccess(boolean b);

        void updateAddressSuccess(boolean b);

        /**
         * These two reuse the presenter's method names but only carry the outcome flag.
         */
        void setDefaultAddress(boolean b);

        void deleteAddress(boolean b);

        void checkAddress(CheckAddressBean checkAddressBean);
    }
}
