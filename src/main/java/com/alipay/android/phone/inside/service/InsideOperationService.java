/*
 * Dispatches SDK requests to actions by name. The first getInstance call runs the constructor,
 * which fills a name-to-action map and registers the barcode and cashier plugins and three named
 * services with PluginManager, so this setup happens once per process. startAction then
 * initialises LauncherApplication with the caller's context and picks the action named by the
 * model's operation. It flattens the model's Bundle into a JSONObject and hands that to
 * OutsideConfig.update and then to the action. Finally it rewraps the action's result code and
 * payload as an OperationResult typed for the model.
 */
package com.alipay.android.phone.inside.service;

import android.content.Context;
import android.os.Bundle;

import com.alipay.android.phone.inside.api.model.BaseModel;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.ResultCode;
import com.alipay.android.phone.inside.barcode.plugin.BarcodePlugin;
import com.alipay.android.phone.inside.cashier.CashierPlugin;
import com.alipay.android.phone.inside.commonbiz.action.SdkAction;
import com.alipay.android.phone.inside.commonbiz.ids.OutsideConfig;
import com.alipay.android.phone.inside.commonbiz.service.WalletInfoReportService;
import com.alipay.android.phone.inside.framework.LauncherApplication;
import com.alipay.android.phone.inside.framework.plugin.PluginManager;
import com.alipay.android.phone.inside.main.action.AlipayTokenTrustLoginAction;
import com.alipay.android.phone.inside.main.action.AlipayTrustTokenAction;
import com.alipay.android.phone.inside.main.action.AuthRequestAction;
import com.alipay.android.phone.inside.main.action.CheckWalletAppStatusAction;
import com.alipay.android.phone.inside.main.action.CreateCodeAction;
import com.alipay.android.phone.inside.main.action.InsideInitAction;
import com.alipay.android.phone.inside.main.action.IotAdsQueryMemberAction;
import com.alipay.android.phone.inside.main.action.IotAdxBoothInfoAction;
import com.alipay.android.phone.inside.main.action.IotAdxExitAction;
import com.alipay.android.phone.inside.main.action.IotPayCheckAuditStatusAction;
import com.alipay.android.phone.inside.main.action.MYOAuthLoginAction;
import com.alipay.android.phone.inside.main.action.MYOAuthLoginPreCheckAction;
import com.alipay.android.phone.inside.main.action.PreCheckAction;
import com.alipay.android.phone.inside.main.action.QueryPayAction;
import com.alipay.android.phone.inside.main.action.SaveTransferLoginInfoAction;
import com.alipay.android.phone.inside.main.action.TransferInfoAction;
import com.alipay.android.phone.inside.main.action.TransferInitInfoAction;
import com.alipay.android.phone.inside.main.action.TransferSsoTokenCreatAction;
import com.alipay.android.phone.inside.main.action.UnAuthAction;
import com.alipay.user.mobile.external.InSideService.AlipayTokenTrustLoginService;
import com.alipay.user.mobile.external.InSideService.AlipayTrustTokenService;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's entry: runs a request model's operation. The model's fields become the parameters of
 * the action registered under the operation's ActionEnum name; the action's result code comes
 * back through the operation, typed for the model.
 */
public class InsideOperationService {
    private static InsideOperationService sInstance;
    /**
     * Keyed by each action's getActionName(). startAction looks actions up here by the operation's
     * action name, so an operation whose action name isn't in this map can't be run.
     */
    private final Map<String, SdkAction> mActions = new HashMap<String, SdkAction>();

    /**
     * Private, so instances come only from getInstance.
     */
    private InsideOperationService() {
        SdkAction[] actions = {
                new PreCheckAction(), new AuthRequestAction(), new CreateCodeAction(), new QueryPayAction(),
                new UnAuthAction(), new InsideInitAction(), new AlipayTrustTokenAction(),
                new AlipayTokenTrustLoginAction(), new CheckWalletAppStatusAction(), new MYOAuthLoginAction(),
                new MYOAuthLoginPreCheckAction(), new SaveTransferLoginInfoAction(), new TransferInfoAction(),
                new TransferInitInfoAction(), new TransferSsoTokenCreatAction(), new IotAdsQueryMemberAction(),
                new IotAdxBoothInfoAction(), new IotAdxExitAction(), new IotPayCheckAuditStatusAction()
        };
        // If two actions report the same name, the later one in the array replaces the earlier one
        // in the map.
        for (SdkAction action : actions) {
            mActions.put(action.getActionName(), action);
        }
        // These registrations sit in the singleton's constructor, so they run once, on the first
        // getInstance call, before any action can run.
        PluginManager.registerPlugin(new BarcodePlugin());
        PluginManager.registerPlugin(new CashierPlugin());
        PluginManager.registerService("COMMONBIZ_SERVICE_WALLETAPP_INFO_REPORT", new WalletInfoReportService());
        PluginManager.registerService("ALIPAY_TRUST_TOKEN_SERVICE", new AlipayTrustTokenService());
        PluginManager.registerService("ALIPAY_TOKEN_TRUST_LOGIN_SERVICE", new AlipayTokenTrustLoginService());
    }

    /**
     * Synchronized so that concurrent first calls build one instance and don't run the plugin and
     * service registrations twice.
     */
    public static synchronized InsideOperationService getInstance() {
        if (sInstance == null) {
            sInstance = new InsideOperationService();
        }
        return sInstance;
    }

    /**
     * Blocks until the action is done, so call it off the main thread.
     *
     * @throws UnsupportedOperationException when no action runs the model's operation
     */
    @SuppressWarnings("unchecked")
    public <T extends ResultCode> OperationResult<T> startAction(Context context, BaseModel<T> model) throws Exception {
        // This runs before the lookup, so the framework is initialised with the caller's context
        // even when the operation has no action and the call throws.
        LauncherApplication.init(context);
        IBizOperation<T> operation = model.getOperaion();
        String actionName = operation.getAction().getActionName();
        SdkAction action = mActions.get(actionName);
        if (action == null) {
            throw new UnsupportedOperationException("no action for " + actionName);
        }
        // Only String values carry over. Bundle.getString gives null for a value of another type,
        // and JSONObject.put with a null value leaves the key out. For example, a Bundle holding
        // bizType "pay" and count 3 becomes {"bizType":"pay"}.
        JSONObject params = new JSONObject();
        Bundle fields = model.toBundle();
        for (String key : fields.keySet()) {
            params.put(key, fields.getString(key));
        }
        // OutsideConfig gets the full parameter object before the action does.
        OutsideConfig.update(params);
        // The action runs on the calling thread, and this call waits for its result.
        OperationResult<? extends ResultCode> done = action.doAction(params);
        // The action's own code is mapped to the model's ResultCode type by its value. A missing
        // code is passed on as a null value for parseResultCode to handle.
        ResultCode code = done.getCode();
        OperationResult<T> result = new OperationResult<T>(
                operation.parseResultCode(actionName, code == null ? null : code.getValue()), actionName);
        // The payload is passed through as it is; only the code is retyped.
        result.setResult(done.getResult());
        return result;
    }
}
