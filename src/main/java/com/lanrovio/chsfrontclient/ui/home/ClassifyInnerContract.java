/*
 * Defines what the home content page and its presenter offer each other: the presenter takes a
 * list request or an add-to-cart request and answers through these view callbacks or the error and
 * end hooks inherited from the base view.
 */
package com.lanrovio.chsfrontclient.ui.home;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeInfoListRequest;
import com.lanrovio.chsfrontclient.bean.response.HomeInfoListBean;

/**
 * Describe: 首页内容页面接口
 */
public class ClassifyInnerContract {

    interface IVIew extends YCIBaseView {
        /**
         * 获取首页列表
         */
        void getHomeInfoList();

        /**
         * The presenter calls this only with a non-null page holding at least one record;
         * otherwise the view gets noData instead.
         */
        void getHomeInfoSuccess(HomeInfoListBean records);

        /**
         * 添加购物车
         */
        void addToShoppingCartSuccess(boolean success);
    }

    interface Ipresent {
        /**
         * 获取首页列表
         */
        void getHomeInfoList(HomeInfoListRequest homeInfoListRequest);

        /**
         * The outcome comes back through addToShoppingCartSuccess, carrying the server's boolean.
         */
        void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest);
    }
}
