/*
 * Checks checkout of the seed member's cart. It covers the default address line, the payable
 * amount with the best coupon the order meets and freight under the free-delivery line, and the
 * coupons offered. It then removes the coupon, adds a note, refuses an address no storehouse
 * serves and checks the slot picker's text colour. Goods go into the cart with SeedMember.inCart
 * before the cart tab is opened, so checkout prices exactly those goods.
 */
package com.lanrovio.chsfrontclient.ui.V3.productPay3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.ui.AddNoteActivity;
import com.lanrovio.chsfrontclient.ui.V3.paySelectAddress.PaySelectAddressActivity;
import com.lanrovio.chsfrontclient.ui.payCoupon.PayCounponActivity;
import com.wx.wheelview.widget.WheelView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

import apphost.AppHost;

/** Checkout of the cart's goods: address, slot, coupon, note and the price breakdown. */
@RunWith(RobolectricTestRunner.class)
public class ProductPay3ActivityTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    @Test
    public void pricesTheGoodsForTheAddressWithTheBestCouponAndFreightBelowTheLine() {
        SeedMember.start();
        // Two of 1001 and one of 3001 make the 32.40 goods total below.
        SeedMember.inCart(1001, 2);
        SeedMember.inCart(3001, 1);
        AppHost.act("click:购物车");
        assertTrue(AppHost.act("click:去结算") instanceof ProductPay3Activity);

        // goods 7.60 + 24.80 = 32.40, under the free-delivery line of 39.00: freight 5.00;
        // the best coupon the order meets, 满30减5, takes 5.00 off
        List<String> texts = AppHost.texts();
        assertTrue(texts.toString(), texts.contains("王小菜·13900001111"));
        // The payable amount is the text right after its label: 32.40 goods + 5.00 freight − 5.00
        // coupon = 32.40.
        assertEquals("￥32.40", texts.get(texts.indexOf("实付:") + 1));
        AppHost.shown("-￥5.00");

        // the coupons offered are those the order meets: not the 满50 fruit coupon nor the 满60 one
        assertTrue(AppHost.act("click:rL_coupon") instanceof PayCounponActivity);
        texts = AppHost.texts();
        assertTrue(texts.toString(), texts.contains("满30减5"));
        assertFalse(texts.toString(), texts.contains("水果满50减10") || texts.contains("粮油满60减8"));
        AppHost.act("click:不使用优惠券");
        // Without the coupon the payable rises by its 5.00 to 37.40, the freight still charged.
        assertEquals("￥37.40", AppHost.texts().get(AppHost.texts().indexOf("实付:") + 1));

        // The note screen returns to checkout on commit, where the typed note is shown.
        assertTrue(AppHost.act("click:ll_note") instanceof AddNoteActivity);
        AppHost.act("type:edit_note=放门口");
        AppHost.act("click:tv_commit");
        assertTrue(AppHost.texts().contains("放门口"));

        // an address no storehouse delivers to can't be chosen
        assertTrue(AppHost.act("click:rl_address_default_none") instanceof PaySelectAddressActivity);
        // Choosing the out-of-range address keeps the picker open with a toast.
        assertTrue(AppHost.act("click:北京市东城区王府井大街1号") instanceof PaySelectAddressActivity);
        assertEquals("该地址暂不支持配送", AppHost.toast());
        // A served address returns to checkout and becomes the one shown.
        assertTrue(AppHost.act("click:上海市静安区南京西路1266号") instanceof ProductPay3Activity);
        assertTrue(AppHost.texts().contains("上海市静安区南京西路1266号"));
    }

    @Test
    public void theDeliverySlotsAreWrittenInTheShopsGrey() {
        SeedMember.start();
        SeedMember.inCart(1001, 1);
        AppHost.act("click:购物车");
        AppHost.act("click:去结算");
        AppHost.act("click:rl_select_time");
        // The slot dialog is the latest shown; both the day and the hour wheels must use the
        // opaque ARGB colour 0xFF333333.
        Dialog slots = ShadowDialog.getLatestDialog();
        assertEquals(0xFF333333, ((WheelView) slots.findViewById(R.id.wheelview_day)).getTextColor());
        assertEquals(0xFF333333, ((WheelView) slots.findViewById(R.id.wheelview_hour)).getTextColor());
    }
}
