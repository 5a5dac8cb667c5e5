/*
 * Pairs the mine screen's view, which receives fetched user header info, with the presenter that
 * fetches it.
 */
package com.lanrovio.chsfrontclient.ui.mine;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;

public class MineContract {

    interface IVIew extends YCIBaseView {

        void getUserInfoSuccess(HeaderInfo headerInfo);
    }

    interface Ipresent {
        void getUserInfo();
    }
}
