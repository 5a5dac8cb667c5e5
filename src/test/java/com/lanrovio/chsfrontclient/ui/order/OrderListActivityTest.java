/*
 * Opens the member's order list from the shortcuts on the mine tab and checks both where each
 * button leads and which orders each tab lists. The helpers reach into the live view tree: pager
 * finds the ViewPager on the top activity, rows gets the fragment for the current page and reads
 * its list adapter's private mOrderLists by reflection, and statuses turns those rows into "code
 * name" strings for a one-line comparison. These helpers only make sense while an
 * OrderListActivity is on top, so the tests open one before calling them.
 */
package com.lanrovio.chsfrontclient.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.SeedOrders;
import com.lanrovio.chsfrontclient.bean.response.V3.OrderListBeanV3;
import com.lanrovio.chsfrontclient.ui.V3.orderDeliveryDetail.OrderDeliveryDetailActivity;
import com.lanrovio.chsfrontclient.ui.selectPay.SelectPayActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import apphost.AppHost;

/** The member's orders, reached from the mine tab's order shortcuts, one tab a state. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    private static ViewPager pager() {
        // Looked up on each call rather than kept, because the top activity changes between
        // clicks.
        return AppHost.top().findViewById(R.id.vp_order);
    }

    /** The rows the open tab shows */
    private static List<OrderListBeanV3.Records> rows() {
        ViewPager pager = pager();
        // Asks the adapter for the page at the current position, which is the fragment whose list
        // the user is seeing.
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        RecyclerView list = tab.getView().findViewById(R.id.rcv_order_inner);
        // A tab whose list has no adapter yet counts as showing no rows; reading mOrderLists by
        // name ties this helper to that field of the adapter.
        return list.getAdapter() == null ? new ArrayList<>() : ReflectionHelpers.getField(list.getAdapter(), "mOrderLists");
    }

    private static List<String> statuses() {
        List<String> statuses = new ArrayList<>();
        for (OrderListBeanV3.Records row : rows()) {
            // For example, a row with status 0 named 待付款 becomes "0 待付款", so the list prints in
            // the same form as the expected strings below.
            statuses.add(row.getStatus() + " " + row.getStatusName());
        }
        return statuses;
    }

    @Test
    public void anUnpaidOrderGoesToPayAndADeliveringOneToItsRider() {
        SeedMember.start();
        AppHost.act("click:我的");
        assertTrue(AppHost.act("click:待付款") instanceof OrderListActivity);
        assertTrue(AppHost.texts().contains(" ¥37.50"));

        assertTrue(AppHost.act("click:立即付款") instanceof SelectPayActivity);
        Intent pay = AppHost.top().getIntent();
        // The pay screen for an existing order is started with type 2 plus the order id and a
        // two-decimal price string as extras.
        assertEquals(2, pay.getIntExtra("type", 0));
        assertEquals("O20001001", pay.getStringExtra("orderId"));
        assertEquals("37.50", pay.getStringExtra("priceAll"));

        AppHost.act("back");
        AppHost.act("click:进行中");
        // The row on the 进行中 tab is picked by its price text, which, like the check above, has a
        // leading space.
        assertTrue(AppHost.act("click: ¥39.90") instanceof OrderDeliveryDetailActivity);
        assertEquals("O20001003", AppHost.top().getIntent().getStringExtra("orderId"));
    }

    @Test
    public void eachShortcutOpensTheTabOfItsStateShowingOnlyThatState() {
        SeedMember.start();
        AppHost.act("click:我的");
        // Each entry holds the label to click, the title the pager must show for its current page,
        // and the expected statuses in list order; the 全部 entry covers every seeded order, so a
        // change to the seed changes it.
        String[][] shortcuts = {
                {"全部订单 >", "全部", "[0 待付款, 2 待配送, 3 配送中, 8 待提货, 1 已完成, 4 已取消, 1 已完成, 1 已完成, 9 已退款]"},
                {"待付款", "待付款", "[0 待付款]"},
                {"进行中", "配送中", "[3 配送中]"},
                {"已完成", "已完成", "[1 已完成, 1 已完成, 1 已完成]"},
                {"退款/售后", "退款/售后", "[21 退款成功]"}};
        for (String[] shortcut : shortcuts) {
            assertTrue(AppHost.act("click:" + shortcut[0]) instanceof OrderListActivity);
            assertEquals(shortcut[1], pager().getAdapter().getPageTitle(pager().getCurrentItem()));
            // The shortcut label is the failure message, so a failure names the shortcut that went
            // wrong.
            assertEquals(shortcut[0], shortcut[2], statuses().toString());
            AppHost.act("back");
        }
        // Opens the refund tab again, after the loop's last back, to check the return id of its
        // single row.
        assertEquals("R20001006-1", rowsOf("退款/售后").get(0).getReturnId());
    }

    private static List<OrderListBeanV3.Records> rowsOf(String shortcut) {
        // Leaves the list open; the caller must read the rows before going back.
        AppHost.act("click:" + shortcut);
        return rows();
    }
}
