/*
 * Looks up the pay result for a barcode. It reads dynamicId and isForAlipay from the Bundle, logs
 * the request, and delegates to OtpManager's queryPayResult or queryTaoPayResult.
 */
package com.alipay.android.phone.inside.barcode.plugin.service;

import android.os.Bundle;

import com.alipay.android.phone.inside.barcode.OtpManager;
import com.alipay.android.phone.inside.framework.service.AbstractInsideService;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.api.behavior.BehaviorType;

import org.json.JSONObject;

public class QueryCodeService extends AbstractInsideService<Bundle, JSONObject> {

	@Override
	public JSONObject startForResult(Bundle args) throws Exception {
		LoggerFactory.getTraceLogger().info("inside", "QueryCodeService start");
		String transactionId = args.getString("dynamicId");
		// A missing flag defaults to false, which makes queryTaoPayResult the default path.
		boolean isForAlipay = args.getBoolean("isForAlipay", false);
		LoggerFactory.getBehaviorLogger().addBehavior("barcode", BehaviorType.EVENT, "BarcodeQueryReq");
		try {
			if (isForAlipay) {
				return OtpManager.getInstance().queryPayResult(transactionId);
			} else {
				return OtpManager.getInstance().queryTaoPayResult(transactionId);
			}
		} catch (Throwable e) {
			// Any Throwable, errors included, is rethrown wrapped in a plain Exception, the type
			// startForResult declares.
			throw new Exception(e);
		}

	}

}
