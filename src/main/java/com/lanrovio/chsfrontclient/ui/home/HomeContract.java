/*
 * Declares the home screen's requests and the view callbacks that answer them: nearby places from
 * coordinates, red packet info and the home tab list, with one success callback per request.
 */
package com.lanrovio.chsfrontclient.ui.home;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.response.RedPacketList;
import com.lanrovio.chsfrontclient.bean.response.TabListBean;
import com.lanrovio.chsfrontclient.bean.response.VillageListBean;

import java.util.List;

public class HomeContract {

    /**
     * Error and end hooks are not declared here; they come from the base view.
     */
    interface IVIew extends YCIBaseView {
        /**
         * 根据当前经纬度获取周边位置
         */
        void getNearByLocationMessageSuccess(VillageListBean villageListBeans);

        /**
         * 获取红包信息
         */
        void getRedPacketMessageSuccess(List<RedPacketList> redPacketLists);

        /**
         * 获取首页tab列表
         */
        void getHomeTabListSuccess(List<TabListBean> tabListBeans);
    }

    /**
     * Only the nearby-places request takes an argument; the red packet and tab list requests take
     * none.
     */
    interface Ipresent {
        /**
         * 根据当前经纬度获取周边位置
         */
        void getNearByLocationMessage(GetvillageListRequest getvillageListRequest);

        /**
         * 获取红包信息
         */
        void getRedPacketMessage();

        /**
         * 获取首页tab列表
         */
        void getHomeTabList();
    }
}
