/*
 * Opens the account management screen. Only the one-argument start does work: it copies the
 * caller's bundle into an intent aimed at AccountManagerActivity and launches it from the
 * application context. The result-returning and callback variants throw
 * UnsupportedOperationException.
 */
package com.alipay.user.mobile.external.InSideService;

import android.content.Intent;
import android.os.Bundle;

import com.alipay.android.phone.inside.framework.LauncherApplication;
import com.alipay.android.phone.inside.framework.service.IInsideService;
import com.alipay.android.phone.inside.framework.service.IInsideServiceCallback;
import com.alipay.user.mobile.external.accountmanager.AccountManagerActivity;

/**
 * 我的支付宝账户管理接口
 */
public class AccountManagerService implements IInsideService<Bundle, String> {
	
	@Override
	public String startForResult(Bundle bundle)  throws Exception {
		
		throw new UnsupportedOperationException();
	}

	@Override
	public void start(Bundle bundle)  throws Exception {
		
		Intent intent = new Intent();
		intent.putExtras(bundle);
		// NEW_TASK is needed because the activity is started from the application object rather
		// than from an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setClass(LauncherApplication.getInstance().getApplicationContext(),
                AccountManagerActivity.class);
		LauncherApplication.getInstance().startActivity(intent);
	}

	@Override
	public void start(IInsideServiceCallback<String> callback, Bundle bundle) throws Exception {
		
		throw new UnsupportedOperationException();
	}

}
