/*
 * Fetches server time through the barcode RPC facade and, on a successful response, stores it
 * through OtpSeedUpdate. The returned Bundle carries only a success boolean.
 */
package com.alipay.android.phone.inside.barcode.plugin.service;

import android.os.Bundle;

import com.alipay.android.phone.inside.barcode.rpc.BarcodeFacadeFactory;
import com.alipay.android.phone.inside.barcode.rpc.BarcodePayRpcFacade;
import com.alipay.android.phone.inside.barcode.rpc.GetServerTimeResPB;
import com.alipay.android.phone.inside.barcode.util.OtpSeedUpdate;
import com.alipay.android.phone.inside.framework.service.AbstractInsideService;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

public class ServerTimeAyncService extends AbstractInsideService<Bundle, Bundle> {

	static final String PARAMS_SUCCESS = "success";

	@Override
	public Bundle startForResult(Bundle args) throws Exception {
		Bundle result = new Bundle();
		try {
			result = getServerTime();
		} catch (Throwable e) {
			// result is still the initial empty Bundle here because getServerTime threw before the
			// assignment. Only success=false is returned, and the throwable is logged, never
			// rethrown.
			result.putBoolean(PARAMS_SUCCESS, false);
			LoggerFactory.getExceptionLogger().addException("otp", "SecurityUpdateServerTimeEx", e);
		}
		return result;
	}

	private Bundle getServerTime() throws Exception {
		Bundle result = new Bundle();
		BarcodePayRpcFacade rpcFacade = BarcodeFacadeFactory.getBarcodePayRpcFacade();
		GetServerTimeResPB response = rpcFacade.getServerTime();
		if (response.success) {
			// The time is saved only for a successful response; a failed response stores nothing
			// and reports false.
			new OtpSeedUpdate("Service").saveServerTimespan(false, response.serverTime);
			result.putBoolean(PARAMS_SUCCESS, true);
		} else {
			result.putBoolean(PARAMS_SUCCESS, false);
		}
		return result;
	}

}
