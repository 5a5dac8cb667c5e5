/*
 * Drives the product detail screen through AppHost against the shop servers started once for the
 * class. One test runs the seed member through the full flow: price, spec choice, cart badge, the
 * add-on shortcut, WeChat sharing and saving the poster. The other uses a fresh member so the cart
 * starts empty and the stock limits can be reached.
 */
package com.lanrovio.chsfrontclient.ui.V2.goodsDetail1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.lanrovio.chsfrontclient.NewMember;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.ui.V3.makeOrder.MakeOrderActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import apphost.AppHost;

/** Product detail: price and specs, add to cart and the add-on shortcut, share to WeChat and the poster saved to the phone. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetail1ActivityTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        // Runs after each test, so every test starts the app afresh through SeedMember or
        // NewMember.
        AppHost.close();
    }

    @Test
    public void aGoodsItemGoesIntoTheCartWithItsSpecAndIsSharedAndItsPosterSaved() {
        SeedMember.start();
        AppHost.act("click:热销");
        Activity detail = AppHost.act("click:红富士苹果 1.5kg");
        AppHost.shown("¥19.90");
        TextView badge = detail.findViewById(R.id.tv_goodcarnum);
        // The badge may be hidden, and hidden counts as zero items, so the later check works from
        // any starting cart.
        int before = badge.isShown() ? Integer.parseInt(badge.getText().toString()) : 0;

        AppHost.act("click:加入购物车");
        AppHost.act("click:3kg");
        AppHost.act("click:tv_sure");
        assertEquals(String.valueOf(before + 1), badge.getText().toString());
        assertTrue(AppHost.act("click:去凑单") instanceof MakeOrderActivity);
        AppHost.act("back");

        AppHost.act("click:分享");
        AppHost.act("click:微信好友");
        assertTrue(AppHost.notes().toString(), AppHost.notes().contains("wechat: shared: ￥19.90 红富士苹果 1.5kg"));

        AppHost.act("click:分享");
        AppHost.act("click:生成海报");
        AppHost.act("click:保存图片");
        AppHost.act("allow");
        assertEquals("图片已保存到相册", AppHost.toast());
        // The poster counts as saved only if an insert reached the external images URI of the
        // media store.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().stream()
                .anyMatch(insert -> insert.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)));
    }

    @Test
    public void noMoreThanTheStockGoesIntoTheCart() {
        // A number the shop doesn't know gives an empty cart, so the whole stock of goods 2003 is
        // free to add.
        NewMember.start("13800001402");
        Bundle goods = new Bundle();
        goods.putString("goodsId", "2003");
        goods.putString("storehouseCode", "2101");
        AppHost.open(new Intent(RuntimeEnvironment.getApplication(), GoodsDetail1Activity.class).putExtra("data", goods));
        AppHost.act("click:加入购物车");
        View more = AppHost.shown("iv_add");
        // Starting from 1, forty clicks ask for 41, one more than the 40 the toast allows.
        for (int i = 1; i < 41; i++) {
            more.performClick();
        }
        AppHost.act("click:tv_sure");
        assertEquals("库存不足，最多还能加购40件", AppHost.toast());

        // Going down to 40 is accepted; a further single add is then refused because the cart
        // already holds all the stock.
        AppHost.act("click:iv_minus");
        AppHost.act("click:tv_sure");
        AppHost.act("click:加入购物车");
        AppHost.act("click:tv_sure");
        assertEquals("库存不足，购物车里已是全部库存", AppHost.toast());
    }
}
