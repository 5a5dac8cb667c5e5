/*
 * End-to-end tests of the payment-code job: each test runs request models through
 * InsideOperationService.startAction against a local WalletServer, authorising first through a
 * wallet app registered with Robolectric's package manager, then making, querying or revoking
 * codes. setUp points the SDK at the server through a system property and deletes any seed;
 * tearDown stops the server and clears the property. The server's payments map and
 * clockSkewSeconds let a test decide how the gateway answers a query.
 */
package com.alipay.android.phone.inside.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.alipay.android.phone.inside.api.model.BaseModel;
import com.alipay.android.phone.inside.api.model.request.AuthRequestModel;
import com.alipay.android.phone.inside.api.model.request.CreateCodeRequestModel;
import com.alipay.android.phone.inside.api.model.request.PayCodeUnAuthModel;
import com.alipay.android.phone.inside.api.model.request.PreCheckModel;
import com.alipay.android.phone.inside.api.model.request.QueryPayModel;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.ResultCode;
import com.alipay.android.phone.inside.api.result.code.AuthCode;
import com.alipay.android.phone.inside.api.result.code.GenerateCodeCode;
import com.alipay.android.phone.inside.api.result.code.PayCodeUnAuthCode;
import com.alipay.android.phone.inside.api.result.code.PreCheckCode;
import com.alipay.android.phone.inside.api.result.code.QueryPayCode;
import com.alipay.android.phone.inside.barcode.plugin.BarcodePlugin;
import com.alipay.android.phone.inside.common.setting.InsideSetting;
import com.alipay.android.phone.inside.framework.LauncherApplication;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;

import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import walletserver.WalletServer;

/**
 * The payment-code job as the app's PaymentUtils drives it, against the wallet gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentCodeFlowTest {
    private WalletServer wallet;

    /**
     * A fresh gateway, and no seed left on this side by an earlier test (the SDK keeps its
     * application for the process, so its stores outlive a test).
     */
    @Before
    public void setUp() throws Exception {
        // A new server per test, so payments and clock skew set in one test don't reach the next.
        wallet = WalletServer.start(0);
        // Set before the SDK is initialised and the service is created, so the gateway address is
        // in place when the first action runs.
        System.setProperty(InsideSetting.GATEWAY_PROPERTY, wallet.url());
        LauncherApplication.init(RuntimeEnvironment.getApplication());
        InsideOperationService.getInstance();
        ServiceExecutor.startServiceForResult(BarcodePlugin.SERVICE_DELETE_SEED, new Bundle());
    }

    /**
     * Makes a view intent on the wallet scheme resolve to an activity, so the auth action finds a
     * wallet app; without it auth fails with NOT_INSTALL, as
     * authWithoutTheWalletAppFailsAsNotInstalled shows.
     */
    private static void installWallet() {
        ResolveInfo walletApp = new ResolveInfo();
        walletApp.activityInfo = new ActivityInfo();
        walletApp.activityInfo.packageName = "wallet.app";
        walletApp.activityInfo.name = "wallet.app.Scheme";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), walletApp);
    }

    @After
    public void tearDown() {
        wallet.stop();
        // Cleared so no later test reaches a stopped server through an old address.
        System.clearProperty(InsideSetting.GATEWAY_PROPERTY);
    }

    /**
     * Every action in these tests goes through here, marked as coming from a third-party app; the
     * result's code type follows the model's type parameter.
     */
    private static <T extends ResultCode> OperationResult<T> run(BaseModel<T> model) throws Exception {
        model.setThirdPartyApp(true);
        return InsideOperationService.getInstance().startAction(RuntimeEnvironment.getApplication(), model);
    }

    private static PreCheckModel preCheck() {
        PreCheckModel model = new PreCheckModel();
        model.setPushDeviceId("caihuasuan");
        return model;
    }

    private static CreateCodeRequestModel createCode() {
        CreateCodeRequestModel model = new CreateCodeRequestModel();
        model.setPushDeviceId("caihuasuan");
        model.setPolicy("default");
        return model;
    }

    private static QueryPayModel queryPay(String payCode) {
        QueryPayModel model = new QueryPayModel();
        model.setPayCode(payCode);
        model.setAppName("inside");
        return model;
    }

    private static AuthRequestModel authRequest() {
        AuthRequestModel auth = new AuthRequestModel();
        auth.setPushDeviceId("caihuasuan");
        auth.setAuthBizData("apiname=com.alipay.account.auth&app_id=1&biz_type=openservice&scope=auth_inside");
        return auth;
    }

    /**
     * Installs the wallet, authorises, and returns the result string, which carries the user_id
     * and auth_code pairs.
     */
    private String authorise() throws Exception {
        installWallet();
        OperationResult<AuthCode> result = run(authRequest());
        assertSame(AuthCode.SUCCESS, result.getCode());
        return new JSONObject(result.getResult()).getString("result");
    }

    @Test
    public void authorisedCodeIsAnsweredUnpaidUntilPaid() throws Exception {
        // Before authorisation the pre-check reports AUTH_INVALID; once a code has been made it
        // reports SUCCESS.
        assertSame(PreCheckCode.AUTH_INVALID, run(preCheck()).getCode());
        String authResult = authorise();
        assertTrue(authResult, authResult.contains("user_id=" + wallet.walletUserId));
        assertTrue(authResult, authResult.matches(".*auth_code=\\d+.*"));

        OperationResult<GenerateCodeCode> code = run(createCode());
        assertSame(GenerateCodeCode.SUCCESS, code.getCode());
        String payCode = new JSONObject(code.getResult()).getString("payCode");
        assertTrue(payCode, payCode.matches("\\d{18}"));
        assertSame(PreCheckCode.SUCCESS, run(preCheck()).getCode());

        // Until the gateway holds a payment under this code the query answers QUERY_FAILED; once
        // the map has one, it answers SUCCESS with the gateway's payCode and realAmount.
        assertSame(QueryPayCode.QUERY_FAILED, run(queryPay(payCode)).getCode());
        wallet.payments.put(payCode, "{\"payCode\":\"" + payCode + "\",\"realAmount\":12.5,\"paySuccessDate\":\"2024-01-02 10:00:00\"}");
        OperationResult<QueryPayCode> paid = run(queryPay(payCode));
        assertSame(QueryPayCode.SUCCESS, paid.getCode());
        assertEquals(payCode, new JSONObject(paid.getResult()).getString("payCode"));
        assertEquals(12.5, new JSONObject(paid.getResult()).getDouble("realAmount"), 0);
    }

    @Test
    public void codeIsMadeOfAsciiDigitsInAnArabicLocale() throws Exception {
        authorise();
        Locale locale = Locale.getDefault();
        // Under an Arabic default locale, locale-aware number formatting can produce Arabic-Indic
        // digits, but the code must still be ASCII 0-9; the finally restores the locale so other
        // tests are unaffected.
        Locale.setDefault(new Locale("ar"));
        try {
            OperationResult<GenerateCodeCode> code = run(createCode());
            assertSame(GenerateCodeCode.SUCCESS, code.getCode());
            String payCode = new JSONObject(code.getResult()).getString("payCode");
            assertTrue(payCode, payCode.matches("[0-9]{18}"));
            // Answered like the unpaid code in the first test, not as expired.
            assertSame(QueryPayCode.QUERY_FAILED, run(queryPay(payCode)).getCode());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void unAuthEndsTheAuthorisation() throws Exception {
        authorise();
        assertSame(GenerateCodeCode.SUCCESS, run(createCode()).getCode());

        // After unAuth, both the pre-check and code generation report AUTH_INVALID, so the stored
        // authorisation is gone.
        assertSame(PayCodeUnAuthCode.SUCCESS, run(new PayCodeUnAuthModel()).getCode());
        assertSame(PreCheckCode.AUTH_INVALID, run(preCheck()).getCode());
        assertSame(GenerateCodeCode.AUTH_INVALID, run(createCode()).getCode());
    }

    @Test
    public void authWithoutTheWalletAppFailsAsNotInstalled() throws Exception {
        // With no installWallet call in this test, auth answers FAILED with errorCode NOT_INSTALL.
        OperationResult<AuthCode> result = run(authRequest());
        assertSame(AuthCode.FAILED, result.getCode());
        assertEquals("NOT_INSTALL", new JSONObject(result.getResult()).getString("errorCode"));
    }

    @Test
    public void codeOlderThanItsValidityIsReportedExpired() throws Exception {
        authorise();
        String payCode = new JSONObject(run(createCode()).getResult()).getString("payCode");
        // Moves the gateway's clock 600 seconds ahead, past the code's validity, so the query
        // answers QUERY_EXPIRED instead of QUERY_FAILED.
        wallet.clockSkewSeconds = 10 * 60;
        assertSame(QueryPayCode.QUERY_EXPIRED, run(queryPay(payCode)).getCode());
    }

    @Test
    public void unreachableGatewayFailsCodeGenerationWithoutAskingForAuth() throws Exception {
        // With the gateway down and no authorisation, generation answers FAILED rather than
        // AUTH_INVALID.
        wallet.stop();
        assertSame(GenerateCodeCode.FAILED, run(createCode()).getCode());
        // A running server again, so tearDown has one to stop.
        wallet = WalletServer.start(0);
    }

    @Test
    public void openAuthUnAuthWithoutTokenIsRefusedBeforeTheWallet() throws Exception {
        authorise();
        run(createCode());
        // An open-auth unAuth with a user id but no auth token is refused as PARAMS_ILLEGAL, and
        // the later pre-check still succeeds, so the authorisation is untouched.
        PayCodeUnAuthModel unAuth = new PayCodeUnAuthModel();
        unAuth.setOpenAuthLogin(true);
        unAuth.setAlipayUserId(wallet.walletUserId);
        assertSame(PayCodeUnAuthCode.PARAMS_ILLEGAL, run(unAuth).getCode());
        assertSame(PreCheckCode.SUCCESS, run(preCheck()).getCode());
    }

    @Test
    public void seedOfAnotherTerminalMakesNoCode() throws Exception {
        authorise();
        assertSame(GenerateCodeCode.SUCCESS, run(createCode()).getCode());
        // Wiping this preferences file leaves the saved seed belonging to another terminal, so
        // generation answers AUTH_INVALID.
        LauncherApplication.getInstance().getSharedPreferences("alipay_inside_cashier", Context.MODE_PRIVATE).edit().clear().commit();
        assertSame(GenerateCodeCode.AUTH_INVALID, run(createCode()).getCode());
    }

    @Test
    public void seedOfAnotherWalletUserMakesNoCode() throws Exception {
        authorise();
        run(createCode());
        // Same device and policy, but another user id with a token under open auth; the seed from
        // authorise belongs to wallet.walletUserId, so generation answers AUTH_INVALID.
        CreateCodeRequestModel other = createCode();
        other.setAlipayUserId("2088000000000000");
        other.setAuthToken("token");
        other.setOpenAuthLogin(true);
        assertSame(GenerateCodeCode.AUTH_INVALID, run(other).getCode());
    }
}
