/*
 * Logs a visitor in from the cart tab, by SMS code or by WeChat, against the in-process shop. The
 * setup marks the privacy agreement and the guide as already seen, then launches, so the cart tab
 * goes straight to LoginActivity. member() maps the app's token back to a mobile through the shop.
 * smsCode() types a number and fills in the code the shop sent. Depending on the member, a log-in
 * either reaches the main screen or passes first through phone binding, choosing an inviter, or
 * entering an inviter's code.
 */
package com.lanrovio.chsfrontclient.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber.BindPhoneLoginActivity;
import com.lanrovio.chsfrontclient.ui.V3.inviteUser.InviteUserActivity;
import com.lanrovio.chsfrontclient.ui.V3.selectInviteUser.SelectInviteUserActivity;
import com.lanrovio.chsfrontclient.ui.main.MainActivity;
import com.lanrovio.chsfrontclient.ui.telePhoneLogin.TelePhoneLoginActivity;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import apphost.AppHost;

/** Log in by SMS or WeChat from the cart tab, binding a phone and an inviter as the member needs. */
@RunWith(RobolectricTestRunner.class)
public class LogInTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    /** A visitor on a second start of the app, asked to log in by the cart tab */
    @Before
    public void visitorTapsTheCart() {
        // Both flags set mean no privacy dialog and no guide on launch.
        SharedPreferencesHelper.getInstance().putBoolean("agreeConceal", true);
        SPUtil.setBoolean(RuntimeEnvironment.getApplication(), "SEEGUIDE", true);
        AppHost.launcher();
        AppHost.act("allow");
        // A visitor without a token is sent to LoginActivity by the cart tab.
        assertTrue(AppHost.act("click:购物车") instanceof LoginActivity);
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    /** The member the app's TOKEN stands for at the shop */
    private static String member() {
        // Looks up the user the shop holds for the app's current token. No token means no entry in
        // the map.
        return AppHost.shop.shop.users.get(YCAppContext.getInstance().getToken()).mobile;
    }

    private static void smsCode(String mobile) {
        AppHost.act("type:tv_username=" + mobile);
        AppHost.act("click:rl_getcode");
        // The sms: step fills the field with the code the shop sent to the number typed above.
        AppHost.act("sms:tv_userpwd");
    }

    @Test
    public void smsLogInReturnsToTheMainScreenAsTheMember() {
        AppHost.act("click:手机号登录");
        smsCode(SeedMember.MOBILE);

        assertTrue(AppHost.act("click:tv_login") instanceof MainActivity);
        assertEquals(SeedMember.MOBILE, member());
        assertEquals("王小菜", YCAppContext.getInstance().getHeaderInfo().getNickname());
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndTheUserStays() {
        AppHost.act("click:手机号登录");
        AppHost.act("type:tv_username=" + SeedMember.MOBILE);
        AppHost.act("click:rl_getcode");
        // Types a code that always differs from the one sent: 111111 if the shop sent 000000,
        // otherwise 000000.
        AppHost.act("type:tv_userpwd=" + (AppHost.shop.shop.smsCode(SeedMember.MOBILE).equals("000000") ? "111111" : "000000"));

        assertTrue(AppHost.act("click:tv_login") instanceof TelePhoneLoginActivity);
        assertEquals("验证码错误或已过期", AppHost.toast());
        // A refused log-in sets no token.
        assertEquals(null, YCAppContext.getInstance().getToken());
    }

    @Test
    public void aWechatUserWithoutPhoneBindsTheMembersNumber() {
        AppHost.act("click:微信登录");
        // wechat:agree stands in for the user agreeing in WeChat. A WeChat user with no phone goes
        // to phone binding.
        assertTrue(AppHost.act("wechat:agree") instanceof BindPhoneLoginActivity);
        smsCode(SeedMember.MOBILE);

        assertTrue(AppHost.act("click:tv_login") instanceof MainActivity);
        assertEquals(SeedMember.MOBILE, member());
        // the WeChat user is bound now: the next WeChat log-in needs no phone
        AppHost.act("click:我的");
        AppHost.act("click:设置");
        // Logging out returns the app to a visitor, so the cart tab asks for a log-in again.
        AppHost.act("click:退出登录");
        AppHost.act("click:购物车");
        AppHost.act("click:微信登录");
        // The second WeChat log-in goes straight to the main screen as the same member.
        assertTrue(AppHost.act("wechat:agree") instanceof MainActivity);
        assertEquals(SeedMember.MOBILE, member());
    }

    @Test
    public void aNewMemberByWechatChoosesAnInviter() {
        AppHost.act("click:微信登录");
        AppHost.act("wechat:agree");
        smsCode("13955550001");
        // A number new to the shop is sent on to choose an inviter.
        assertTrue(AppHost.act("click:tv_login") instanceof SelectInviteUserActivity);

        AppHost.act("click:赵团长");
        assertTrue(AppHost.act("click:确认") instanceof MainActivity);
        // The shop stores 20902 as the new member's inviter after 赵团长 is picked.
        assertEquals(20902, AppHost.shop.shop.members.get("13955550001").inviter);
    }

    @Test
    public void aNewMemberBySmsBindsTheInviterOfTheCode() {
        AppHost.act("click:手机号登录");
        smsCode("13955550002");
        assertTrue(AppHost.act("click:tv_login") instanceof InviteUserActivity);

        AppHost.act("type:et_invite_code=20901");
        AppHost.act("click:tv_sure");
        // Entering the code shows the inviter's name before the member confirms.
        assertTrue(AppHost.texts().contains("李团长"));
        assertTrue(AppHost.act("click:确定") instanceof MainActivity);
        assertEquals(20901, AppHost.shop.shop.members.get("13955550002").inviter);
    }
}
