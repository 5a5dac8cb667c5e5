/*
 * Switches the payment channel through the cashier pay service and, on success, stores the
 * returned settings as the last code config. It builds an order_info string from the user id, the
 * assigned channel of the last config and the app channel. It then starts the cashier service and
 * blocks the calling thread on a latch until the callback completes or fails. A resultStatus of
 * "10000" yields SUCCESS with the LAST_SELECT config's simple JSON; anything else yields FAILED
 * with an empty value.
 */
package com.alipay.android.phone.inside.barcode.plugin.service;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.inside.barcode.OtpManager;
import com.alipay.android.phone.inside.barcode.generate.CodeConfigManager;
import com.alipay.android.phone.inside.barcode.generate.model.ChannelPolicy;
import com.alipay.android.phone.inside.barcode.generate.model.CodeConfig;
import com.alipay.android.phone.inside.commonbiz.ids.InsideChannel;
import com.alipay.android.phone.inside.commonbiz.ids.OutsideConfig;
import com.alipay.android.phone.inside.commonbiz.ids.RunningConfig;
import com.alipay.android.phone.inside.commonbiz.ids.StaticConfig;
import com.alipay.android.phone.inside.framework.service.AbstractInsideService;
import com.alipay.android.phone.inside.framework.service.IInsideServiceCallback;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.api.behavior.BehaviorType;

import org.json.JSONObject;

import java.util.concurrent.CountDownLatch;

/**
 * 通过收银台切换付款渠道，并更新本地码配置。
 */
public class SwitchChannelService extends AbstractInsideService<JSONObject, Bundle> {

    static final String TAG = "inside";

    static final String CODE_SUCCESS = "SUCCESS";

    static final String CODE_FAILED = "FAILED";

    @Override
    public Bundle startForResult(JSONObject args) throws Exception {
        Bundle result = new Bundle();
        // The callback fills this Bundle. It stays empty after an exception or null data, which
        // makes isSwitchSuccess return false.
        final Bundle cashierResult = new Bundle();
        // With a count of one, whichever callback runs first releases the wait.
        final CountDownLatch latch = new CountDownLatch(1);

        Bundle bundle = new Bundle();
        String externalInfo = getExternalInfo();
        bundle.putString("order_info", externalInfo);

        // The extern_token value is replaced with *** before logging; only the Tao format contains
        // that token.
        LoggerFactory.getBehaviorLogger().add("barcde", BehaviorType.EVENT, "BarcodeSwitchChannelReq").message("externalInfo:" + externalInfo.replaceAll("extern_token=[^&]*", "extern_token=***"));

        ServiceExecutor.startService("com.alipay.android.phone.inside.PHONE_CASHIER_PAY", bundle, new IInsideServiceCallback<Bundle>() {
            @Override
            public void onComplted(Bundle data) {
                if (data != null) {
                    cashierResult.putAll(data);
                }
                latch.countDown();
            }

            @Override
            public void onException(Throwable e) {
                LoggerFactory.getTraceLogger().error(TAG, e);
                latch.countDown();
            }
        });
        try {
            // The wait has no timeout. An interrupt is only logged, and execution continues with
            // whatever cashierResult holds.
            latch.await();
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().error(TAG, e);
        }

        if (isSwitchSuccess(cashierResult)) {
            String switchResult = getSwitchResult(cashierResult);
            updateCodeConfig(switchResult);
            CodeConfig codeConfig =
                CodeConfigManager.getInstance().getCodeConfig(getContext(), ChannelPolicy.LAST_SELECT);
            // A null config still yields SUCCESS, with an empty resultValue.
            result = buildResult(CODE_SUCCESS, codeConfig == null ? "" : codeConfig.serializeSimpleJson());
        } else {
            result = buildResult(CODE_FAILED, "");
        }
        return result;
    }

    private String getSwitchResult(Bundle cashierResult) {
        String switchResult = cashierResult.getString("result");
        return switchResult;
    }

    private void updateCodeConfig(String switchResult) {
        // Wraps the cashier result in braces only when it neither starts with "{" nor ends with
        // "}". For example, "a":"1" becomes {"a":"1"}.
        if (!switchResult.startsWith("{") && !switchResult.endsWith("}")) {
            switchResult = "{" + switchResult + "}";
        }
        CodeConfigManager.getInstance().updateLastCodeConfig(getContext(), switchResult);
    }

    private Bundle buildResult(String resultCode, String resultValue) {
        Bundle result = new Bundle();
        result.putString("resultCode", resultCode);
        result.putString("resultValue", resultValue);
        return result;
    }

    private boolean isSwitchSuccess(Bundle cashierResult) {
        String resultStatus = cashierResult.getString("resultStatus");
        LoggerFactory.getBehaviorLogger().add("barcode", BehaviorType.EVENT, "BarcodeSwitchChannelResult").param1(resultStatus).message(cashierResult.toString());
        // TextUtils.equals makes a missing resultStatus count as failure instead of throwing.
        return TextUtils.equals("10000", resultStatus);
    }

    private String getExternalInfo() {
        String user_id = RunningConfig.getUserId();
        if (user_id == null) {
            user_id = "";
        }
        String assigned_channel = "";
        // A missing last config or a missing assignedChannel key leaves the channel empty.
        Bundle lastCodeConfig = OtpManager.getInstance().getLastCodeConfig();
        if (lastCodeConfig != null) {
            assigned_channel = lastCodeConfig.getString("assignedChannel", "");
        }
        String externalInfo = "";
        // The Tao channel uses app_name tb and appends the sid as extern_token. Other channels use
        // alipay, or inside in merchant mode, and send no token.
        if (StaticConfig.getInsideChannel() == InsideChannel.Tao) {
            externalInfo = String.format(
                "biz_type=switch_channel&biz_identity=userassets10001&user_id=%s&trade_from=6003&app_name=%s&assigned_channel=%s&extern_token=%s",
                user_id, "tb", assigned_channel, OutsideConfig.getSid());
        } else {
            String appName = "alipay";
            if (StaticConfig.isMerchantMode()) {
                appName = "inside";
            }
            externalInfo = String.format(
                "biz_type=switch_channel&biz_identity=userassets10001&user_id=%s&trade_from=6003&app_name=%s&assigned_channel=%s",
                user_id, appName, assigned_channel);
        }
        return externalInfo;
    }

}
