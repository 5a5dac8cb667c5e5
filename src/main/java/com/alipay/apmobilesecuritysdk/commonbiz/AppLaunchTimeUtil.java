/*
 * Keeps a local record, under file "wallet_times" and key "t", of when each package-and-version
 * pair was first seen on the device. The record is a JSON array of single-key objects that map the
 * name to a millisecond timestamp. The update method adds an entry for the running app only if one
 * is not already there, and keeps at most five entries by dropping the oldest. The read method
 * flattens the array into one JSON object. Parse and storage errors are swallowed.
 */
package com.alipay.apmobilesecuritysdk.commonbiz;

import android.content.Context;

import com.alipay.security.mobile.module.commonutils.CommonUtils;
import com.alipay.security.mobile.module.deviceinfo.AppInfo;
import com.alipay.security.mobile.module.localstorage.SecurityStorageUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用于收集用户本地历史所有客户端的首装时间
 *
 */
public class AppLaunchTimeUtil
{
	private static final String FILE_NAME = "wallet_times";
	private static final String KEY = "t";
	private static final int MAX_SIZE = 5;

	public static String readHistoryAppFirstLaunchTime(Context ctx)
	{
		String historyAppListLaunchTime = SecurityStorageUtils.readData(ctx, FILE_NAME, KEY);
		JSONObject resultObject = new JSONObject();
		try
		{
			// Missing or non-array data throws here and yields "{}", or whatever entries were
			// merged before the failure.
			JSONArray jsonArray = new JSONArray(historyAppListLaunchTime);
			int count = jsonArray.length();
			for (int i = 0; i < count; i++){
				JSONObject curItem = (JSONObject)jsonArray.get(i);
				Iterator<?> iter = curItem.keys();
				// Only each item's first key is read; later duplicate keys overwrite earlier ones.
				String key = (String)iter.next();
				resultObject.put(key, curItem.get(key));
			}
		}catch(Exception e){
		}

		return resultObject.toString();
	}

	public static void updateHistoryAppFirstLaunchTime(Context ctx)
	{
		try
		{
			AppInfo appInfoInstance = AppInfo.getInstance();
			List<JSONObject> historyList = new ArrayList<JSONObject>();
			// For example, package "a.b" at version "1.0" gives "a.b_1.0".
			String curName = ctx.getPackageName() + "_" + appInfoInstance.getAppVersion(ctx);
			String historyAppListLaunchTime = SecurityStorageUtils.readData(ctx, FILE_NAME, KEY);

			JSONArray jsonObject = new JSONArray();
			if (CommonUtils.isNotBlank(historyAppListLaunchTime))
			{
				try
				{
					jsonObject = new JSONArray(historyAppListLaunchTime);
				}catch(Exception e){
					jsonObject = new JSONArray();
				}
			}

			int count = jsonObject.length();
			for (int i = 0; i < count; i++)
			{
				JSONObject curItem = jsonObject.getJSONObject(i);
				if(curItem.has(curName)){
					// An existing entry leaves storage untouched, so the first recorded time is
					// kept.
					return;
				}
				else{
					historyList.add(curItem);
				}
			}

			if (historyList.size() >= MAX_SIZE){
				// With five stored, the oldest at index 0 is removed, so adding one keeps five.
				historyList.remove(0);
			}

			JSONObject newItem = new JSONObject();
			newItem.put(curName, "" + System.currentTimeMillis());
			historyList.add(newItem);
			JSONArray newArray = new JSONArray();
			for(JSONObject obj : historyList){
				newArray.put(obj);
			}

			SecurityStorageUtils.writeData(ctx,FILE_NAME, KEY, newArray.toString());
		}catch(Exception e){
		}
	}
}
