/*
 * Pairs the main screen's view callbacks with the presenter's requests. The presenter loads APK
 * info, the cart count and the nearby storehouse codes, and reports each result through the
 * matching IView method.
 */
package com.lanrovio.chsfrontclient.ui.main;

import com.lanrovio.baselib.base.YCIBasePresenter;
import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.ApkInfoRequest;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.request.ShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetShopcartCountBean;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;

public class MainContract {

    interface IView extends YCIBaseView {

        void getApkInfoSuccess(Object data);

        void getShoppingCartList(GetShopcartCountBean data);

        /**
         * This no-argument getApkInfo belongs to the view and is separate from the presenter's
         * getApkInfo, which takes an ApkInfoRequest.
         */
        void getApkInfo();

        void getNearByLocationMessageSuccess(StorehouseCodeList data);

    }

    interface IPresenter extends YCIBasePresenter {
        void getApkInfo(ApkInfoRequest request);

        void getShoppingCartCount(ShoppingCartRequest shoppingCartRequest);

        void getNearByLocationMessage(GetvillageListRequest request);
    }

}
