/*
 * A presenter with no behaviour beyond its base class. Its @Inject no-argument constructor lets
 * Dagger build it without any module binding.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectMapAddress;

import com.lanrovio.baselib.base.YCBasePresenterImpl;

import javax.inject.Inject;

public class SelectMapAddressPresentImpl  extends YCBasePresenterImpl<SelectMapAddressContract.IVIew> implements SelectMapAddressContract.Ipresent {

    @Inject
    public SelectMapAddressPresentImpl(){

    }
}
