/*
 * Follows an order from the cart through checkout to the pay screen and checks the resulting order
 * in the shop's own records. @Before seeds the member and keeps the shop and member objects;
 * checkout puts goods in the cart through SeedMember and walks through 购物车, 去结算 and tv_buy.
 * Phone.wechatPays decides whether the simulated rl_wechat payment succeeds, and tearDown sets it
 * back to false so one test's success cannot carry into the next. newestOrder reads the first
 * entry of the member's orders book.
 */
package com.lanrovio.chsfrontclient.ui.selectPay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.ui.order.OrderListActivity;
import com.lanrovio.chsfrontclient.ui.payResult.PayResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import apphost.AppHost;
import apphost.Phone;
import shopserver.Shop;

/** The order made at checkout is paid, or stays unpaid when the payment is not made. */
@RunWith(RobolectricTestRunner.class)
public class SelectPayActivityTest {

    /**
     * Set in start before each test to the shop's live objects, which the assertions read
     * directly.
     */
    private Shop shop;
    private Shop.User member;

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @Before
    public void start() {
        SeedMember.start();
        shop = AppHost.shop.shop;
        member = shop.members.get(SeedMember.MOBILE);
    }

    /** Two goods in the cart, on to the pay screen through checkout */
    private void checkout() {
        // 3002 is the egg goods whose flash-sale price the first test's total counts.
        checkout(3002);
    }

    /** 菠菜 and the given goods in the cart, on to the pay screen through checkout */
    private void checkout(int otherGoodsId) {
        // 1002 is one of the two goods every time; only the second one varies.
        SeedMember.inCart(1002, 1);
        SeedMember.inCart(otherGoodsId, 1);
        AppHost.act("click:购物车");
        AppHost.act("click:去结算");
        assertTrue(AppHost.act("click:tv_buy") instanceof SelectPayActivity);
    }

    @After
    public void tearDown() {
        // Reset before closing so that each test starts from a payment that is not made.
        Phone.wechatPays = false;
        AppHost.close();
    }

    private JSONObject newestOrder() {
        // Relies on the orders book listing the newest order first.
        return shop.book(member, "orders").getJSONObject(0);
    }

    @Test
    public void anUnpaidPaymentLeavesTheOrderUnpaidWithItsStockHeldAndTheCartEmptied() {
        checkout();
        // 菠菜 4.50 + 土鸡蛋 on flash sale 19.90 = 24.40, freight 5.00, no coupon of 满30 met
        assertTrue(AppHost.texts().contains("￥29.40"));
        // Stock is read before paying so the check below can require exactly one unit held by the
        // unpaid order.
        int eggs = shop.goods(3002).getIntValue("stock");
        AppHost.act("click:rl_wechat");

        assertTrue(AppHost.act("click:确认支付") instanceof OrderListActivity);
        assertTrue(AppHost.notes().contains("wechat: payment not made"));
        JSONObject order = newestOrder();
        // Status 0 is the unpaid state that the order list shows as 待付款, and a paid order is
        // expected to be 2.
        assertEquals(0, order.getIntValue("status"));
        assertEquals(2, order.getJSONArray("goods").size());
        // Freight is kept in cents: 500 is the 5.00 included in the ￥29.40 total.
        assertEquals(500, order.getIntValue("freight"));
        assertEquals(eggs - 1, shop.goods(3002).getIntValue("stock"));
        assertTrue(shop.book(member, "cart").isEmpty());
    }

    @Test
    public void aPaidOrderShowsThePayResultAndWaitsToBeDelivered() {
        checkout();
        Phone.wechatPays = true;
        AppHost.act("click:rl_wechat");

        assertTrue(AppHost.act("click:确认支付") instanceof PayResultActivity);
        assertTrue(AppHost.texts().toString(), AppHost.texts().contains("￥29.40"));
        assertEquals(2, newestOrder().getIntValue("status"));
    }

    @Test
    public void goodsSentByCourierGoIntoTheOrderToo() {
        // 4001 is the goods sent by the courier, and it must land in the same order as 菠菜.
        checkout(4001);
        AppHost.act("click:rl_wechat");

        assertTrue(AppHost.act("click:确认支付") instanceof OrderListActivity);
        // 菠菜 and the third-party courier's 东北大米
        assertEquals(2, newestOrder().getJSONArray("goods").size());
        assertTrue(shop.book(member, "cart").isEmpty());
    }

    @Test
    public void alipaysPaymentNotMadeIsCancelledToo() {
        checkout();
        // rl_wechat is not clicked here, so the other payment option runs; its failure shows 支付失败
        // and leaves the order at status 0.
        assertTrue(AppHost.act("click:确认支付") instanceof OrderListActivity);
        assertEquals("支付失败", AppHost.toast());
        assertEquals(0, newestOrder().getIntValue("status"));
    }

    @Test
    public void anUnpaidOrderIsPaidAgainFromTheOrderList() {
        // There is no checkout here: the seeded unpaid order O20001001 is paid again from the
        // list, and the confirm button's text carries its amount.
        Phone.wechatPays = true;
        AppHost.act("click:我的");
        AppHost.act("click:待付款");
        assertTrue(AppHost.act("click:立即付款") instanceof SelectPayActivity);
        AppHost.act("click:rl_wechat");

        assertTrue(AppHost.act("click:确认支付37.50") instanceof PayResultActivity);
        assertTrue(AppHost.texts().toString(), AppHost.texts().contains("¥37.50"));
        // Found by id, because this older seeded order is not necessarily first in the book.
        Object order = shop.book(member, "orders").stream()
                .filter(o -> "O20001001".equals(((JSONObject) o).getString("orderId"))).findFirst().get();
        assertEquals(2, ((JSONObject) order).getIntValue("status"));
    }
}
