/*
 * Checks the mine tab of the seed member: name, unpaid-order count, usable coupons, the push
 * device token stored on the member, a recommendation added to the cart, and where three menu
 * links lead. It also checks that a member whose token is no longer known is sent to log in.
 * Server-side state is read directly through AppHost.shop.shop and the member found by
 * SeedMember.MOBILE.
 */
package com.lanrovio.chsfrontclient.ui.V3.mine3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.ui.V3.MineAddressList.MineAddressListActivity;
import com.lanrovio.chsfrontclient.ui.fullScreenH5.FullScreenOtherH5Activity;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;
import com.lanrovio.chsfrontclient.ui.login.LoginActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import apphost.AppHost;

/** The mine tab of a logged-in member. */
@RunWith(RobolectricTestRunner.class)
public class Mine3FragmentTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    @Test
    public void showsTheMemberCountersAndMenuAndRegistersThePushDevice() {
        SeedMember.start();
        AppHost.act("click:我的");

        List<String> texts = AppHost.texts();
        assertTrue(texts.toString(), texts.contains("王小菜"));
        // one unpaid order and three coupons that can be used now, of the seed member's
        int unpaid = texts.indexOf("待付款");
        // The count is the text just before its label; if the label were missing, indexOf gives -1
        // and get(-2) throws.
        assertEquals("1", texts.get(unpaid - 1));
        assertTrue(texts.toString(), texts.contains("3张可用"));
        // Set on the server's record of the member once the tab has registered the device.
        assertNotNull(AppHost.shop.shop.members.get(SeedMember.MOBILE).deviceToken);

        // a recommendation goes into the cart
        AppHost.act("click:iv_shopcart");
        // Exactly one cart entry after a single tap on a recommendation's cart icon.
        assertEquals(1, AppHost.shop.shop.book(AppHost.shop.shop.members.get(SeedMember.MOBILE), "cart").size());

        // the server's menu: each link type leads where the tab sends it
        assertTrue(AppHost.act("click:收货地址") instanceof MineAddressListActivity);
        AppHost.act("back");
        assertTrue(AppHost.act("click:消息中心") instanceof OtherH5Activity);
        // The message centre opens in the H5 screen with the member's token in its URL.
        assertTrue(AppHost.web(), AppHost.web().contains("messageList?token="));
        AppHost.act("back");
        // This link type opens the full-screen H5 screen instead.
        assertTrue(AppHost.act("click:团长招募") instanceof FullScreenOtherH5Activity);
    }

    @Test
    public void anEndedTokenSendsTheMemberToLogIn() {
        SeedMember.start();
        // Clearing the server's users leaves the app's stored token unknown, so opening the tab
        // lands on login with a toast.
        AppHost.shop.shop.users.clear();

        assertTrue(AppHost.act("click:我的") instanceof LoginActivity);
        assertEquals("请先登录", AppHost.toast());
    }
}
