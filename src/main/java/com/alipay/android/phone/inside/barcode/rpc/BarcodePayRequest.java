/*
 * Static helpers that query and acknowledge the payment result for a dynamic code, and that send
 * an unauth request, all through the RPC facade returned by BarcodeFacadeFactory. The two query
 * paths build a request, send it, and turn the QueryBuyerResWrapper reply into JSON through
 * analysisQueryResult. Both add the channel index from CodeConfigManager unless the
 * "barcodeChannelDegrade" config equals "true". The two ack methods log errors and swallow them,
 * the query methods log errors and rethrow them, and unAuth logs errors and returns null.
 */
package com.alipay.android.phone.inside.barcode.rpc;

import android.text.TextUtils;

import com.alipay.android.phone.inside.barcode.generate.CodeConfigManager;
import com.alipay.android.phone.inside.barcode.rpc.unauth.InsideSdkCloseRequest;
import com.alipay.android.phone.inside.barcode.rpc.unauth.InsideSdkCloseResult;
import com.alipay.android.phone.inside.commonbiz.ids.OutsideConfig;
import com.alipay.android.phone.inside.commonbiz.ids.RunningConfig;
import com.alipay.android.phone.inside.commonbiz.ids.StaticConfig;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.api.behavior.BehaviorType;
import com.alipay.android.phone.inside.log.api.ex.ExceptionEnum;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BarcodePayRequest {

    /**
     * Key under which the channel index goes into the ext params map or the ext info JSON;
     * package-private, so other classes in this package can read it.
     */
    static final String KEY_CHANNEL_INDEX = "CHANNEL_INDEX";

	/**
	 * The private constructor keeps the class from being created, since every member is static.
	 */
	private BarcodePayRequest() {
		super();
	}

	/**
	 * 向消费码服务发送dynamicId的结果确认
	 */
    public static void sendResultAck(String dynamicId) {
		// Any Throwable, including a failure to get the facade, is logged and never reaches the
		// caller; the behavior event is recorded only after payResultAck returns normally.
		try {
			BarcodePayRpcFacade rpcFacade = BarcodeFacadeFactory.getBarcodePayRpcFacade();

			rpcFacade.payResultAck(dynamicId);

			// log
			LoggerFactory.getBehaviorLogger().addBehavior("BARCODE", BehaviorType.EVENT, "RESULT_ACK");

		} catch (Throwable e) {
			LoggerFactory.getExceptionLogger().addException(ExceptionEnum.EXCEPTION, "BARCODE", "RESULT_ACK", e);

			LoggerFactory.getTraceLogger().error("sendResultAck", e);
		}
	}

    public static JSONObject queryPayResult(String dynamicId) throws Throwable {
		// A null reply gives null; any Throwable, including a JSONException from
		// analysisQueryResult, is logged and then rethrown.
		try {
			QueryBuyerReq req = new QueryBuyerReq();
			req.dynamicId = dynamicId;
			req.userId = RunningConfig.getUserId();
			// Here the ext info is a JSON string, while the query built by buildTaoQueryReq
			// carries a map.
			req.extInfos = getQueryBuyerReqExtInfo(dynamicId);
			BarcodePayRpcFacade rpcFacade = BarcodeFacadeFactory.getBarcodePayRpcFacade();
			QueryBuyerResWrapper res = rpcFacade.queryPayResult(req);
			if (res == null) {
				return null;
			}
			return res.analysisQueryResult();
		} catch (Throwable e) {
			LoggerFactory.getExceptionLogger().addException(ExceptionEnum.EXCEPTION, "BARCODE", "QUERY_PAY_RESULT", e);

			throw e;
		}
	}

	/**
	 * 查询淘宝支付结果
	 */
	public static JSONObject queryTaoPayResult(String dynamicId) throws Throwable {
		LoggerFactory.getTraceLogger().info("inside", "BarcodePayRequest::queryTaoPayResult > dynamicId:" + dynamicId);
		// Same flow as queryPayResult, but the request comes from buildTaoQueryReq and errors are
		// logged under different tags.
		try {
			TaoQueryBuyerReq req = buildTaoQueryReq(dynamicId);
			BarcodePayRpcFacade rpcFacade = BarcodeFacadeFactory.getBarcodePayRpcFacade();
			QueryBuyerResWrapper res = rpcFacade.queryTaoPayResult(req);
			if (res == null) {
				return null;
			}
			return res.analysisQueryResult();

		} catch (Throwable e) {
			LoggerFactory.getExceptionLogger().addException(ExceptionEnum.EXCEPTION, "barcode", "QueryTaoPayResultEx", e);

			throw e;
		}
	}

	/**
	 * 淘宝支付结果Ack
	 */
	public static void taoPayResultAck(String dynamicId) {
		LoggerFactory.getTraceLogger().info("inside", "BarcodePayRequest::taoPayResultAck > dynamicId:" + dynamicId);
		// The behavior event is recorded before the call, so it is logged even when the ack fails,
		// unlike in sendResultAck.
		LoggerFactory.getBehaviorLogger().addBehavior("barcode", BehaviorType.EVENT, "TaoPayResultAck");
		try {
		BarcodePayRpcFacade rpcFacade = BarcodeFacadeFactory.getBarcodePayRpcFacade();
		// The request is built inside the try, so a failure in buildTaoQueryReq is swallowed here
		// too.
		rpcFacade.taoPayResultAck(buildTaoQueryReq(dynamicId));
		} catch(Throwable e) {
			LoggerFactory.getExceptionLogger().addException(ExceptionEnum.EXCEPTION, "barcode", "TaoPayResultAckEx", e);
			LoggerFactory.getTraceLogger().error("sendResultAck", e);
		}
	}

	/**
	 * 构造Rpc请求对象
	 *
	 * @param dynamicId 动态码
	 * @return rpc请求对象
	 */
	private static TaoQueryBuyerReq buildTaoQueryReq(String dynamicId) {
		// This method has no try block, so a failure in the config or CodeConfigManager calls
		// reaches the caller.
		TaoQueryBuyerReq req = new TaoQueryBuyerReq();
		// 商家havanaId
		req.setHavanaId(OutsideConfig.getHavanaId());
		req.setDynamicId(dynamicId);
        Map<String, String> extParams = new HashMap<String, String>();
        extParams.put("sdkType", "ALIPAY_INSIDE");
        extParams.put("sdkHost", StaticConfig.getInsideModel());
		// TextUtils.equals gives false for a null config, so the channel index is added unless the
		// value is exactly "true"; for example "TRUE" still adds it.
		boolean channelDegrade = TextUtils.equals(StaticConfig.getConfig("barcodeChannelDegrade"), "true");
		LoggerFactory.getTraceLogger().print("inside", "BarcodePayRequest::buildTaoQueryReq > channelDegrade: " + channelDegrade);
		if (!channelDegrade) {
			String channelIndex = CodeConfigManager.getInstance().getChannelIndex(dynamicId);
			// A null or empty index leaves the key out rather than sending an empty value.
			if (!TextUtils.isEmpty(channelIndex)) {
				extParams.put(KEY_CHANNEL_INDEX, channelIndex);
			}
		}
        req.setExtInfo(extParams);
		return req;
	}

    /**
     * Errors are swallowed, so the JSON holds whatever was put before the failure; a failure
     * before the put gives "{}".
     */
    private static String getQueryBuyerReqExtInfo(String dynamicId) {
		JSONObject extInfo = new JSONObject();
		try {
            boolean channelDegrade = TextUtils.equals(StaticConfig.getConfig("barcodeChannelDegrade"), "true");
			LoggerFactory.getTraceLogger().print("inside", "BarcodePayRequest::getQueryBuyerReqExtInfo > degrade: " + channelDegrade);
			if (!channelDegrade) {
				String channelIndex = CodeConfigManager.getInstance().getChannelIndex(dynamicId);
				if (!TextUtils.isEmpty(channelIndex)) {
					extInfo.put(KEY_CHANNEL_INDEX, channelIndex);
				}
			}
		} catch (Throwable e) {
			LoggerFactory.getTraceLogger().print("inside", e);
		}

		return extInfo.toString();
	}

	public static InsideSdkCloseResult unAuth() {
		// Returns null on any failure, after logging, so callers must check for null.
		try {
			InsideSdkCloseRequest request = new InsideSdkCloseRequest();
			request.scope = "auth_inside";
			request.tid = RunningConfig.getTid(true);

			BarcodePayRpcFacade rpcFacade = BarcodeFacadeFactory.getBarcodePayRpcFacade();
			return rpcFacade.unauth(request);
		} catch (Throwable e) {
			LoggerFactory.getExceptionLogger().addException(ExceptionEnum.EXCEPTION, "barcode", "UnAuthRpcEx", e);
		}

		return null;
	}
}
