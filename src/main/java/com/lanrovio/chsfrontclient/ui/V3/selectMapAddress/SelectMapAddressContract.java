/*
 * Declares the view and presenter interfaces that pair SelectMapAddressPresentImpl with its view;
 * neither interface adds methods.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectMapAddress;

import com.lanrovio.baselib.base.YCIBaseView;

public class SelectMapAddressContract {
    interface IVIew extends YCIBaseView {

    }

    interface Ipresent{

    }
}
