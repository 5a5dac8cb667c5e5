/*
 * Starts a WeChat payment. It creates and registers an IWXAPI for the given app id, checks that
 * WeChat is installed, parses the server's JSON into WechatPayModel with Gson, copies each field
 * into a PayReq and sends it. The listener hears onError at each failing step and onSuccess once
 * the request is handed over.
 */
package com.lanrovio.baselib.utils.wepay;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanrovio.baselib.lisenter.OnWepayListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * <pre>
 *     desc   : 调起微信支付。支付结果由微信回调到 wxapi.WXPayEntryActivity，这里只报告能否调起
 * </pre>
 */
public class WechatPayUtils {

    /** @param payParam WechatPayModel 的 JSON */
    public static void doWXPay(Context context, String appId, String payParam, OnWepayListener listener) {
        // The application context avoids holding the caller's Activity, and false turns off
        // signature checking.
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, false);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            listener.onError("未安装微信");
            return;
        }
        WechatPayModel model;
        try {
            // Only malformed JSON reaches the catch; JSON that lacks a field leaves that request
            // field null.
            model = new Gson().fromJson(payParam, WechatPayModel.class);
        } catch (JsonSyntaxException e) {
            listener.onError("支付参数错误");
            return;
        }
        PayReq req = new PayReq();
        req.appId = model.appid;
        req.partnerId = model.partnerid;
        req.prepayId = model.prepayid;
        req.packageValue = model.packageValue;
        req.nonceStr = model.noncestr;
        req.timeStamp = model.timestamp;
        req.sign = model.sign;
        // A true result from sendReq means only that the request was passed on, not that the
        // payment succeeded.
        if (api.sendReq(req)) {
            listener.onSuccess("已调起微信支付");
        } else {
            listener.onError("调起微信支付失败");
        }
    }
}
