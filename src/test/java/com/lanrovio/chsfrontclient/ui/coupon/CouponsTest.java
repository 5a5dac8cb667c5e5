/*
 * Checks the member's coupon screen for several members, each started through openCoupons with its
 * own mobile. The tests cover redeeming codes, a code used twice or not known, and the usable,
 * used and expired tabs. They also follow where each redeemed coupon leads: a goods list, a
 * category list, or the main screen's classify tab. rows() counts the rows of the tab on show from
 * its list adapter, so rows scrolled out of view still count.
 */
package com.lanrovio.chsfrontclient.ui.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.ui.couponClassifyProduct.CouponClassifyProductActivity;
import com.lanrovio.chsfrontclient.ui.couponProduct.CouponProductActivity;
import com.lanrovio.chsfrontclient.ui.main.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import apphost.AppHost;

/** The member's coupons: their states, redeem codes, and the goods each coupon applies to. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    private static void openCoupons(String mobile) {
        SeedMember.start(mobile);
        AppHost.act("click:我的");
        // Opening 优惠券 must land on CouponActivity. Otherwise rows() fails when it casts the top
        // activity.
        assertTrue(AppHost.act("click:优惠券") instanceof CouponActivity);
    }

    @Test
    public void aRedeemedCodeGivesCouponsThatLeadToTheirGoods() {
        openCoupons("13900007771");
        AppHost.act("type:et_redeem_code=XIANCAI666");
        AppHost.act("click:兑换");
        assertTrue(AppHost.texts().toString(), AppHost.texts().containsAll(Arrays.asList("新人满40减6", "蔬菜满20减3", "米油满50减5")));
        AppHost.act("click:立即使用");
        // the code's three and the two red packets a new member got at the start
        assertEquals(5, rows());

        // This coupon opens a list of its own goods only, so 上海青 must be missing.
        assertTrue(AppHost.act("click:米油满50减5") instanceof CouponProductActivity);
        List<String> listed = AppHost.texts();
        assertTrue(listed.toString(), listed.containsAll(Arrays.asList("东北大米 5kg", "花生油 1.8L")));
        assertFalse(listed.contains("上海青 500g"));
        Activity goods = AppHost.act("click:iv_shopcart");
        // After the cart button on the goods list, the cart count on that screen reads 1.
        assertEquals("1", ((TextView) goods.findViewById(R.id.tv_goodcarnum)).getText().toString());

        AppHost.act("back");
        // This coupon opens the category list instead, with the vegetables and without the rice.
        assertTrue(AppHost.act("click:蔬菜满20减3") instanceof CouponClassifyProductActivity);
        assertTrue(AppHost.texts().contains("上海青 500g"));
        assertFalse(AppHost.texts().contains("东北大米 5kg"));

        AppHost.act("back");
        Activity main = AppHost.act("click:新人满40减6");
        assertTrue(main instanceof MainActivity);
        // The third coupon goes to the main screen, already switched to the classify tab.
        assertEquals(MainActivity.TAB_CLASSIFY, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
        assertTrue(AppHost.texts().toString(), AppHost.texts().contains("上海青 500g"));
    }

    /** The rows of the coupon tab shown */
    private static int rows() {
        // Fragment pagers tag each page as android:switcher:<pager id>:<position>. Building that
        // tag finds the fragment of the current tab.
        CouponActivity coupons = (CouponActivity) AppHost.top();
        ViewPager tabs = coupons.findViewById(R.id.vp_takout);
        Fragment tab = coupons.getSupportFragmentManager().findFragmentByTag("android:switcher:" + tabs.getId() + ":" + tabs.getCurrentItem());
        return ((RecyclerView) tab.getView().findViewById(R.id.rcv_coupon_inner)).getAdapter().getItemCount();
    }

    @Test
    public void aCouponIsUsableUsedOrExpiredByItsDatesAndUse() {
        openCoupons(SeedMember.MOBILE);
        // The seeded member has three usable coupons. The third is checked with shown because it
        // may sit lower in the list.
        assertEquals(3, rows());
        assertTrue(AppHost.texts().containsAll(Arrays.asList("满30减5", "水果满50减10")));
        AppHost.shown("粮油满60减8");

        AppHost.act("click:已使用");
        // Each tab switch changes the pager's current item, so rows() now counts the used tab.
        assertEquals(1, rows());
        assertTrue(AppHost.texts().contains("满20减3"));

        AppHost.act("click:过期");
        assertEquals(1, rows());
        assertTrue(AppHost.texts().contains("满10减2"));
    }

    @Test
    public void aRedeemCodeIsGoodOnceAndAWrongOneIsRefused() {
        openCoupons("13900007772");
        AppHost.act("type:et_redeem_code=GUOYUAN888");
        AppHost.act("click:兑换");
        assertTrue(AppHost.texts().contains("水果满30减5"));
        AppHost.act("click:立即使用");

        // The code is still in the field, so pressing 兑换 again redeems the same code a second
        // time.
        AppHost.act("click:兑换");
        assertEquals("兑换码已被使用", AppHost.toast());
        AppHost.act("type:et_redeem_code=GUOYUAN999");
        AppHost.act("click:兑换");
        // A code the shop does not know gets a different refusal from a used one.
        assertEquals("兑换码不存在", AppHost.toast());
    }
}
