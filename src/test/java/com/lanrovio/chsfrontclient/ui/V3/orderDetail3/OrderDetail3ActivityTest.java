/*
 * Checks the order detail opened from the mine tab's order shortcuts against seeded orders. The
 * tests cover an unpaid order's amounts, pay countdown, copying its number and cancelling it, and
 * cancelling a paid order partly paid from the balance. They also buy a cancelled order again,
 * delete it, call a delivered order's rider and show a pick-up code. openOrders starts the seed
 * member and opens a shortcut. Server-side results are read back through SeedOrders, with amounts
 * in whole units such as 2560 for ¥25.60.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDetail3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.SeedOrders;
import com.lanrovio.chsfrontclient.ui.order.OrderListActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

import apphost.AppHost;

/** An order's detail, from the mine tab's order shortcuts, and what can be done with it. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetail3ActivityTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    private static String clipboard() {
        // String.valueOf turns an empty clipboard into the text null, so an assert fails instead
        // of throwing.
        return String.valueOf(((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).getText());
    }

    private static String text(int id) {
        // Reads a view of whatever screen is on top, so it is called only while the detail is
        // showing.
        return ((TextView) AppHost.top().findViewById(id)).getText().toString();
    }

    private static void openOrders(String shortcut) {
        SeedMember.start();
        AppHost.act("click:我的");
        AppHost.act("click:" + shortcut);
    }

    @Test
    public void anUnpaidOrderShowsItsAmountsAndTimeToPayAndIsCancelled() {
        openOrders("待付款");
        // The unpaid order is opened by its item-count row.
        assertTrue(AppHost.act("click:共 3 件商品") instanceof OrderDetail3Activity);
        List<String> texts = AppHost.texts();
        assertTrue(texts.toString(), texts.contains("上海青 500g ") && texts.contains("x2"));
        // The pay button carries a countdown of two-digit pairs, such as 去支付 14:59.
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.matches("去支付 \\d\\d:\\d\\d")));
        // With freight 0.00 the order total equals the goods price.
        assertEquals("￥37.50", text(R.id.tv_order_price));
        assertEquals("￥37.50", text(R.id.tv_product_price));
        assertEquals("￥0.00", text(R.id.tv_freight_price));
        AppHost.act("click:复制");
        assertEquals("O20001001", clipboard());

        AppHost.act("click:取消订单");
        assertTrue(AppHost.act("click:确定") instanceof OrderListActivity);
        // Cancelling sets the seeded status to 4 and empties the unpaid list.
        assertEquals(4, SeedOrders.order("O20001001").getIntValue("status"));
        assertTrue(AppHost.texts().contains("暂无数据"));
    }

    @Test
    public void cancellingAPaidOrderPaysItAllBackTheBalancePartToTheBalance() {
        openOrders("全部订单 >");
        // Changed after the list has loaded but before the detail opens, so the cancellation sees
        // payType 5 with useRemain 1000.
        SeedOrders.order("O20001002").put("payType", 5);
        SeedOrders.order("O20001002").put("useRemain", 1000);
        int balanceRows = SeedOrders.book("ledger").size();
        // The row is found by its amount text, leading space included.
        assertTrue(AppHost.act("click: ¥25.60") instanceof OrderDetail3Activity);

        AppHost.act("click:取消订单");
        assertTrue(AppHost.act("click:确定") instanceof OrderListActivity);
        JSONObject order = SeedOrders.order("O20001002");
        assertEquals(9, order.getIntValue("status"));
        // Sums every refund recorded on the order.
        long back = 0;
        for (Object refund : order.getJSONArray("refunds")) {
            back += ((JSONObject) refund).getLongValue("amount");
        }
        // All of it comes back: 880 + 2 × 590 + 500 = 2560, the ¥25.60 of the row clicked.
        assertEquals(880 + 2 * 590 + 500, back);
        JSONArray ledger = SeedOrders.book("ledger");
        assertEquals(balanceRows + 1, ledger.size());
        // The balance part goes back as exactly one new ledger row, the last, of 1000.
        assertEquals(1000, ledger.getJSONObject(ledger.size() - 1).getIntValue("amount"));
    }

    @Test
    public void aCancelledOrderIsBoughtAgainIntoTheCartAndDeleted() {
        openOrders("全部订单 >");
        AppHost.act("click:已取消");
        assertTrue(AppHost.act("click:查看详情") instanceof OrderDetail3Activity);
        // Buying again returns to the list with the cancelled order's goods in the cart; the cart
        // is compared as exact JSON, so item order and key order both matter.
        assertTrue(AppHost.act("click:再次购买") instanceof OrderListActivity);
        assertEquals("[{\"goodsId\":2002,\"specification\":\"\",\"num\":1,\"storehouseCode\":2101},"
                + "{\"goodsId\":1001,\"specification\":\"\",\"num\":3,\"storehouseCode\":2101}]", SeedOrders.book("cart").toJSONString());

        AppHost.act("click:查看详情");
        assertTrue(AppHost.act("click:删除订单") instanceof OrderListActivity);
        // Deleting removes the order from the seed store, so order() returns null.
        assertEquals(null, SeedOrders.order("O20001009"));
        assertFalse(AppHost.texts().contains("查看详情"));
    }

    @Test
    public void aDeliveredOrderCallsItsRiderAndAnOrderToPickUpShowsItsCode() {
        openOrders("已完成");
        AppHost.act("click:查看详情");
        // A delivered order names its rider.
        assertTrue(AppHost.texts().contains("配送小哥:张骑手"));
        AppHost.act("click:联系配送员");
        AppHost.act("click:确定");
        assertEquals("[dial: 13600003333]", AppHost.notes().toString());

        // Two backs reach the mine tab, from which the full list and its 待提货 tab are opened.
        AppHost.act("back");
        AppHost.act("back");
        AppHost.act("click:全部订单 >");
        AppHost.act("click:待提货");
        AppHost.act("click:查看详情");
        AppHost.act("click:提货码");
        // The code shown after 提货码 is the one 复制提货码 puts on the clipboard.
        assertTrue(AppHost.texts().toString(), AppHost.texts().contains("836152"));
        AppHost.act("click:复制提货码");
        assertEquals("836152", clipboard());
    }
}
