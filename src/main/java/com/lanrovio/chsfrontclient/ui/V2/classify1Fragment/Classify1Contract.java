/*
 * Declares the callback the category view receives when the tab list loads and the request the
 * presenter exposes to fetch it, pairing Classify1Fragment with Classify1PresentImpl.
 */
package com.lanrovio.chsfrontclient.ui.V2.classify1Fragment;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.V3.HomeTabRequest;
import com.lanrovio.chsfrontclient.bean.response.ClassIfyTabListBean;

import java.util.List;

public class Classify1Contract {

    interface IVIew extends YCIBaseView {
        void getHomeTabListSuccess(List<ClassIfyTabListBean> tabListBeanList);
    }

    interface Ipresent {
        void getHomeTabList(HomeTabRequest request);
    }
}
