/*
 * Returns the current user id stored under "currentUserId" in SecurityShareStore. startForResult
 * returns it directly, and the callback variant delivers the same value. The one-argument start
 * throws UnsupportedOperationException.
 */
package com.alipay.user.mobile.external.InSideService;

import com.alipay.android.phone.inside.framework.LauncherApplication;
import com.alipay.android.phone.inside.framework.service.IInsideService;
import com.alipay.android.phone.inside.framework.service.IInsideServiceCallback;
import com.alipay.user.mobile.accountbiz.sp.SecurityShareStore;

/**
 * 获取支付宝uId接口
 */
public class GetUserIdService implements IInsideService<Void, String> {
	@Override
	public String startForResult(Void parameterObject) throws Exception {
		return SecurityShareStore.getString(LauncherApplication.getInstance(), "currentUserId");
	}

	@Override
	public void start(Void parameterObject) throws Exception {
		throw new UnsupportedOperationException();
	}

	@Override
	public void start(IInsideServiceCallback<String> callback,
			Void parameterObject) throws Exception {
		// A null callback skips the lookup entirely.
		if (null != callback) {
			callback.onComplted(startForResult(null));
		}
	}

}
