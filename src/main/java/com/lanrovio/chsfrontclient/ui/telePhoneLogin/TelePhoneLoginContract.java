/*
 * Groups the login screen's two roles. IVIew is what the presenter calls back on the activity, and
 * Ipresent is what the activity asks of the presenter. Each of the four requests in Ipresent has a
 * matching success callback in IVIew, while the error and end hooks the activity implements come
 * from the YCIBaseView side.
 */
package com.lanrovio.chsfrontclient.ui.telePhoneLogin;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.request.SendCodeRequest;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;

/**
 * The nested interfaces are package-private, so only code in this package can implement or call
 * them.
 */
public class TelePhoneLoginContract {

    //view层
    interface IVIew extends YCIBaseView {

        /**
         * 获取验证码
         */
        void getCode();

        /**
         * 获取验证码回调
         */
        void getCodeSuccess(boolean result);
        /**
         * 登录
         */
        void login();
        /**
         * 登录回调
         */
        void loginSuccess(String result);
        /**
         * 获取个人头像
         */
        void getInfoSuccess(HeaderInfo result);

        /**
         * 获取附近乡镇列表成功回调
         */
        void getNearByLocationMessageSuccess(StorehouseCodeList bean);
    }

    //Presenter层
    interface Ipresent {
        /**
         * 获取验证码
         */
        void sendCode(SendCodeRequest sendCodeRequest);
        /**
         * 登录
         */
        void login(String mobile,String code,String appVersion);
        /**
         * 获取个人头像
         */
        void getInfo();

        /**
         * 获取附近乡镇列表
         */
        void getNearByLocationMessage(GetvillageListRequest getvillageListRequest);
    }

}
