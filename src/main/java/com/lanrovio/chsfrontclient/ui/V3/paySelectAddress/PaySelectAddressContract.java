/*
 * Declares the address-picker screen's contract. The presenter's Ipresent takes the goods request
 * and fetches the list, and the view's IVIew receives the result through getPayAddressListSuccess.
 */
package com.lanrovio.chsfrontclient.ui.V3.paySelectAddress;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.V3.GetPayAddressRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.PaySelectAddressListBean;

public class PaySelectAddressContract {

    interface IVIew extends YCIBaseView {
        void getPayAddressListSuccess(PaySelectAddressListBean paySelectAddressListBean);
    }

    interface Ipresent {
        void getPayAddressList(GetPayAddressRequest getPayAddressRequest);
    }
}
