package com.lanrovio.chsfrontclient.ui.V2.home1;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeMessageRequest;
import com.lanrovio.chsfrontclient.bean.response.HomeBannerBean;

/**
 * 首页2.0: the storehouse's banners with their goods, and adding a goods to the cart.
 */
public class Home1Contract {

    interface IVIew extends YCIBaseView {
        void getHomeBannerListSuccess(HomeBannerBean homeBannerBean);

        void addToShoppingCartSuccess(boolean isSuccess);
    }

    interface Ipresent {
        void getHomeBannerList(HomeMessageRequest request);

        void addToShoppingCart(AddToShoppingCartRequest request);
    }
}
