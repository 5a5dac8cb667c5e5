/*
 * Runs the transfer-login info step: it starts TRANSFER_LOGIN_INFO_SERVICE with the caller's url,
 * then blocks the calling thread until the service's callback answers or five minutes pass. The
 * callback turns the returned Bundle into a JSON string. It marks the shared result SUCCESS only
 * when the Bundle's code is "success"; otherwise the result keeps the FAILED code it was built
 * with. The waiting thread and the callback share a lock object and a two-flag array, so an early
 * answer skips the wait and a late answer cannot change a result already returned.
 */
package com.alipay.android.phone.inside.main.action;

import android.os.Build;
import android.os.Bundle;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.transferlogin.TransferLoginInfoCode;
import com.alipay.android.phone.inside.commonbiz.action.SdkAction;
import com.alipay.android.phone.inside.framework.service.IInsideServiceCallback;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取登录需要的初始化信息环节
 * 
 * 
 */
public class TransferInfoAction implements SdkAction {

	private static final String TAG = "TransferInfoAction";

	/**
	 * 流程超时时间：5分钟
	 */
	private static final long GET_INFO_TIMEOUT = 5 * 60 * 1000;

	@Override
	public String getActionName() {
		return ActionEnum.ALIPAY_TRANSFER_LOGIN_INFO.getActionName();
	}

	@Override
	public OperationResult doAction(JSONObject inputParam) {
		LoggerFactory.getTraceLogger().debug(TAG,
				"transfer login  TransferInfoAction do actiion");
		final Object l = new Object();
		// [0]: the callback has answered; [1]: the caller has stopped waiting. Set under l.
		final boolean[] done = new boolean[2];
		// Starts as FAILED, so a timeout, an exception or a failed answer all return this code
		// with no further step.
		final OperationResult<TransferLoginInfoCode> result = new OperationResult(
				TransferLoginInfoCode.FAILED, getActionName());
		Bundle bundle = new Bundle();
		// With no input the bundle carries no url at all.
		if (inputParam != null) {
			bundle.putString("url", inputParam.optString("url"));
		}
		try {
			ServiceExecutor.startService(
					"TRANSFER_LOGIN_INFO_SERVICE",
					bundle, new IInsideServiceCallback<Bundle>() {
						@Override
						public void onComplted(Bundle data) {
							LoggerFactory.getTraceLogger().debug(TAG,
									"transfer login  TransferInfoAction complete");
							JSONObject data_json = new JSONObject();
							boolean success = false;
							if (data != null) {
								try {
									// A key absent from the Bundle gives null, and org.json put
									// with a null value removes the name, so that field is left
									// out of the JSON.
									data_json.put("code", data.getString("code"));
									data_json.put("uuid",
											data.getString("uuid"));
									data_json.put("phoneToken",
											data.getString("phoneToken"));
									data_json.put("productId",
											data.getString("productId"));
									data_json.put("machineType",
											data.getString("machineType"));
									data_json.put("ipOutside",
											data.getString("ipOutside"));
									data_json.put("ssoScene",
											data.getString("ssoScene"));
									data_json.put("userLabel",
											data.getString("userLabel"));
									// The Bundle's phoneNo is published under the JSON name
									// phoneNumber.
									data_json.put("phoneNumber",
											data.getString("phoneNo"));
									data_json.put("brandType", Build.BRAND);
									data_json.put("sdkVersion", "2.0");
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
							if (data != null
									&& "success".equals(data
											.getString("code"))) {
								LoggerFactory.getTraceLogger().debug(TAG,
										"transfer login  TransferInfoAction complete success");
								success = true;
								try {
									// The service's "success" is replaced by code 1000 in the
									// JSON; any other code passes through as it came.
									data_json.put("code", "1000");
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}else{
								LoggerFactory.getTraceLogger().debug(TAG,
										"transfer login  TransferInfoAction failed");
							}
							// An answer after the caller stopped waiting leaves its result alone.
							synchronized (l) {
								// done[1] true means doAction has already returned this result
								// object, so it is left as it was.
								if (!done[1]) {
									if (success) {
										result.setCode(TransferLoginInfoCode.SUCCESS);
									}
									result.setResult(data_json.toString());
								}
								done[0] = true;
							}
							notifyComplete(l);
						}

						@Override
						public void onException(Throwable e) {
							// No result string is set, so the woken caller returns FAILED with no
							// result.
							done[0] = true;
							notifyComplete(l);
						}
					});
			try {
				synchronized (l) {
					try {
						// Checking done[0] under the lock covers a callback that ran before this
						// point; without it the thread would wait the full five minutes for a
						// notify already sent.
						if (!done[0]) {
							l.wait(GET_INFO_TIMEOUT);
						}
					} catch (Throwable e) {
						LoggerFactory.getTraceLogger().debug(TAG,
								"transfer login  TransferInfoAction wait error");
					}
					// Set in the same locked region as the wait, whether woken, timed out or
					// interrupted, so a later onComplted sees it.
					done[1] = true;
				}
			} catch (Exception e) {
				LoggerFactory.getTraceLogger().debug(TAG,
						"transfer login  TransferInfoAction wait Throwable e:"+e.toString());
			}
		} catch (Throwable e) {
			LoggerFactory.getTraceLogger().debug(TAG,
					"transfer login  TransferInfoAction Throwable e:"+e.toString());
		}
		return result;
	}

	/**
	 * Wakes every thread waiting on l; the caller must hold l's monitor here, or notifyAll throws
	 * IllegalMonitorStateException.
	 */
	private void notifyComplete(Object l) {
		synchronized (l) {
			LoggerFactory.getTraceLogger().debug(TAG,
					"transfer login notify");
			l.notifyAll();
		}
	}

}
