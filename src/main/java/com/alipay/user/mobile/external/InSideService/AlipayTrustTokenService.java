/*
 * Requests a second-party trust token over RPC and returns it through the callback.
 * buildRequestParams fills the request with the caller's appId and the product id from AppInfo,
 * and the RPC proxy is created with two open-auth header pairs. The response is then turned into a
 * result bundle. Whatever the RPC outcome, onComplted is called once, with resultCode
 * RESULT_SUCCESS plus alipayTrustToken, or with RESULT_FAILED. The other two entry points throw
 * UnsupportedOperationException.
 */
package com.alipay.user.mobile.external.InSideService;

import android.os.Bundle;

import com.alipay.android.phone.inside.commonservice.CommonServiceFactory;
import com.alipay.android.phone.inside.commonservice.RpcService;
import com.alipay.android.phone.inside.framework.service.IInsideService;
import com.alipay.android.phone.inside.framework.service.IInsideServiceCallback;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.user.mobile.info.AppInfo;
import com.alipay.user.mobile.rpc.facade.CreateSecondPartyTokenFacade;
import com.alipay.user.mobile.rpc.vo.trusttoken.CreateSecondPartyTokenRequestPB;
import com.alipay.user.mobile.rpc.vo.trusttoken.CreateSecondPartyTokenResultPB;

import java.util.HashMap;

/**
 * 生成支付宝免登凭据接口
 */
public class AlipayTrustTokenService implements IInsideService<Bundle, Bundle> {

		private static final String TAG = "AlipayTrustTokenService";
	
		@Override
		public Bundle startForResult(Bundle args) throws Exception {
			throw new UnsupportedOperationException();
		}
	
		@Override
		public void start(Bundle paramBundle) throws Exception {
			throw new UnsupportedOperationException();
		}
	
		@Override
		public void start(IInsideServiceCallback<Bundle> callback,
				Bundle args) {
			
			// The bundle is created before the try, so the catch blocks can record a failure in it
			// and it is still delivered afterwards.
			Bundle resultBundle = new Bundle();
			try {
				CreateSecondPartyTokenRequestPB req = buildRequestParams(args);
				RpcService rpcService = CommonServiceFactory.getInstance()
						.getRpcService();
				HashMap<String, String> pairs = new HashMap<String, String>();
				pairs.put("OpenAuthLogin", "YES");
				pairs.put("needOpenAuth", "YES");
				CreateSecondPartyTokenFacade createSecondPartyTokenFacade = rpcService
						.getRpcProxy(CreateSecondPartyTokenFacade.class,pairs);
				CreateSecondPartyTokenResultPB createSecondPartyTokenResult = createSecondPartyTokenFacade
						.createSecondPartyToken(req);
				
				if(createSecondPartyTokenResult!=null){
					// Only code 1000 counts as success. Any other code, or a null result, reports
					// RESULT_FAILED without a token. A null code throws inside the try and is
					// caught below, which also gives RESULT_FAILED.
					if(createSecondPartyTokenResult.code.intValue()==1000){
						String trustToken = createSecondPartyTokenResult.token;
						resultBundle.putString("alipayTrustToken",trustToken);
						resultBundle.putString("resultCode", "RESULT_SUCCESS");
					}else{
						resultBundle.putString("resultCode", "RESULT_FAILED");
					}
				}else{
					resultBundle.putString("resultCode", "RESULT_FAILED");
				}
			} catch (RpcException rpcExp) {
				LoggerFactory.getTraceLogger().warn(TAG,
						"create trust token rpc error", rpcExp);
				resultBundle.putString("resultCode", "RESULT_FAILED");
			} catch (Throwable e) {
				LoggerFactory.getTraceLogger().warn(TAG,
						"create trust token rpc error", e);
				resultBundle.putString("resultCode", "RESULT_FAILED");
			}
			callback.onComplted(resultBundle);

		}

		private CreateSecondPartyTokenRequestPB buildRequestParams(Bundle params) {
			String site = "unknown";
			if (params != null) {
				site = params.getString("site");
			}
			LoggerFactory.getTraceLogger()
					.debug(TAG, "site = " + site);
			CreateSecondPartyTokenRequestPB req = new CreateSecondPartyTokenRequestPB();
			String appId = null;
			// With a null bundle appId stays null. productId comes from AppInfo regardless of
			// input.
			if (params != null)
				appId = params.getString("appId");
			req.appId = appId;
			req.productId = AppInfo.getInstance().getProductId();
			return req;
		}
}
