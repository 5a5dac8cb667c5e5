/*
 * Starts a token-based trust login. The callback variant of start logs an init event and copies
 * the open-auth token, user id and source from the caller's bundle into instance fields. It then
 * stores the callback in AliuserLoginContext and launches AlipayTokenTrustLoginActivity with those
 * values as extras. The one-argument start and startForResult only log, and the latter returns
 * null. The callback is registered in the shared context before the launch, so it is already there
 * when the activity starts.
 */
package com.alipay.user.mobile.external.InSideService;

import android.content.Intent;
import android.os.Bundle;

import com.alipay.android.phone.inside.framework.LauncherApplication;
import com.alipay.android.phone.inside.framework.service.IInsideService;
import com.alipay.android.phone.inside.framework.service.IInsideServiceCallback;
import com.alipay.user.mobile.context.AliuserLoginContext;
import com.alipay.user.mobile.external.AlipayTokenTrustLoginActivity;
import com.alipay.user.mobile.log.AliUserLog;
import com.alipay.user.mobile.log.LoggerUtils;

public class AlipayTokenTrustLoginService implements
		IInsideService<Bundle, String> {
	private static final String TAG = "AlipayTokenTrustLoginService";
	
	/**
	 * These hold the values read by doLogin until doTrustLogin copies them into the intent. Each
	 * is null when the bundle lacked that key.
	 */
	private String mTrustToken = null;
    private String mTrustUid = null;
    private String mTrustFrom = null;
	
	public AlipayTokenTrustLoginService(){
			AliUserLog.d(TAG, TAG+" service constructor");
		}

	@Override
	public void start(Bundle arg0)throws Exception {
		AliUserLog.d(TAG, TAG+" start 1");
	}

	@Override
	public void start(IInsideServiceCallback<String> insideServiceCallback,
			Bundle bundle) throws Exception {
		AliUserLog.d(TAG, TAG+" start 2.0");
		LoggerUtils.writeUpdateBehaviorLog("event", "inside_login_init",
				"UC-INSIDE-LOGIN-INIT-170401-1", "");
		doLogin(insideServiceCallback,bundle);
	}

	@Override
	public String startForResult(Bundle arg0) throws Exception {
		AliUserLog.d(TAG, TAG+" start 3");
		return null;
	}
	
	private void doLogin(IInsideServiceCallback<String> insideServiceCallback,Bundle bundle){
		 if(bundle != null){
			 mTrustToken = bundle.getString("openAuthToken");
             mTrustUid = bundle.getString("openAuthUserId");
             mTrustFrom = bundle.getString("openAuthFrom");
             AliUserLog.d(TAG, "mInsideLoginType = AlipayTokenTrustLogin"
                     + ",mTrustUid" + mTrustUid);
		 }
		 LoggerUtils.writeUpdateBehaviorLog("event", "pre_no_token_no_session",
                "UC-INSIDE-LOG-170401-5", "");
		 AliuserLoginContext.setInsideCallback(insideServiceCallback);
		 doTrustLogin();
	}
	
	private void doTrustLogin(){
		Intent intent = new Intent(LauncherApplication.getInstance(),AlipayTokenTrustLoginActivity.class);
    	intent.putExtra("openAuthToken", mTrustToken);
        intent.putExtra("openAuthUserId", mTrustUid);
        // A missing source falls back to "taobao", while a null token or user id is passed through
        // as null.
        intent.putExtra("openAuthFrom", mTrustFrom != null ? mTrustFrom : "taobao");
    	// setFlags replaces any existing flags before NO_ANIMATION is added. NEW_TASK is required
    	// to start from the application object.
    	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        LauncherApplication.getInstance().startActivity(intent);
	}

}
