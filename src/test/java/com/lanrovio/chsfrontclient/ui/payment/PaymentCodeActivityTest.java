package com.lanrovio.chsfrontclient.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.ui.main.MainActivity;
import com.lanrovio.chsfrontclient.ui.payResult.PayResultActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import apphost.AppHost;

/**
 * The payment code from the mine tab: authorised with the wallet through the payment SDK, shown,
 * refreshed with a new code as time goes on, paid (recorded at the wallet's gateway by the test),
 * and un-authorised.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentCodeActivityTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    private static TextView payCode() {
        return AppHost.top().findViewById(R.id.text_paycode);
    }

    /** The code the screen shows, revealed as the user does */
    private static String revealed() {
        AppHost.act("click:text_paycode");
        String code = payCode().getText().toString();
        assertTrue(code, code.matches("\\d{18}"));
        return code;
    }

    /** Waits, as the user does, for the screen's work on its own thread to show */
    private static Activity waitFor(java.util.function.BooleanSupplier shown) {
        for (int i = 0; i < 20 && !shown.getAsBoolean(); i++) {
            AppHost.settle();
        }
        assertTrue(AppHost.screen(), shown.getAsBoolean());
        return AppHost.top();
    }

    @Test
    public void codeIsShownRefreshedWithTimePaidAndUnAuthorised() {
        SeedMember.start();
        AppHost.act("click:rb_mine");
        assertTrue(AppHost.act("click:img_paycode") instanceof PaymentCodeActivity);
        assertTrue(payCode().getText().toString(), payCode().getText().toString().matches("\\d{4}\\*{6}查看数字"));
        String first = revealed();

        // time goes on (the wallet's clock, which the payment SDK keeps to): the code shown has
        // expired there, and the screen makes new ones until the wallet takes one
        AppHost.wallet.clockSkewSeconds += 300;
        String next = first;
        for (int i = 0; i < 20 && next.equals(first); i++) {
            AppHost.act("click:text_paycode");
            next = payCode().getText().toString().matches("\\d{18}") ? payCode().getText().toString() : first;
        }
        assertNotEquals(first, next);

        AppHost.wallet.payments.put(next, "{\"payCode\":\"" + next + "\",\"realAmount\":12.5,\"paySuccessDate\":\"2024-01-02 10:00:00\"}");
        Activity result = waitFor(() -> AppHost.top() instanceof PayResultActivity);
        assertEquals("12.5", result.getIntent().getStringExtra("priceAll"));

        AppHost.act("back");
        assertTrue(AppHost.act("click:img_paycode") instanceof PaymentCodeActivity);
        AppHost.act("click:image_more");
        AppHost.act("click:取消授权");
        assertTrue(AppHost.act("click:确定") instanceof MainActivity);
        assertEquals("已取消支付宝授权", AppHost.toast());
    }
}
