/*
 * Gathers device and app facts for IoT requests. The device ID and apdid token come fresh from the
 * IoT SDK's device API on every call. The app version name, Wi-Fi MAC and Bluetooth MAC are kept
 * in static fields that start at the "--" sentinel, and each getter fills its field on first use
 * so later calls return the stored value.
 */
package com.alipay.android.phone.inside.commonbiz.iot.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.alipay.android.phone.inside.framework.LauncherApplication;
import com.alipay.iot.sdk.APIManager;

import org.json.JSONException;
import org.json.JSONObject;

public class IotBaseUtils {
	
	/**
	 * Sentinel for "not fetched yet": a getter fetches only while its field equals this value, so
	 * a failed version lookup leaves "--", returns it, and tries again on the next call.
	 */
	private static String NOT_INIT = "--";
	private static String appVersion = NOT_INIT;
	private static String wifiMac = NOT_INIT;
	private static String bluetoothMac = NOT_INIT;
	
	private static boolean notInit(String param) {
		return NOT_INIT.equals(param);
	}

	public static String getDeviceId() {
		return APIManager.getInstance().getDeviceAPI().getDeviceId();
	}

	public static String getApdidToken() {
		return APIManager.getInstance().getDeviceAPI().getApdidToken();
	}

	/**
	 * Adds deviceId and apdidToken only where the key is absent, so values the caller supplied
	 * win; the same object is returned, changed in place, and a null param comes back as null.
	 */
	public static JSONObject fillWithDeviceIdAndApdidToken(JSONObject param) {
		if (param != null) {
			try {
				if (!param.has("deviceId")) {
					param.put("deviceId", getDeviceId());
				}
				if (!param.has("apdidToken")) {
					param.put("apdidToken", getApdidToken());
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return param;
	}

	public static String getAppVersionName() {
		if(notInit(appVersion)){
			Context context = LauncherApplication.getInstance();
			PackageManager pm = context.getPackageManager();
			PackageInfo packinfo;
			try {
				packinfo = pm.getPackageInfo(context.getPackageName(), 0);
				appVersion = packinfo.versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		return appVersion;
	}

	public static String getSn() {
		return Build.SERIAL;
	}

	public static String getWifiMac() {
		if(notInit(wifiMac)){
			wifiMac = InsideDeviceUtils.getWifiMac(LauncherApplication.getInstance());
		}
		return wifiMac;
	}

	public static String getBluetoothMac() {
		if(notInit(bluetoothMac)){
			bluetoothMac = InsideDeviceUtils.getBluetoothMac();
		}
		return bluetoothMac;
	}

	/**
	 * "connectivity" is the Context.CONNECTIVITY_SERVICE name; with no active network the result
	 * is false.
	 */
	public static boolean isNetAvailable(Context act) {
		ConnectivityManager connMgr = (ConnectivityManager) act
				.getSystemService("connectivity");
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		if (networkInfo != null) {
			return networkInfo.isAvailable();
		}
		return false;
	}
}
