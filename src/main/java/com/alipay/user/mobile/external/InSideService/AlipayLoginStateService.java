/*
 * Reports whether a login exists by reading the SSO login info and mapping it to "1" for logged in
 * or "0" otherwise. startForResult returns the flag directly, and the callback variant passes that
 * same flag to onComplted. The plain start throws UnsupportedOperationException.
 */
package com.alipay.user.mobile.external.InSideService;

import android.text.TextUtils;

import com.alipay.android.phone.inside.framework.LauncherApplication;
import com.alipay.android.phone.inside.framework.service.IInsideService;
import com.alipay.android.phone.inside.framework.service.IInsideServiceCallback;
import com.alipay.user.mobile.login.sso.impl.SsoServiceImpl;
import com.alipay.user.mobile.login.sso.info.SsoLoginInfo;

/**
 * 获取支付宝登录态查询接口
 */
public class AlipayLoginStateService implements IInsideService<Void, String> {
    
	/** 通用标识常量，标识已经登录 **/
	private static final String HAS_LOGIN = "1";
	/** 通用标识常量，标识没有登录 **/
	private static final String HAS_NOT_LOGIN = "0";
	
	@Override
	public String startForResult(Void parameterObject) throws Exception {
		
		return getLoginState();
	}

	@Override
	public void start(Void parameterObject) throws Exception {
		
		throw new UnsupportedOperationException();
	}

	@Override
	public void start(IInsideServiceCallback<String> callback,
			Void parameterObject) throws Exception {
		
		if (null != callback) {
			// With a null callback the login state is never looked up.
			callback.onComplted(startForResult(null));
		}
	}
	
	/**
	 * 获取登录态
	 * 
	 * @return
	 */
	private String getLoginState() {
		
		SsoServiceImpl ssoSvc = SsoServiceImpl
				.getInstance(LauncherApplication.getInstance().getApplicationContext());
		SsoLoginInfo loginInfo = ssoSvc.fetchSsoLoginInfo();
		
		// Both the token and the id must be non-empty. A null info object, or either field null or
		// empty, yields "0".
		if (null != loginInfo && !TextUtils.isEmpty(loginInfo.loginToken) && !TextUtils.isEmpty(loginInfo.loginId)) {
			return HAS_LOGIN;
		}
		
		return HAS_NOT_LOGIN;
	}
}
