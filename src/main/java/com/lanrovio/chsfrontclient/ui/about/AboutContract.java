/*
 * Pairs the about screen's view callbacks with its presenter requests. The presenter fetches
 * balance messages and APK info, and reports each success through the matching view method.
 */
package com.lanrovio.chsfrontclient.ui.about;

import com.lanrovio.baselib.base.YCIBasePresenter;
import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.ApkInfoRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetBalanceMessageBean;

public class AboutContract {

    interface IView extends YCIBaseView {


        void getBalanceMessageSuccess(GetBalanceMessageBean getBalanceMessageBean);
        void getApkInfoSuccess(Object data);

    }

    interface IPresenter extends YCIBasePresenter {
        void getBalanceMessage();

        void getApkInfo(ApkInfoRequest apkInfoRequest);

    }

}
