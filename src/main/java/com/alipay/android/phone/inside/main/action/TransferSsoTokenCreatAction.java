/*
 * Runs the transfer-login SSO token creation as a blocking action. doAction copies four request
 * fields into a Bundle and starts TRANSFER_SSOTOKEN_CREAT_SERVICE with an asynchronous callback,
 * then waits on a private lock for up to five minutes. The callback turns the reply Bundle into a
 * JSON string, writes it and the SUCCESS code into the shared OperationResult, and wakes the
 * waiter through notifyComplete. A two-flag array guarded by the same lock tells the waiter
 * whether the callback has run. It also tells a late callback that the caller has already
 * returned, so the result is not changed after it has been handed back.
 */
package com.alipay.android.phone.inside.main.action;

import android.os.Bundle;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.transferlogin.SsoTokenCreatCode;
import com.alipay.android.phone.inside.commonbiz.action.SdkAction;
import com.alipay.android.phone.inside.framework.service.IInsideServiceCallback;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import org.json.JSONObject;

public class TransferSsoTokenCreatAction implements SdkAction {
	/**
	 * Upper bound on the wait for the service callback: 1000 * 60 * 5 = 300000 ms, five minutes.
	 */
	private static final long    GET_INFO_TIMEOUT = 1000L * 60 * 5;
	private static final String  TAG = "TransferSsoTokenCreatAction";

	@Override
	public String getActionName() {
		return ActionEnum.ALIPAY_TRANSFER_SSOTOKEN_CREAT.getActionName();
	}

	@Override
	public OperationResult doAction(JSONObject requestData) {
		LoggerFactory.getTraceLogger().debug(TAG, "transfer login  TransferSsoTokenCreatAction do actiion");
		final Object lock = new Object();
		// [0]: the callback has finished; [1]: the caller has stopped waiting. Guarded by lock.
		final boolean[] state = new boolean[2];
		// Starts as FAILED with no result string, and stays so on timeout, after onException, or
		// if starting the service throws.
		final OperationResult<SsoTokenCreatCode> result = new OperationResult<SsoTokenCreatCode>(
				SsoTokenCreatCode.FAILED, getActionName());

		Bundle bundle = new Bundle();
		// optString yields an empty string for an absent key, so the service receives all four
		// keys.
		bundle.putString("url", requestData.optString("url"));
		bundle.putString("type", requestData.optString("type"));
		bundle.putString("phoneToken", requestData.optString("phoneToken"));
		bundle.putString("ext", requestData.optString("ext"));

		try{
			ServiceExecutor.startService("TRANSFER_SSOTOKEN_CREAT_SERVICE", bundle, new IInsideServiceCallback<Bundle>() {
				@Override
				public void onComplted(Bundle result1) {
					LoggerFactory.getTraceLogger().debug(TAG, "transfer login  TransferSsoTokenCreatAction complete");
					JSONObject accountInfoResObj = new JSONObject();
					boolean success = false;
					String resultStr = null;
					try {
						// Only code 1000 counts as success; Bundle.getInt returns 0 for a missing
						// key, so such a reply falls into the failure branch.
						if(result1 != null && 1000 == result1.getInt("code")){
							LoggerFactory.getTraceLogger().debug(TAG, "transfer login  TransferSsoTokenCreatAction complete success");
							success = true;
							accountInfoResObj.put("code",  ""+result1.getInt("code"));
							accountInfoResObj.put("schemeParams",  result1.getString("schemeParams"));
							accountInfoResObj.put("tokenInvalidTime",  result1.getLong("tokenInvalidTime"));
							accountInfoResObj.put("isWifi",  result1.getString("isWifi"));
						}else{
							// A non-null failure reply is forwarded with its message and the
							// device and context fields the service returned.
							if(result1 != null){
								accountInfoResObj.put("code",  ""+result1.getInt("code"));
								accountInfoResObj.put("msg",  result1.getString("msg"));
								accountInfoResObj.put("ssoScene", result1.getString("ssoScene"));
								accountInfoResObj.put("phoneToken", result1.getString("phoneToken"));
								accountInfoResObj.put("productId", result1.getString("productId"));
								accountInfoResObj.put("productVersion", result1.getString("productVersion"));
								accountInfoResObj.put("imei", result1.getString("imei"));
								accountInfoResObj.put("utdid", result1.getString("utdid"));
								accountInfoResObj.put("wifiNodeName", result1.getString("wifiNodeName"));
								accountInfoResObj.put("wirelessMac", result1.getString("wirelessMac"));
								accountInfoResObj.put("osVersion", result1.getString("osVersion"));
								accountInfoResObj.put("machineType", result1.getString("machineType"));
								accountInfoResObj.put("screenResolution", result1.getString("screenResolution"));
								accountInfoResObj.put("cpuInfo", result1.getString("cpuInfo"));
								accountInfoResObj.put("memoryInfo", result1.getString("memoryInfo"));
								accountInfoResObj.put("ipOutside", result1.getString("ipOutside"));
								accountInfoResObj.put("osType", result1.getString("osType"));
								accountInfoResObj.put("isWiFi", result1.getString("isWiFi"));
							}else{
								// A null reply gets a local failure code so the caller still
								// receives a JSON body.
								accountInfoResObj.put("code",  "800001");
								accountInfoResObj.put("msg",  "数据返回为null");
							}
							LoggerFactory.getTraceLogger().debug(TAG,
									"transfer login  TransferSsoTokenCreatAction failed");
						}
						resultStr = accountInfoResObj.toString();
					} catch (Exception e) {
						LoggerFactory.getTraceLogger().debug(TAG,
								"transfer login  TransferSsoTokenCreatAction error:" + e.toString());
					}
					// Writes only while the waiter is still waiting; once state[1] is set, the
					// already returned result is left as it was.
					synchronized (lock) {
						if (!state[1]) {
							if (success) {
								result.setCode(SsoTokenCreatCode.SUCCESS);
							}
							if (resultStr != null) {
								result.setResult(resultStr);
							}
						}
						state[0] = true;
					}
					TransferSsoTokenCreatAction.this.notifyComplete(lock);
				}

				@Override
				public void onException(Throwable e) {
					// No result is written, so the caller gets the initial FAILED result; setting
					// the flag still ends the wait early.
					synchronized (lock) {
						state[0] = true;
					}
					TransferSsoTokenCreatAction.this.notifyComplete(lock);
				}
			});

			// Waiting for complete
			try{
				synchronized (lock) {
					try {
						// The deadline loop waits again for the remaining time after a spurious
						// wakeup; e.g. waking at 120000 ms without state[0] leaves 180000 ms to
						// wait.
						long deadline = System.currentTimeMillis() + GET_INFO_TIMEOUT;
						long remaining = GET_INFO_TIMEOUT;
						// Checking state[0] before waiting covers a callback that finished before
						// this block took the lock, whose notify would otherwise be missed.
						while (!state[0] && remaining > 0) {
							lock.wait(remaining);
							remaining = deadline - System.currentTimeMillis();
						}
					} catch (Throwable e) {
						LoggerFactory.getTraceLogger().debug(TAG, "transfer login  TransferSsoTokenCreatAction wait error");
					}
					// Set inside the lock so that a callback arriving after the timeout sees it
					// and skips writing.
					state[1] = true;
				}
			}catch (Exception e) {
				LoggerFactory.getTraceLogger().debug(TAG, "transfer login  TransferSsoTokenCreatAction wait Throwable e:" + e.toString());
			}
		}catch (Throwable e) {
			LoggerFactory.getTraceLogger().debug(TAG, "transfer login  TransferSsoTokenCreatAction Throwable e:"+e.toString());
		}
		return result;
	}

	/**
	 * Takes the lock because notifyAll needs the monitor; callers set state[0] first, so the
	 * waiter's loop condition is already met when it wakes.
	 */
	private void notifyComplete(Object lock) {
		synchronized (lock) {
			LoggerFactory.getTraceLogger().debug(TAG, "transfer login notify");
			lock.notifyAll();
		}
	}
}
