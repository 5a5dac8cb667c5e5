/*
 * Declares the settings view callback for the logout result and the presenter's logout request.
 */
package com.lanrovio.chsfrontclient.ui.mine_set;

import com.lanrovio.baselib.base.YCIBaseView;

public class SettingContract {

    interface IVIew extends YCIBaseView {

        void logoutSuccess(boolean result);
    }

    interface Ipresent {

        /**
         * 退出登录
         */
        void logout();
    }
}
