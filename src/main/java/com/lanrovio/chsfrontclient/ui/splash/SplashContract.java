/*
 * Pairs the splash screen's view callbacks with its presenter's requests: each Ipresent request
 * answers through the matching IVIew callback, or through the base view's error and noData
 * methods.
 */
package com.lanrovio.chsfrontclient.ui.splash;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.GetSystemParamsRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.bean.response.V3.SystemParamsBean;

public class SplashContract {

    interface IVIew extends YCIBaseView {

        //获取附近仓库信息
        void getNearByLocationMessageSuccess(StorehouseCodeList storehouseCodeList);
        //获取系统配置项
        void getSystemParams(SystemParamsBean systemParamsBean);

    }

    interface Ipresent {

        void getNearByLocationMessage(GetvillageListRequest getvillageListRequest);
        void getSystemParams(GetSystemParamsRequest getSystemParamsRequest);

    }

}
