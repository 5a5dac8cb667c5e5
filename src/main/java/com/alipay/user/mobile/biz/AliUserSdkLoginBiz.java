package com.alipay.user.mobile.biz;

import android.content.Context;

import com.alipay.android.phone.inside.commonservice.CommonServiceFactory;
import com.alipay.user.mobile.AliUserInit;
import com.alipay.user.mobile.login.LoginParam;
import com.alipay.user.mobile.rpc.facade.UnifyLoginFacade;
import com.alipay.user.mobile.rpc.vo.mobilegw.login.UnifyLoginRes;

/**
 * The login part's business: sets it up on first use and runs unify logins over the gateway.
 */
public class AliUserSdkLoginBiz {
    private static AliUserSdkLoginBiz sInstance;

    private AliUserSdkLoginBiz(Context context) {
        AliUserInit.init(context.getApplicationContext());
    }

    public static synchronized AliUserSdkLoginBiz getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AliUserSdkLoginBiz(context);
        }
        return sInstance;
    }

    /**
     * Blocks for the gateway's answer; throws RpcException when the gateway fails.
     */
    public UnifyLoginRes unifyLogin(LoginParam param) {
        return CommonServiceFactory.getInstance().getRpcService().getRpcProxy(UnifyLoginFacade.class).unifyLogin(param);
    }
}
