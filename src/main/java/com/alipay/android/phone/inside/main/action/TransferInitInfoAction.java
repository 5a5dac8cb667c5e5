/*
 * Runs the transfer-init step synchronously: it calls TRANSFER_INIT_SERVICE with the caller's url
 * and copies a fixed set of device and session fields from the returned Bundle into a JSON string.
 * The result is marked SUCCESS whenever the service call returns without throwing, even when the
 * Bundle is null, in which case the result string is "{}". A throw leaves FAILED with no result.
 */
package com.alipay.android.phone.inside.main.action;

import android.os.Bundle;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.transferlogin.TransferInitInfoCode;
import com.alipay.android.phone.inside.commonbiz.action.SdkAction;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取登录需要的参数环节
 * 
 * 
 */
public class TransferInitInfoAction implements SdkAction {

	private static final String TAG = "TransferInitInfoAction";

	@Override
	public String getActionName() {
		return ActionEnum.ALIPAY_TRANSFER_INIT_INFO_STATUS.getActionName();
	}

	@Override
	public OperationResult doAction(JSONObject inputParam) {
		LoggerFactory.getTraceLogger().debug(TAG,
				"transfer login  TransferInitInfoAction do actiion");
		OperationResult<TransferInitInfoCode> result = new OperationResult(
				TransferInitInfoCode.FAILED, getActionName());
		Bundle bundle = new Bundle();
		// inputParam is read outside the try, so it must be non-null; optString gives an empty
		// string for a missing url.
		bundle.putString("url", inputParam.optString("url"));
		try {
			// Blocks until the service returns; the cast means a non-Bundle return throws
			// ClassCastException, which the catch below turns into a FAILED result.
			Bundle resultBundle = (Bundle) ServiceExecutor
					.startServiceForResult(
							"TRANSFER_INIT_SERVICE",
							bundle);
			JSONObject data_json = new JSONObject();
			if (resultBundle != null) {
				try {
					// getString gives null for a missing key, and org.json drops a name put with
					// null, so absent fields are omitted rather than written as null.
					data_json.put("uuid", resultBundle.getString("uuid"));
					data_json.put("ssoScene",
							resultBundle.getString("ssoScene"));
					data_json.put("productId",
							resultBundle.getString("productId"));
					data_json.put("productVersion",
							resultBundle.getString("productVersion"));
					data_json.put("imei", resultBundle.getString("imei"));
					data_json.put("utdid", resultBundle.getString("utdid"));
					data_json.put("wifiNodeName",
							resultBundle.getString("wifiNodeName"));
					data_json.put("wirelessMac",
							resultBundle.getString("wirelessMac"));
					data_json.put("osVersion",
							resultBundle.getString("osVersion"));
					data_json.put("machineType",
							resultBundle.getString("machineType"));
					data_json.put("screenResolution",
							resultBundle.getString("screenResolution"));
					data_json.put("cpuInfo",
							resultBundle.getString("cpuInfo"));
					data_json.put("memoryInfo",
							resultBundle.getString("memoryInfo"));
					data_json.put("ipOutside",
							resultBundle.getString("ipOutside"));
					data_json.put("osType",
							resultBundle.getString("osType"));
					data_json.put("isWiFi",
							resultBundle.getString("isWiFi"));
					data_json.put("sdkVersion",
							resultBundle.getString("sdkVersion"));
				} catch (JSONException e) {
					// A JSON error stops the copying; the fields put so far are kept and the step
					// still reports SUCCESS.
					e.printStackTrace();
				}
			}
			result.setResult(data_json.toString());
			// Set after setResult, so SUCCESS always comes with a result string.
			result.setCode(TransferInitInfoCode.SUCCESS);
		} catch (Throwable e) {
			LoggerFactory.getTraceLogger().debug(TAG,
					"transfer login  TransferInitInfoAction Throwable e:"+e.toString());
		}
		return result;
	}

}
