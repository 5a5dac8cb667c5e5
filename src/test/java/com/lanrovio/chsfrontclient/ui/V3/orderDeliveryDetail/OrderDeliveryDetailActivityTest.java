/*
 * Checks the detail of the seed member's order being delivered. The map must hold two markers: one
 * at the address and the rider on the straight line from the storehouse towards it. The tests also
 * call the rider, chat with customer service and confirm receipt. Each test starts from the
 * @Before method, which opens the detail from the mine tab's in-progress shortcut. markers() reads
 * the marker positions out of the map by reflection.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDeliveryDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.SeedOrders;
import com.lanrovio.chsfrontclient.ui.order.OrderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import apphost.AppHost;
import cn.lorrolor.chatui.ChatActivity;

/** The detail of an order being delivered: its rider on the map, the rider's phone, customer service, receipt. */
@RunWith(RobolectricTestRunner.class)
public class OrderDeliveryDetailActivityTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @Before
    public void openTheDeliveringOrder() {
        // Runs before each test, after the class's servers are up, so every test begins on the
        // delivering order's detail.
        SeedMember.start();
        AppHost.act("click:我的");
        AppHost.act("click:进行中");
        assertTrue(AppHost.act("click:查看详情") instanceof OrderDeliveryDetailActivity);
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    /** The points of the map's markers, in the order they were put */
    private static List<LatLng> markers() {
        BaiduMap map = ((MapView) AppHost.top().findViewById(R.id.map)).getMap();
        List<LatLng> points = new ArrayList<>();
        // The markers are read from the map's field named overlays, each through its position
        // field, in list order.
        for (Object marker : (List<?>) ReflectionHelpers.getField(map, "overlays")) {
            points.add(ReflectionHelpers.getField(marker, "position"));
        }
        return points;
    }

    @Test
    public void theRiderIsOnTheWayToTheAddressAndAnswersCallsAndServiceChats() {
        List<LatLng> markers = markers();
        assertEquals(2, markers.size());
        // The marker at the address latitude 31.2290 is the address, so the rider is the other
        // one; == is exact against that value.
        LatLng rider = markers.get(0).latitude == 31.2290 ? markers.get(1) : markers.get(0);
        // from the storehouse (31.2304, 121.4737) to the address (31.2290, 121.4480), under way
        assertTrue(markers.toString(), rider.longitude < 121.4737 && rider.longitude > 121.4480);
        // The rider must lie on the straight line between storehouse and address, its longitude
        // interpolated by how far its latitude is along: at 31.2297 it is half way, 121.4737 + 0.5
        // × (−0.0257) = 121.46085, within 1e-6.
        assertEquals(121.4737 + (rider.latitude - 31.2304) / (31.2290 - 31.2304) * (121.4480 - 121.4737), rider.longitude, 1e-6);

        AppHost.act("click:联系骑手");
        // Confirming the dialog places the call, which AppHost records as a dial note with the
        // rider's number.
        AppHost.act("click:确定");
        assertEquals("[dial: 13600003333]", AppHost.notes().toString());

        assertTrue(AppHost.act("click:客服") instanceof ChatActivity);
        // The chat opens showing the service account it talks to.
        assertTrue(AppHost.texts().contains("waiter@lr_2101_kf"));
        AppHost.act("type:xn_chat_input=大米什么时候到");
        AppHost.act("click:xn_chat_send");
        // A sent message appears prefixed by that account.
        assertTrue(AppHost.texts().toString(), AppHost.texts().contains("waiter@lr_2101_kf: 大米什么时候到"));
    }

    @Test
    public void theReceiptIsConfirmedAndTheOrderIsDone() {
        // The receipt button is reached only after swiping the sliding panel.
        AppHost.act("swipe:sliding_layout");
        assertTrue(AppHost.act("click:确认收货") instanceof OrderListActivity);
        // Confirming sets the seeded order's status to 1 and leaves the in-progress list empty.
        assertEquals(1, SeedOrders.order("O20001003").getIntValue("status"));
        assertTrue(AppHost.texts().contains("暂无数据"));
    }
}
