/*
 * Contract for the invite-user screen. It pairs the presenter steps (login, wxLogin, getInfo,
 * nearby lookup) with the view success callbacks through which each step reports back, so the
 * activity can chain them.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectInviteUser;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.bean.response.V3.BindWxPhoneBean;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;

public class SelectInviteUserContract {

    interface IVIew extends YCIBaseView {
        void loginSuccess(BindWxPhoneBean bindWxPhoneBean);

        void wxloginSuccess(String userName);

        void getInfoSuccess(HeaderInfo headerInfo);

        void getNearByLocationMessageSuccess(StorehouseCodeList getStorehouseCodeList);

    }

    interface Ipresent {
        /**
         * 登录
         */
        void login(String appOpenid,
                   String mobile,
                   String pwd,
                   String introsMemberId,
                   boolean isBind);

        /**
         * 微信登录
         */
        void wxLogin(String appOpenid);

        void getInfo();

        /**
         * Reports back through getNearByLocationMessageSuccess; the activity fills the request's
         * latitude and longitude from stored preferences before calling it.
         */
        void getNearByLocationMessage(GetvillageListRequest getvillageListRequest);

    }
}
