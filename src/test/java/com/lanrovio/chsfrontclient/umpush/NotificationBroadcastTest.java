/*
 * Sends push messages through AppHost, checks that each one becomes a notification on the screen,
 * taps it and checks which activity opens and with which extras. tapped builds the message JSON: a
 * body with the title, a fixed text and the title as ticker, plus an extra object whose page key
 * picks the target; the title also serves as the handle used to tap the notification. Visiting the
 * mine tab first must store a device token in preferences. The last step dismisses a notification
 * and checks that its delete intent leaves the top activity unchanged.
 */
package com.lanrovio.chsfrontclient.umpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsfrontclient.ui.V3.orderDeliveryDetail.OrderDeliveryDetailActivity;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail3.OrderDetail3Activity;
import com.lanrovio.chsfrontclient.ui.coupon.CouponActivity;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;
import com.lanrovio.chsfrontclient.ui.seminarExercise.SeminarExerciseActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import apphost.AppHost;

/** A push message becomes the app's notification, and tapping it opens the page it names. */
@RunWith(RobolectricTestRunner.class)
public class NotificationBroadcastTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    /** A push message with this title naming a page, tapped; returns the screen it opens */
    private static Activity tapped(String title, String extra) {
        // extra is spliced raw between braces, so "\"page\":\"redpacketList\"" becomes
        // {"page":"redpacketList"}; titles and values must not contain quotes.
        AppHost.act("push:{\"body\":{\"title\":\"" + title + "\",\"text\":\"看看\",\"ticker\":\"" + title + "\"},\"extra\":{" + extra + "}}");
        // AppHost.screen is the failure message, so the whole screen is printed when the
        // notification is missing.
        assertTrue(AppHost.screen(), AppHost.screen().contains("notification: " + title));
        return AppHost.act("notification:" + title);
    }

    @Test
    public void theMineTabRegistersTheDeviceAndEachPushOpensThePageItNames() throws Exception {
        SeedMember.start();
        AppHost.act("click:rb_mine");
        // "0" is the default passed to getString, so any other value means a token was stored.
        assertNotEquals("0", SPUtil.getString(RuntimeEnvironment.getApplication(), "UMDeviceToken", "0"));
        Activity goods = tapped("上海青上新", "\"page\":\"goodsDetail\",\"goodsId\":\"1001\",\"storehouseCode\":\"2101\"");
        assertTrue(goods instanceof GoodsDetail1Activity);
        assertTrue(AppHost.texts().contains("上海青 500g"));
        // Once tapped, the notification must no longer be on the screen.
        assertTrue(AppHost.screen(), !AppHost.screen().contains("notification: "));

        Activity topic = tapped("专题", "\"page\":\"specialAction\",\"specialActionId\":\"7\",\"storehouseCode\":\"2101\"");
        assertTrue(topic instanceof SeminarExerciseActivity);
        // The push's specialActionId and storehouseCode reach the topic page as bannerId and an
        // int storehouseId.
        assertEquals("7", topic.getIntent().getStringExtra("bannerId"));
        assertEquals(2101, topic.getIntent().getIntExtra("storehouseId", 0));

        // For orderDetail the status picks the screen: 3 opens the delivery detail, and 2 opens
        // the plain order detail.
        Activity delivering = tapped("配送中", "\"page\":\"orderDetail\",\"orderId\":\"O20001003\",\"status\":\"3\"");
        assertTrue(delivering instanceof OrderDeliveryDetailActivity);
        assertEquals("O20001003", delivering.getIntent().getStringExtra("orderId"));
        Activity order = tapped("待配送", "\"page\":\"orderDetail\",\"orderId\":\"O20001002\",\"status\":\"2\"");
        assertTrue(order instanceof OrderDetail3Activity);
        assertEquals("O20001002", order.getIntent().getStringExtra("orderId"));
        // refundDetail opens the same order detail screen and passes the returnId along.
        Activity refund = tapped("退款", "\"page\":\"refundDetail\",\"orderId\":\"O20001006\",\"returnId\":\"1\"");
        assertTrue(refund instanceof OrderDetail3Activity);
        assertEquals("1", refund.getIntent().getStringExtra("returnId"));
        assertTrue(tapped("领券", "\"page\":\"redpacketList\"") instanceof CouponActivity);

        // A page value that is a web address opens the web screen with storehouseCodeList=2101
        // appended; the shop's page also gets the member token, while the outside address gets
        // only the storehouse list.
        assertTrue(tapped("活动", "\"page\":\"https://m.shop.example/fruit.html\"") instanceof OtherH5Activity);
        assertTrue(AppHost.web(), AppHost.web().startsWith("https://m.shop.example/fruit.html?storehouseCodeList=2101&token="));
        assertTrue(tapped("外部", "\"page\":\"https://news.example/a.html\"") instanceof OtherH5Activity);
        assertEquals("https://news.example/a.html?storehouseCodeList=2101", AppHost.web());
        // messageList opens the web screen on a message list address that carries the token.
        assertTrue(tapped("消息", "\"page\":\"messageList\"") instanceof OtherH5Activity);
        assertTrue(AppHost.web(), AppHost.web().contains("msgList/token="));

        // dismissing a notification opens nothing
        AppHost.act("push:{\"body\":{\"title\":\"划掉\",\"text\":\"看看\",\"ticker\":\"划掉\"},\"extra\":{\"page\":\"redpacketList\"}}");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Activity shown = AppHost.top();
        // Fires the delete intent of the dismissed notification directly; settle must return the
        // same activity that was on top before.
        manager.getActiveNotifications()[0].getNotification().deleteIntent.send();
        assertSame(shown, AppHost.settle());
    }
}
