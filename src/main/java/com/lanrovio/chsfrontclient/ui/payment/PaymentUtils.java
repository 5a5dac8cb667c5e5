package com.lanrovio.chsfrontclient.ui.payment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.alipay.android.phone.inside.api.model.BaseModel;
import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;
import com.alipay.android.phone.inside.api.model.request.AuthRequestModel;
import com.alipay.android.phone.inside.api.model.request.CreateCodeRequestModel;
import com.alipay.android.phone.inside.api.model.request.PayCodeUnAuthModel;
import com.alipay.android.phone.inside.api.model.request.PreCheckModel;
import com.alipay.android.phone.inside.api.model.request.QueryPayModel;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.code.AuthCode;
import com.alipay.android.phone.inside.api.result.code.GenerateCodeCode;
import com.alipay.android.phone.inside.api.result.code.PayCodeUnAuthCode;
import com.alipay.android.phone.inside.api.result.code.PreCheckCode;
import com.alipay.android.phone.inside.api.result.code.QueryPayCode;
import com.alipay.android.phone.inside.service.InsideOperationService;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.response.V3.SystemParamsBean;
import com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber.BindPhoneLoginActivity;
import com.lanrovio.chsfrontclient.ui.login.LoginActivity;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;

/**
 * 支付帮助类
 */
public final class PaymentUtils {
    /**
     * Set as the push device id on the pre-check, auth and create-code requests. queryPay and
     * loginOut do not set it.
     */
    private static final String PUSH_DEVICE_ID = "caihuasuan";

    private PaymentUtils() {
    }

    /**
     * Check alipay app install.
     * 检查支付宝应用是否安装.
     *
     * @return the boolean, true is installed, false is not installed. 布尔值,true为安装,false为未安装.
     */
    public static boolean isInstallAlipay() {
        // Alipay is detected by whether any activity resolves a VIEW intent for the alipays
        // scheme, not by package name. Any handler of that scheme counts as installed.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        ComponentName componentName = intent.resolveActivity(YCAppContext.getInstance().getPackageManager());
        return componentName != null;
    }


    /**
     * Pre check operation result.
     * 预校验.
     *
     * @param authToken   the auth token 授权后返回的token(为空时不使用授权登录)
     * @param alipayUserId the alipay user id 支付宝用户id
     * @return the operation result 请求结果数据
     */
    public static OperationResult<PreCheckCode> preCheck(String authToken, String alipayUserId) throws Exception {
        PreCheckModel preCheckModel = new PreCheckModel();
        // The user id is set here even when configBaseMode skips the open-auth fields because the
        // token is empty.
        preCheckModel.setAlipayUserId(alipayUserId);
        configBaseMode(preCheckModel, authToken, alipayUserId);
        preCheckModel.setPushDeviceId(PUSH_DEVICE_ID);
        PaymentCodePresenterImpl.log("预校验参数：alipayUserId = " + alipayUserId);
        // Exceptions from the service are not caught here. Callers handle them.
        return InsideOperationService.getInstance().startAction(YCAppContext.getInstance(), preCheckModel);
    }

    /**
     * Auth request operation result.
     * 认证请求
     *
     * @param authBizData the auth biz data 授权请求的参数包
     * @return the operation result 请求结果数据
     */
    public static OperationResult<AuthCode> authRequest(String authBizData) throws Exception {
        AuthRequestModel authRequestModel = new AuthRequestModel();
        // Passing an empty token and user id means the auth request never carries the open-auth
        // login fields.
        configBaseMode(authRequestModel, "", "");
        authRequestModel.setPushDeviceId(PUSH_DEVICE_ID);
        authRequestModel.setAuthBizData(authBizData);
        PaymentCodePresenterImpl.log("请求授权参数：authBizData = " + authBizData);
        return InsideOperationService.getInstance().startAction(YCAppContext.getInstance(), authRequestModel);
    }

    /**
     * Create code operation result.
     * 生成付款码.
     *
     * @param authToken   the auth token 授权后返回的token(为空时不使用授权登录)
     * @param alipayUserId the alipay user id 支付宝用户id
     * @return the operation result 请求结果数据
     */
    public static OperationResult<GenerateCodeCode> createCode(String authToken, String alipayUserId) throws Exception {
        CreateCodeRequestModel createCodeRequestModel = new CreateCodeRequestModel();
        configBaseMode(createCodeRequestModel, authToken, alipayUserId);
        createCodeRequestModel.setPushDeviceId(PUSH_DEVICE_ID);
        createCodeRequestModel.setPolicy("default");
        PaymentCodePresenterImpl.log("生成付款码参数：userId = " + alipayUserId);
        return InsideOperationService.getInstance().startAction(YCAppContext.getInstance(), createCodeRequestModel);
    }

    /**
     * Query pay operation result.
     * 轮询付款码状态.
     *
     * @param payCode     the pay code 付款码
     * @param appName     the app name 应用名
     * @param authToken   the auth token 授权后返回的token(为空时不使用授权登录)
     * @param alipayUserId the alipay user id 支付宝用户id
     * @return the operation result 请求结果数据
     */
    public static OperationResult<QueryPayCode> queryPay(String payCode, String appName, String authToken, String alipayUserId) throws Exception {
        QueryPayModel queryPayModel = new QueryPayModel();
        configBaseMode(queryPayModel, authToken, alipayUserId);
        queryPayModel.setPayCode(payCode);
        queryPayModel.setAppName(appName);
        PaymentCodePresenterImpl.log("轮询参数：payCode = " + payCode + "；appName = " + appName + "；alipayUserId = " + alipayUserId);
        return InsideOperationService.getInstance().startAction(YCAppContext.getInstance(), queryPayModel);
    }

    /**
     * 取消授权
     *
     * @param authToken   the auth token 授权后返回的token(为空时不使用授权登录)
     * @param alipayUserId the alipay user id 支付宝用户id
     * @return the operation result 请求结果数据
     */
    public static OperationResult<PayCodeUnAuthCode> loginOut(String authToken, String alipayUserId) throws Exception {
        PayCodeUnAuthModel payCodeUnAuthModel = new PayCodeUnAuthModel();
        configBaseMode(payCodeUnAuthModel, authToken, alipayUserId);
        PaymentCodePresenterImpl.log("取消授权参数：userId = " + alipayUserId);
        return InsideOperationService.getInstance().startAction(YCAppContext.getInstance(), payCodeUnAuthModel);
    }


    /**
     * Sets the common request data.
     * 参数配置
     *
     * @param baseModel    the request model 请求的参数模型
     * @param authToken   the auth token 授权后返回的token(为空时不使用授权登录)
     * @param alipayUserId the alipay user id 支付宝用户id
     */
    private static void configBaseMode(BaseModel baseModel, String authToken, String alipayUserId) {
        // Every request is marked as coming from a third-party app.
        baseModel.setThirdPartyApp(true);
        // The open-auth fields go only on models that support them, and only when both token and
        // user id are non-empty. If either is missing, none of the three is set, so no partial
        // auth state is sent.
        if (baseModel instanceof BaseOpenAuthModel && !TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(alipayUserId)) {
            ((BaseOpenAuthModel) baseModel).setAlipayUserId(alipayUserId);
            ((BaseOpenAuthModel) baseModel).setAuthToken(authToken);
            ((BaseOpenAuthModel) baseModel).setOpenAuthLogin(true);
        }

    }


    /**
     * 进入付款码页面
     *
     * @param mActivity 当前页面
     */
    public static void jumpPaymentCodeActivity(Activity mActivity) {
        // The checks run in order: logged in, then mobile bound, then Alipay installed.
        // getHeaderInfo() is null-checked here before getMobile() is called below.
        if (TextUtils.isEmpty(YCAppContext.getInstance().getToken()) || YCAppContext.getInstance().getHeaderInfo() == null) {
            Intent intent = new Intent(mActivity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
            return;
        }
        if (TextUtils.isEmpty(YCAppContext.getInstance().getHeaderInfo().getMobile())) {
            Intent intent = new Intent(mActivity, BindPhoneLoginActivity.class);
            // The extra is read back by this exact key, spelling included, so the receiving screen
            // must use the same key.
            intent.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
            return;
        }
        if (isInstallAlipay()) {
            Intent intent = new Intent(mActivity, PaymentCodeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
        } else {
            // The bundled tip is the default. A non-empty message from the system parameters
            // replaces it, and a null bean keeps the default.
            String tips = YCAppContext.getInstance().getString(R.string.alipay_app_tips);
            SystemParamsBean systemParamsBean = YCAppContext.getInstance().getSystemParamsBean();
            if (systemParamsBean != null && !TextUtils.isEmpty(systemParamsBean.getAlipayAppUninstallAuthorizeFailedTipMessage())) {
                tips = systemParamsBean.getAlipayAppUninstallAuthorizeFailedTipMessage();
            }
            // Without the Alipay app the payment screen is not opened. The dialog only informs,
            // and its button just dismisses it.
            new AlertDialog.Builder(mActivity).setTitle(R.string.tips_title).
                    setMessage(tips)
                    .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }
}
