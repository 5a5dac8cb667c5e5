/*
 * Pairs the view and presenter interfaces for the mine screen. Each of the eight Ipresent request
 * methods has a matching IVIew callback that receives the unwrapped response data.
 */
package com.lanrovio.chsfrontclient.ui.V3.mine3;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.GetServiceGroupIdRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsfrontclient.bean.request.SetDerviceTokenRequest;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMineButtonSetBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetServiceGroupId;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeCommendBean;
import com.lanrovio.chsfrontclient.bean.response.V3.MineFragmentMessage;

import java.util.List;

public class Mine3Contract {

    /**
     * Both interfaces have package access, so only types in this package can implement or call
     * them.
     */
    interface IVIew extends YCIBaseView {
        void getMineButtonSetSuccess(List<GetMineButtonSetBean> list);

        void getMineMessageSuccess(MineFragmentMessage data);

        void getMessageCountSuccess(Integer data);

        void getHomeCommendProductListSuccess(HomeCommendBean data);

        /**
         * This callback and setDeviceTokenSuccess take a primitive boolean, so a Boolean result is
         * unboxed at the call.
         */
        void addToShoppingCartSuccess(boolean data);

        void setDeviceTokenSuccess(boolean data);

        void getUserInfoSuccess(HeaderInfo data);

        /**
         * Unlike the other callbacks, this one shares its name with the presenter's request method
         * instead of ending in Success.
         */
        void getServiceGroupId(GetServiceGroupId data);
    }

    /**
     * Four of these methods take a request bean. The other four take nothing, so what they send is
     * left to the implementation.
     */
    interface Ipresent {
        void getMineButtonSet();

        void getMineMessage();

        void getMessageCount();

        void getHomeCommendProductList(HomeCommondProductListRequest request);

        void addToShoppingCart(AddToShoppingCartRequest request);

        void setDeviceToken(SetDerviceTokenRequest request);

        void getUserInfo();

        void getServiceGroupId(GetServiceGroupIdRequest getServiceGroupIdRequest);
    }
}
