/*
 * Drives the app as a seeded member through the mine tab into settings and the profile screen,
 * then checks each change against the shop's member record instead of only the screen. One test
 * changes the avatar, nickname and account binding, then logs out and checks that the token is
 * gone both from the app context and from the shop's users map. Servers start once for the class,
 * and AppHost.close runs after each test.
 */
package com.lanrovio.chsfrontclient.ui.mine_set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.ui.main.MainActivity;
import com.lanrovio.chsfrontclient.ui.userMessage.UserMessageActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import apphost.AppHost;
import shopserver.Shop;

/** Settings and the profile: avatar, nickname, WeChat, log-out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    @Test
    public void profileChangesReachTheShopAndLogOutEndsTheToken() {
        SeedMember.start();
        // The assertions below read this same object after the app acts, so they rely on the shop
        // updating it in place.
        Shop.User member = AppHost.shop.shop.members.get(SeedMember.MOBILE);
        String nickname = member.nickname;
        AppHost.act("click:我的");
        AppHost.act("click:设置");
        assertTrue(AppHost.act("click:个人资料") instanceof UserMessageActivity);

        AppHost.act("click:iv_header");
        AppHost.act("click:从相册选择");
        // The photo path must end in /img/u<digits>.jpg; the message argument prints the actual
        // path on failure.
        assertTrue(member.photo, member.photo.matches(".*/img/u\\d+\\.jpg"));
        AppHost.act("type:edit_nickname=菜菜");
        AppHost.act("click:保存");
        assertEquals("菜菜", member.nickname);
        AppHost.act("click:绑定微信");
        AppHost.act("wechat:agree");
        assertEquals("绑定成功", AppHost.toast());
        assertNotNull(member.wechatUser);
        // Puts the seeded nickname back on the shop's member object so later reads of it do not
        // depend on this test's edit.
        member.nickname = nickname;

        AppHost.act("back");
        // The token is kept before logging out so the shop's users map can be checked for it
        // afterwards.
        String token = YCAppContext.getInstance().getToken();
        assertTrue(AppHost.act("click:退出登录") instanceof MainActivity);
        assertNull(YCAppContext.getInstance().getToken());
        assertNull(AppHost.shop.shop.users.get(token));
        AppHost.act("click:我的");
        assertTrue(AppHost.texts().contains("未登录"));
    }
}
