/*
 * Opens the H5 pages from the app and checks the address each page loads. It also checks the calls
 * a page makes back into the app, which the js: steps of AppHost.act drive. One test covers the
 * flash sale page: its address carries the member's token and storehouse list, and the page calls
 * in to buy an item and to open a goods detail. The other test checks that a page whose caller
 * gave no token still loads with the member's token.
 */
package com.lanrovio.chsfrontclient.ui.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import apphost.AppHost;

/** The H5 pages: each opens its caller's URL and title, and the page calls the app back. */
@RunWith(RobolectricTestRunner.class)
public class OtherH5ActivityTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    @Test
    public void theFlashSalePageOpensWithTheTokenAndBuysAndOpensGoodsThroughTheApp() {
        SeedMember.start();
        // The token is the one the started member logged in with, and it is expected inside the
        // page address.
        String token = YCAppContext.getInstance().getToken();
        AppHost.act("click:更多");
        assertTrue(AppHost.texts().contains("秒杀"));
        assertEquals("https://app.shop.example/h5/index.html#/seckill/token=" + token + "&storehouseCodeList=2101", AppHost.web());

        // The prices arrive as whole numbers of cents: seckillPrice 4900 shows as ￥49.00.
        AppHost.act("js:android.seckillPay={\"goodsId\":2003,\"photo\":\"\",\"storehouseCode\":2101,\"seckillPrice\":\"4900\","
                + "\"referPrice\":\"7900\",\"specificationSelectItem\":[{\"options\":[\"J\",\"JJ\"]}]}");
        assertTrue(AppHost.texts().contains("￥49.00"));
        // Picks the second option of the only specification group before confirming the purchase.
        AppHost.act("click:JJ");
        AppHost.act("click:tv_sure");
        assertEquals("已加入购物车", AppHost.toast());

        // The ids come as strings here, and the goods detail still opens.
        assertTrue(AppHost.act("js:android.toGoodsDetail={\"goodsId\":\"2002\",\"storehouseCode\":\"2101\"}") instanceof GoodsDetail1Activity);
        AppHost.shown("海南香蕉 1kg");
    }

    @Test
    public void aTokenPageTheCallerGaveNoTokenGetsTheMembers() {
        SeedMember.start();
        AppHost.act("click:我的");
        AppHost.act("click:联系客服");
        // The whole address is compared, so the member's token must be the last part appended.
        assertEquals("httpS://app.shop.example/chsH5Project/index.html#/contactCustomer?isApp=true&token="
                + YCAppContext.getInstance().getToken(), AppHost.web());
    }
}
