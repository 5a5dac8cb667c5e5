/*
 * Drives the cart tab of a seeded member whose cart the tests fill beforehand through
 * SeedMember.inCart. Checks are read from two places: the totals and hints on screen, and the
 * member's cart record in the in-process shop. cart() reads that record. total() reads the text
 * after the 合计: label. The totals and shortfalls are worked against a free-delivery line of 39.00
 * and a delivery fee of 5.00. Other tests cover the add-on page, the stock limit on plus, deleting
 * the last item, courier goods and claiming the gift coupon.
 */
package com.lanrovio.chsfrontclient.ui.V3.shoppingCart3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.ui.V3.makeOrder.MakeOrderActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import apphost.AppHost;

/** The cart: its goods as the bean splits them, the selection's total and free-delivery shortfall, −, delete, the gift coupon. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCart3FragmentTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    private static JSONArray cart() {
        // Looks up the member by the seeded mobile and returns the shop's cart list for that
        // member, so its size and counts show what the server holds.
        return AppHost.shop.shop.book(AppHost.shop.shop.members.get(SeedMember.MOBILE), "cart");
    }

    private static String total() {
        List<String> texts = AppHost.texts();
        // Takes the text right after the 合计: label. If the label is missing, indexOf gives -1 and
        // this returns the first text on screen instead.
        return texts.get(texts.indexOf("合计:") + 1);
    }

    @Test
    public void theTotalAndShortfallFollowTheSelectionAndInvalidGoodsCanBeCleared() {
        SeedMember.start();
        SeedMember.inCart(1001, 2);
        SeedMember.inCart(3001, 1);
        SeedMember.inCart(1004, 1);
        AppHost.act("click:购物车");

        // 2 × 3.80 + 24.80; the free-delivery line is 39.00
        assertEquals("￥32.40", total());
        // 39.00 − 32.40 leaves the 6.60 shortfall.
        assertTrue(AppHost.texts().contains("满39.00元免配送费,还差6.60元,配送费5.00元"));
        // The total drops by 7.60, which is 2 × 3.80, so this click deselects the two 1001 goods.
        // 39.00 − 24.80 leaves 14.20.
        AppHost.act("click:iv_select");
        assertEquals("￥24.80", total());
        assertTrue(AppHost.texts().contains("满39.00元免配送费,还差14.20元,配送费5.00元"));

        // 胡萝卜 is out of stock
        AppHost.shown("1件失效商品");
        AppHost.act("click:tv_clear_lose_car");
        // Three goods went in and the invalid one is cleared, leaving two.
        assertEquals(2, cart().size());
        assertFalse(AppHost.texts().contains("1件失效商品"));
    }

    @Test
    public void theAddOnPageAddsGoodsTowardFreeDeliveryAndPlusStopsAtTheStock() {
        SeedMember.start();
        SeedMember.inCart(3001, 1);
        AppHost.act("click:购物车");

        assertTrue(AppHost.act("click:去凑单 >") instanceof MakeOrderActivity);
        // With only the 24.80 pork in the cart, 39.00 − 24.80 = 14.20.
        AppHost.shown("还差14.20元,免配送费");
        AppHost.act("click:iv_shopcart");
        AppHost.act("click:去购物车");
        // 24.80 + 上海青 3.80
        assertEquals("￥28.60", total());
        // 39.00 − 28.60 = 10.40.
        assertTrue(AppHost.texts().contains("满39.00元免配送费,还差10.40元,配送费5.00元"));

        // the pork's 60 in stock are all in the cart
        cart().getJSONObject(0).put("num", 60);
        AppHost.act("click:iv_add");
        assertEquals("库存不足，购物车里已是全部库存", AppHost.toast());
        // The refused plus leaves the count at 60 on the server.
        assertEquals(60, cart().getJSONObject(0).getIntValue("num"));
    }

    @Test
    public void minusOnTheLastOneAsksAndDeletes() {
        SeedMember.start();
        SeedMember.inCart(3001, 1);
        AppHost.act("click:购物车");

        // At a count of 1, minus asks to delete rather than going to zero.
        AppHost.act("click:iv_minus");
        assertTrue(AppHost.texts().contains("您确认删除该商品吗？"));
        AppHost.act("click:确定");
        assertTrue(cart().isEmpty());
        assertFalse(AppHost.texts().contains("精品五花肉 500g"));
    }

    @Test
    public void goodsSentByCourierAreListedAndCounted() {
        SeedMember.start();
        SeedMember.inCart(4001, 1);
        AppHost.act("click:购物车");

        // 东北大米 goes by the third-party courier
        assertEquals("￥39.90", total());
        AppHost.act("click:iv_add");
        // One plus gives 2 × 39.90.
        assertEquals("￥79.80", total());
    }

    @Test
    public void theGiftCouponIsGivenOnceTheGoodsReachItsLine() {
        SeedMember.start();
        SeedMember.inCart(4001, 1);
        SeedMember.inCart(3002, 1);
        AppHost.act("click:购物车");

        // 39.90 + 19.90 (flash sale) reaches the gift's 59.00
        assertTrue(AppHost.texts().contains("已满59.00元，点击领取满59送5元券"));
        // Tapping the alert claims the coupon. After the claim the alert text is gone.
        AppHost.act("click:rl_shopcart_alert");
        assertEquals("领取成功", AppHost.toast());
        assertFalse(AppHost.texts().contains("已满59.00元，点击领取满59送5元券"));
    }
}
