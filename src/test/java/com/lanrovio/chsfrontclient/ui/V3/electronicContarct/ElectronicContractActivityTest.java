/*
 * Checks the e-contract form opened from the mine tab. An empty submit and a malformed ID number
 * are refused with toasts while the form stays on its first step, and a valid number completes
 * signing and leads to a zero balance. sign() fills every field, requests and enters the SMS code
 * and submits. It is public so the balance test can sign the same way.
 */
package com.lanrovio.chsfrontclient.ui.V3.electronicContarct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.ui.V3.mineBalance.MineBalanceActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import apphost.AppHost;

/** A member signs the e-contract for withdrawals from the mine tab, and goes on to the balance. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicContractActivityTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    /** Fills the contract with this ID number, proves the phone by SMS and submits; returns the screen then */
    public static Activity sign(String idCard) {
        // Fields are filled before rl_getcode, and the code is requested before sms:edit_code
        // types it in; the screen on top after 提交 is returned.
        AppHost.act("type:edit_name=王小菜");
        AppHost.act("type:edit_idcard=" + idCard);
        AppHost.act("type:edit_aliay_number=13900001111");
        AppHost.act("click:rl_getcode");
        AppHost.act("sms:edit_code");
        return AppHost.act("click:提交");
    }

    @Test
    public void emptyOrMalformedFieldsAreRefusedThenTheSignedMemberGoesOnToTheBalance() {
        String mobile = "13900002222";
        SeedMember.start(mobile);
        AppHost.act("click:rb_mine");
        assertTrue(AppHost.act("click:电子签约") instanceof ElectronicContractActivity);
        assertTrue(AppHost.texts().contains(mobile));

        AppHost.act("click:提交");
        assertEquals("请填写完整的签约信息", AppHost.toast());
        // Differs from the accepted number only in its last digit, so it fails the ID format check
        // while every other field is valid.
        sign("310101199003071231");
        assertEquals("身份证号格式不正确", AppHost.toast());
        // A refused submit leaves the first step of the form showing.
        assertTrue(AppHost.top().findViewById(R.id.ll_electron_one).isShown());

        // Only the ID is retyped; the other fields and the code entered by sign() stay as they
        // are, so a single submit completes signing.
        AppHost.act("type:edit_idcard=310101199003071230");
        AppHost.act("click:提交");
        assertTrue(AppHost.texts().contains("已完成签约，可以提现了"));
        assertTrue(AppHost.act("click:查看余额") instanceof MineBalanceActivity);
        // A member who has just signed shows a balance of 0.00.
        assertTrue(AppHost.texts().toString(), AppHost.texts().contains("0.00"));
    }
}
