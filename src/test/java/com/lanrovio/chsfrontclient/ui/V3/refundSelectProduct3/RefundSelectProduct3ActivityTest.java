/*
 * Checks the after-sales screen reached from a done order's detail. One test refunds one of two
 * items with a cause, a photo and a description, after which one item is left to refund. Another
 * checks that a courier return needs a carrier and a tracking number, and a third that a refund is
 * refused once the goods were refunded in the meantime. refundOf opens the screen for the done
 * order picked by the given row text. refunds() reads that order's refund list from the seed store
 * to check what the server recorded.
 */
package com.lanrovio.chsfrontclient.ui.V3.refundSelectProduct3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.SeedOrders;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail3.OrderDetail3Activity;
import com.lanrovio.chsfrontclient.ui.order.OrderListActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import apphost.AppHost;

/** A refund of a delivered order's goods, asked for from its detail. */
@RunWith(RobolectricTestRunner.class)
public class RefundSelectProduct3ActivityTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    /** The refund screen of a done order: the first of the done tab, or the one of this amount */
    private static void refundOf(String row) {
        SeedMember.start();
        AppHost.act("click:我的");
        AppHost.act("click:已完成");
        // 查看详情 picks the first done order, while an amount text such as ' ¥75.60' picks the order
        // of that row.
        assertTrue(AppHost.act("click:" + row) instanceof OrderDetail3Activity);
        assertTrue(AppHost.act("click:申请售后") instanceof RefundSelectProduct3Activity);
    }

    private static JSONArray refunds(String orderId) {
        return SeedOrders.order(orderId).getJSONArray("refunds");
    }

    @Test
    public void oneOfTwoIsRefundedWithAPhotoAndOneIsLeftToRefund() {
        refundOf("查看详情");
        // The row shows the unit price and how many items can still be refunded.
        assertTrue(AppHost.texts().contains("￥24.80  可退2件"));
        AppHost.act("click:iv_select");
        // Selecting takes all refundable items, 2 × 24.80 = 49.60; one minus brings it to one
        // item, 24.80.
        assertTrue(AppHost.texts().contains("￥49.60"));
        AppHost.act("click:iv_minus");
        assertTrue(AppHost.texts().contains("￥24.80"));
        AppHost.act("click:rl_cause");
        AppHost.act("click:商品质量问题");
        // A photo is added from the album, so the stored refund carries one photo.
        AppHost.act("click:iv_add_photo");
        AppHost.act("click:从相册选择");
        AppHost.act("type:edit_description=肉不新鲜");

        assertTrue(AppHost.act("click:tv_submit") instanceof OrderListActivity);
        JSONObject refund = refunds("O20001004").getJSONObject(0);
        assertEquals(1, refund.getIntValue("num"));
        // Stored in whole units of the seed: 24.80 is 2480.
        assertEquals(2480, refund.getIntValue("amount"));
        assertEquals(1, refund.getJSONArray("photos").size());

        AppHost.act("back");
        AppHost.act("click:退款/售后");
        // The refund appears in the after-sales list with its amount and its success status.
        assertTrue(AppHost.texts().toString(), AppHost.texts().contains(" ¥24.80") && AppHost.texts().contains("退款成功"));
        AppHost.act("back");
        AppHost.act("click:已完成");
        AppHost.act("click:查看详情");
        // Back on the detail the goods line shows one refunded, and the refund screen then allows
        // only one more.
        assertEquals("退1份", ((TextView) AppHost.top().findViewById(R.id.tv_disprice)).getText().toString());
        AppHost.act("click:申请售后");
        assertTrue(AppHost.texts().contains("￥24.80  可退1件"));
    }

    @Test
    public void goodsSentByCourierGoBackWithTheCourierAndTrackingNumber() {
        refundOf(" ¥75.60");
        AppHost.act("click:iv_select");
        AppHost.act("click:rl_cause");
        AppHost.act("click:不想要了");
        AppHost.act("click:tv_submit");
        // Without a courier company the submit is refused with a toast.
        assertEquals("请填写退货快递", AppHost.toast());

        AppHost.act("click:rl_express");
        AppHost.act("click:顺丰速运");
        AppHost.act("type:edit_express_no=SF9988776655");
        assertTrue(AppHost.act("click:tv_submit") instanceof OrderListActivity);
        JSONObject refund = refunds("O20001008").getJSONObject(0);
        // Choosing 顺丰速运 is stored as company id SF together with the typed tracking number.
        assertEquals("SF", refund.getString("expressCompanyId"));
        assertEquals("SF9988776655", refund.getString("expressId"));
    }

    @Test
    public void aRefundBeyondWhatIsLeftToRefundIsRefused() {
        refundOf("查看详情");
        AppHost.act("click:iv_select");
        AppHost.act("click:rl_cause");
        AppHost.act("click:商品质量问题");
        // meanwhile one of the two is refunded (another phone of the member)
        JSONObject elsewhere = new JSONObject();
        elsewhere.put("returnId", "R20001004-1");
        elsewhere.put("goodsId", 3001);
        elsewhere.put("num", 1);
        elsewhere.put("amount", 2480);
        elsewhere.put("status", 21);
        // The order's list is replaced by a new one holding only this refund, so exactly one
        // exists before submitting.
        SeedOrders.order("O20001004").put("refunds", new JSONArray());
        refunds("O20001004").add(elsewhere);

        // The server refuses: the screen stays, a toast explains, and no second refund is stored.
        assertTrue(AppHost.act("click:tv_submit") instanceof RefundSelectProduct3Activity);
        assertEquals("退款数量超过可退数量", AppHost.toast());
        assertEquals(1, refunds("O20001004").size());
    }
}
