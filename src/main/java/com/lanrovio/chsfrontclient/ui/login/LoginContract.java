/*
 * Pairs the login screen with its presenter. Each Ipresent request is answered on IVIew by the
 * matching success callback, or by the error methods inherited from YCIBaseView.
 */
package com.lanrovio.chsfrontclient.ui.login;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;

public class LoginContract {

     /**
      * Callbacks implemented by LoginActivity. Each one advances the WeChat login chain to its
      * next step.
      */
     interface IVIew extends YCIBaseView
    {

        void getWXTokenSuccess(String data);

        void wxloginSuccess(String mdata);


        void getInfoSuccess(HeaderInfo mHeaderInfo);


        void getNearByLocationMessageSuccess(StorehouseCodeList mClassificationInfo);
    }

     /**
      * Requests the presenter serves, in login order: token, WeChat login, user info, then nearby
      * location.
      */
     interface Ipresent
    {

        void getWXToken(String mWxCode);

        void wxLogin(String mWxToekn, String serial,String appVersion);


        void getInfo();

        void getNearByLocationMessage(GetvillageListRequest getvillageListRequest);


    }


}
