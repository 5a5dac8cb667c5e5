/*
 * Checks the balance screen reached through the e-contract: the rules page, a withdrawal with its
 * fee, the result screen and the new balance, the detail filtered by a picked condition, and
 * refusals below the minimum or above the balance. openBalance signs the contract only if its
 * first step is still showing, so it works whether or not the member has already signed, and
 * returns the balance as displayed. A lifecycle callback captures the result screen's texts,
 * because that screen goes back to the balance before the clicking act returns.
 */
package com.lanrovio.chsfrontclient.ui.V3.mineBalance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.TextView;

import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.ui.V3.WithDrawResultActivity;
import com.lanrovio.chsfrontclient.ui.V3.electronicContarct.ElectronicContractActivityTest;
import com.lanrovio.chsfrontclient.ui.V3.withDraw.WithDrawActivity;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import apphost.AppHost;

/** The seed member's balance (from the e-contract, once signed), its rules and detail, and withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class MineBalanceActivityTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    /** The seed member's balance screen, reached through the e-contract (signed on the way if need be) */
    private static BigDecimal openBalance() {
        SeedMember.start();
        AppHost.act("click:rb_mine");
        AppHost.act("click:电子签约");
        // The first step showing means the member is unsigned, so sign() must run before 查看余额
        // appears.
        if (AppHost.top().findViewById(R.id.ll_electron_one).isShown()) {
            ElectronicContractActivityTest.sign("310101199003071230");
        }
        assertTrue(AppHost.act("click:查看余额") instanceof MineBalanceActivity);
        return balance();
    }

    private static BigDecimal balance() {
        // Parses the displayed text, so it must be a plain decimal such as 100.00; the scale of
        // the result matters for the equality checks.
        return new BigDecimal(((TextView) AppHost.top().findViewById(R.id.tv_mine_balance)).getText().toString());
    }

    @Test
    public void withdrawalTakesTheAmountOffTheBalanceAndShowsInTheDetail() {
        BigDecimal before = openBalance();
        assertTrue(AppHost.act("click:余额说明") instanceof OtherH5Activity);
        assertTrue(AppHost.web(), AppHost.web().endsWith("remain_remark.html"));
        AppHost.act("back");

        assertTrue(AppHost.act("click:tv_withdraw") instanceof WithDrawActivity);
        AppHost.act("type:edit_money=10");
        // For an amount of 10 the fee shown is 0.10.
        assertTrue(AppHost.texts().contains("手续费 0.10 元"));
        List<String> result = new ArrayList<>();
        // Records the account and amount text of the result screen each time it resumes; the other
        // callbacks do nothing.
        Application.ActivityLifecycleCallbacks shown = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                if (activity instanceof WithDrawResultActivity) {
                    result.add(((TextView) activity.findViewById(R.id.tv_alipay_num)).getText() + " "
                            + ((TextView) activity.findViewById(R.id.tv_alipay_withdraw_count)).getText());
                }
            }

            public void onActivityCreated(Activity activity, Bundle state) {}
            public void onActivityStarted(Activity activity) {}
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) {}
        };
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(shown);
        // the result screen goes back to the balance by itself after three seconds
        assertTrue(AppHost.act("click:确认提现") instanceof MineBalanceActivity);
        // Unregistered right away, so no later screen is recorded.
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(shown);
        // Exactly one result screen was seen, showing the account signed with and 10.00元.
        assertEquals("[13900001111 10.00元]", result.toString());
        // BigDecimal.equals compares scale too: a displayed 100.00 minus TEN gives 90.00 at scale
        // 2, which matches the reparsed text only while the screen keeps two decimals.
        assertEquals(before.subtract(BigDecimal.TEN), balance());

        // The condition picker is opened and its wheel swiped three times before confirming,
        // picking the condition under which, as asserted, every listed amount is a withdrawal.
        AppHost.act("click:ll_select_condition");
        for (int i = 0; i < 3; i++) {
            AppHost.act("swipe:numberpicker_input");
        }
        AppHost.act("click:确定");
        List<String> amounts = new ArrayList<>();
        for (String text : AppHost.texts()) {
            // Keeps only signed two-decimal amounts such as -10.00 or +5.00; every other text is
            // dropped.
            if (text.matches("[+-]\\d+\\.\\d{2}")) {
                amounts.add(text);
            }
        }
        // The withdrawal just made must head the list.
        assertEquals("-10.00", amounts.get(0));
        assertTrue(amounts.toString(), amounts.stream().allMatch(amount -> amount.startsWith("-")));
    }

    @Test
    public void withdrawalBelowTheMinimumOrAboveTheBalanceIsRefused() {
        BigDecimal before = openBalance();
        AppHost.act("click:tv_withdraw");
        // One cent under the minimum of 10.
        AppHost.act("type:edit_money=9.99");
        AppHost.act("click:确认提现");
        assertEquals("单次提现不少于10元", AppHost.toast());
        // One cent over the displayed balance, so 100.00 becomes 100.01; toPlainString writes it
        // without exponent.
        AppHost.act("type:edit_money=" + before.add(new BigDecimal("0.01")).toPlainString());
        AppHost.act("click:确认提现");
        assertEquals("超出可提现余额", AppHost.toast());
        // Back from the withdraw screen reaches the balance, and reopening it shows the available
        // amount unchanged by the refused attempts.
        assertTrue(AppHost.act("back") instanceof MineBalanceActivity);
        AppHost.act("click:tv_withdraw");
        assertTrue(AppHost.texts().contains("可提现余额 " + before.toPlainString() + " 元"));
    }
}
