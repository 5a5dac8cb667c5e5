/*
 * Pairs the view and presenter roles for the classification tab screen: the presenter requests
 * tabs with a HomeTabRequest, and the view receives the resulting bean list.
 */
package com.lanrovio.chsfrontclient.ui.V3.classify3Fragment;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.V3.HomeTabRequest;
import com.lanrovio.chsfrontclient.bean.response.ClassIfyTabListBean;

import java.util.List;

public class Classify3Contract {

    interface IVIew extends YCIBaseView {

        void getHomeTabListSuccess(List<ClassIfyTabListBean>tabListBeanList);
    }

    interface Ipresent {
        void getHomeTabList(HomeTabRequest loginRequset);
    }
}
