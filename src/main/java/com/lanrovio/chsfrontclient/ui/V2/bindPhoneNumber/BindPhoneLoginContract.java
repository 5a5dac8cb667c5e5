/*
 * Declares the two sides of the phone-binding MVP pair. IVIew holds the user actions getCode and
 * login, plus one success callback per request. Ipresent lists the requests the view triggers, and
 * each has a matching IVIew callback: sendCode with getCodeSuccess, login with loginSuccess,
 * wxLogin with wxloginSuccess, getInfo with getInfoSuccess, and getNearByLocationMessage with its
 * success method.
 */
package com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.request.SendCodeRequest;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.bean.response.V3.BindWxPhoneBean;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;

/**
 * Both nested interfaces have no access modifier, so only types in this package can implement or
 * refer to them.
 */
public class BindPhoneLoginContract {

    /**
     * MVP-V:仅定义页面展示相关接口
     */
    interface IVIew extends YCIBaseView {
        /**
         * 获取验证码
         */
        void getCode();
        /**
         * 获取验证码成功
         *
         * @param ifSuccess
         */
        void getCodeSuccess(boolean ifSuccess);

        /**
         * 登录
         */
        void login();

        /**
         * 登录成功
         */
        void loginSuccess(BindWxPhoneBean bean);
        /**
         * 微信登录成功
         */
        void wxloginSuccess(String token);
        /**
         * 获取信息成功
         */
        void getInfoSuccess(HeaderInfo headerInfo);
        /**
         * 获取定位区域内社区信息成功
         * @param storehouseCodeList
         */
        void getNearByLocationMessageSuccess(StorehouseCodeList storehouseCodeList);
    }

    /**
     * MVP-P:仅定义业务层接口
     */
    interface Ipresent {
        /**
         * 获取验证码
         *
         * @param sendCodeRequest
         */
        void sendCode(SendCodeRequest sendCodeRequest);
        /**
         * 登录
         */
        void login(String appOpenId,String mUserName, String mPassword);
        /**
         * 微信登录
         */
        void wxLogin(String appOpenId,String deviceId, String versionNumber);
        /**
         * 获取信息
         */
        void getInfo();
        /**
         * 获取定位区域内社区信息
         *
         * @param getvillageListRequest
         */
        void getNearByLocationMessage(GetvillageListRequest getvillageListRequest);
    }
}
