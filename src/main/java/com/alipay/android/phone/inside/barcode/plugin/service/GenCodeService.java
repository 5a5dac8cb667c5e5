/*
 * Handles a barcode-generation request. It reports SDK info, starts a server-time sync, checks
 * account uniformity and the caller's user id, and then asks OtpManager for a payment code under
 * the requested channel policy. Generation failures are recorded as one flag per exception type.
 * When no payCode comes back, the code either answers UNAUTH or, for third-party apps,
 * reinitialises the OTP seed and retries once. Every path returns a Bundle built by buildResult,
 * holding a resultCode of SUCCESS, FAILED or UNAUTH plus the barcode Bundle.
 */
package com.alipay.android.phone.inside.barcode.plugin.service;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.inside.barcode.OtpManager;
import com.alipay.android.phone.inside.barcode.generate.model.ChannelPolicy;
import com.alipay.android.phone.inside.barcode.util.OtpSeedUpdate;
import com.alipay.android.phone.inside.barcode.util.ServerTimeSyncUtil;
import com.alipay.android.phone.inside.barcode.util.UserIdUtil;
import com.alipay.android.phone.inside.commonbiz.ids.OutsideConfig;
import com.alipay.android.phone.inside.framework.service.AbstractInsideService;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.api.behavior.BehaviorType;

import org.json.JSONObject;

public class GenCodeService extends AbstractInsideService<JSONObject, Bundle>{

    /**
     * UnAuthService also uses this tag for its trace output.
     */
    static final String TAG = "inside";

    static final String CODE_SUCCESS = "SUCCESS";

    static final String CODE_FAILED = "FAILED";

    static final String CODE_UNAUTH = "UNAUTH";

    @Override
    public Bundle startForResult(JSONObject args) throws Exception {
        //上报SDK信息
        reportCasheirInfo();
        //更新服务端时间
        ServerTimeSyncUtil.startSyncServerTime("Gencode");
        //处理一致性
        boolean uniformity = dealUniformity(args);
        //一致性处理结果， 不通过，返回失败
        if (!uniformity) {
            // A uniformity failure returns FAILED with an empty barcode before user matching or
            // generation is tried.
            return buildResult(CODE_FAILED, new Bundle());
        }
        //匹配用户
        if (!UserIdUtil.matchAlipayUserId(args)) {
            //未授权
            return buildResult(CODE_UNAUTH, new Bundle());
        }
        //渠道策略
        String policy = args.optString("policy", "");
        // An empty or missing policy is logged as the NO_CHANNEL value, but the empty string
        // itself is what gets passed to generation.
        LoggerFactory.getBehaviorLogger().addBehavior("barcode", BehaviorType.EVENT, "ChannelPolicy|" + (TextUtils.isEmpty(policy) ? ChannelPolicy.NO_CHANNEL.getValue() : policy));

        // There is one flag per failure kind, and a single generation call sets at most one of
        // them. The flags drive both the behaviour logging and the fallback branch below.
        boolean precheckParamsEx = false;
        boolean precheckUniformityEx = false;
        boolean sgGenerateEx = false;
        boolean commonEx = false;
        // This stays an empty Bundle if generation throws, so isGenerateSuccess returns false and
        // the fallback runs.
        Bundle barcode = new Bundle();
        try {
            barcode = OtpManager.getInstance().generateBarcodeByPolicy(policy);
        } catch (OtpManager.PrecheckParamsException e) {
            precheckParamsEx = true;
        } catch (OtpManager.PrecheckUniformityException e) {
            precheckUniformityEx = true;
        } catch (OtpManager.SGGenerateException e) {
            sgGenerateEx = true;
        } catch (Exception e) {
            commonEx = true;
            LoggerFactory.getExceptionLogger().addException("gencode", "GenerateBarcodeCommonEx", e);
        }
        // Parameter-precheck and SG failures are logged as unauthorised, and a uniformity precheck
        // failure is logged as a device mismatch.
        if (precheckParamsEx || sgGenerateEx) {
            //未授权
            LoggerFactory.getBehaviorLogger().addBehavior("barcode", BehaviorType.EVENT, "GencodeUnAuth");
        } else if (precheckUniformityEx) {
            //设备不一致
            LoggerFactory.getBehaviorLogger().addBehavior("barcode", BehaviorType.EVENT, "MatchDeviceInfoFailed");
        }
        Bundle result = new Bundle();
        if (!isGenerateSuccess(barcode)) {
            // The last field lists the four flags in order, for example "false,true,false,false"
            // for a device-uniformity failure.
            LoggerFactory.getBehaviorLogger().addBehavior("otp", BehaviorType.EVENT, "GenerateCodeFailed", precheckParamsEx + "," + precheckUniformityEx + "," + sgGenerateEx + "," + commonEx);
            //非第三方应用不处理，直接返回未授权
            if (!OutsideConfig.isThirdPartyApp()) {
                result = buildResult(CODE_UNAUTH, barcode);
            } else if (precheckUniformityEx) {
                result = buildResult(CODE_UNAUTH, barcode);
            } else {
                // Third-party apps whose failure was not a device mismatch reinitialise the OTP
                // seed. A seed status of SUCCESS retries generation once, UNAUTH maps to UNAUTH,
                // and any other status maps to FAILED.
                OtpSeedUpdate update = new OtpSeedUpdate("Gencode");
                String status = update.initOtpSeed();
                if (TextUtils.equals(status, CODE_SUCCESS)) {
                    //成功，再次生成条码
                    try {
                        barcode = OtpManager.getInstance().generateBarcodeByPolicy(policy);
                        result = buildResult(CODE_SUCCESS, barcode);
                    } catch (Throwable e) {
                        LoggerFactory.getExceptionLogger().addException("opt", "GenerateCodeRepeatedEx", e);
                        // barcode still holds the first attempt's Bundle here, because the failed
                        // assignment never completed.
                        result = buildResult(CODE_FAILED, barcode);
                    }
                } else if (TextUtils.equals(status, CODE_UNAUTH)) {
                    result = buildResult(CODE_UNAUTH, barcode);
                } else {
                    result = buildResult(CODE_FAILED, barcode);
                }
            }
        } else {
            result = buildResult(CODE_SUCCESS, barcode);
        }
        return result;
    }

    /**
     * Generation counts as successful only when payCode is non-null and non-empty; other keys are
     * not checked.
     */
    private boolean isGenerateSuccess(Bundle barcode) {
        String payCode = barcode.getString("payCode");
        return !TextUtils.isEmpty(payCode);
    }

    /**
     * Puts reLogin=true into the caller's args and then runs the account uniformity service. The
     * check passes when the account is uniform or the relogin succeeded. Any throwable, such as a
     * null Bundle being dereferenced, is only traced and leaves the result true.
     */
    private boolean dealUniformity(JSONObject args) {
        boolean result = true;
        try {
            args.put("reLogin", true);
            Bundle bundle = (Bundle)ServiceExecutor.startServiceForResult("COMMONBIZ_SERVICE_ACCOUNTUNIFORMITY", args);
            boolean uniformity = bundle.getBoolean("uniformity", false);
            boolean reLoginResult = bundle.getBoolean("reLoginResult", false);
            LoggerFactory.getBehaviorLogger().addBehavior("barcode", BehaviorType.EVENT, "BarcodeAccountUniformity|" + uniformity);
            result = uniformity || reLoginResult;
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().print(TAG, e);
        }
        return result;
    }

    private void reportCasheirInfo() {
        LoggerFactory.getBehaviorLogger().addBehavior("barcode", BehaviorType.EVENT, "BarcodeReportSDKInfo");
        // The report service is started with null parameters and no callback, and its outcome is
        // not checked.
        ServiceExecutor.startService("com.alipay.android.phone.inside.PHONE_CASHIER_REPORT", null);
    }


    private Bundle buildResult(String resultCode, Bundle barcode) {
        Bundle result = new Bundle();
        result.putString("resultCode", resultCode);
        result.putBundle("barcode", barcode);
        return result;
    }
}
