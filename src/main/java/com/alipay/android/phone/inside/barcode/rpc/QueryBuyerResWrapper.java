/*
 * Serializable holder for a payment query reply, turned into JSON for the caller by
 * analysisQueryResult.
 */
package com.alipay.android.phone.inside.barcode.rpc;

import android.text.TextUtils;

import com.alipay.android.phone.inside.log.api.LoggerFactory;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryBuyerResWrapper implements Serializable {
	/**
	 * 业务的动态码
	 */
	public String dynamicId;

	/**
	 * 动作
	 */
	public String action;

	/**
	 * 扫码成功附带的信息
	 */
	public String attachAction;

	/**
	 * 通用支付参数，mcashierParamStr
	 */
	public String mcashierParamStr;

	/**
	 * 通用业务参数
	 */
	public String sdkBizData;

	/**
	 * 把整个json直接给客户使用
	 */
	public String entireData;

	/**
	 * A non-empty entireData is parsed and returned as is, ignoring the other fields, and bad JSON
	 * throws JSONException; otherwise the five fields are put in a new object.
	 */
	public JSONObject analysisQueryResult() throws JSONException {
		if (TextUtils.isEmpty(entireData)) {
			JSONObject resultObject = new JSONObject();

			resultObject.put("action", action);
			resultObject.put("attachAction", attachAction);
			resultObject.put("dynamicId", dynamicId);
			resultObject.put("mcashierParamStr", mcashierParamStr);
			resultObject.put("sdkBizData", sdkBizData);

			LoggerFactory.getTraceLogger().info("inside", "result: " + resultObject);
			return resultObject;
		} else {
			LoggerFactory.getTraceLogger().info("inside", "entireData: " + entireData);
			return new JSONObject(entireData);
		}
	}
}
