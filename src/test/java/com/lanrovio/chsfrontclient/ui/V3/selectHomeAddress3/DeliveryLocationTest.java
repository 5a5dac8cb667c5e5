/*
 * Checks how the app picks a delivery location and the storehouse that serves it. The first test
 * fakes the device position through system properties and runs a first launch to the screen shown
 * where no storehouse delivers. There it picks a city by hand, searches a place and checks the
 * storehouse the app takes. The second test starts the seeded member and checks two things. Places
 * outside every delivery range are refused and leave the storehouse unchanged. A saved address
 * inside two ranges gets the nearer storehouse. tearDown clears the faked position and the
 * hand-picked city flag, then closes AppHost.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.ui.V3.NoAddressActivity;
import com.lanrovio.chsfrontclient.ui.main.MainActivity;
import com.lanrovio.chsfrontclient.utils.StartLocationUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import apphost.AppHost;

/** The delivery location: the place the user picks and the storehouse that delivers there. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryLocationTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        // Only the first test sets these properties. Clearing them stops a later test from
        // starting at that position.
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
        // a city picked by hand is kept for the app's process, which ends here
        StartLocationUtils.isSelectCity = false;
        AppHost.close();
    }

    private static int storehouse() {
        // The storehouse code held by the app context, which the choice of place sets.
        return YCAppContext.getInstance().getStorehouseCode().getStorehouseCode();
    }

    @Test
    public void whereNoStorehouseDeliversAPlaceFoundInAPickedCityBecomesTheHomePosition() {
        // Read as the device's position. The location screen shows it as 中国北京市东城区.
        System.setProperty("location.latitude", "39.9288");
        System.setProperty("location.longitude", "116.4164");
        // A first launch: agree to the privacy dialog, allow the permission, then swipe the guide
        // twice to reach its last page with btn_ok.
        AppHost.launcher();
        AppHost.act("click:同意");
        AppHost.act("allow");
        AppHost.act("swipe:vp_guide");
        AppHost.act("swipe:vp_guide");
        // No storehouse delivers at the faked position, so the app goes to NoAddressActivity
        // instead of the main screen.
        assertTrue(AppHost.act("click:btn_ok") instanceof NoAddressActivity);
        AppHost.act("click:去设置");
        assertTrue(AppHost.texts().contains("中国北京市东城区"));

        AppHost.act("click:ll_city");
        assertTrue(AppHost.texts().toString(), AppHost.texts().containsAll(Arrays.asList("上海市", "杭州市", "北京市")));
        AppHost.act("click:上海市");
        AppHost.act("type:et_search=人民");
        List<String> found = AppHost.texts();
        // indexOf returns -1 for a missing text, so the first half of the check rejects a missing
        // 人民广场 before the two positions are compared.
        assertTrue(found.toString(), found.indexOf("人民广场") >= 0 && found.indexOf("人民广场") < found.indexOf("人民公园"));

        assertTrue(AppHost.act("click:人民广场") instanceof MainActivity);
        // The place found in the hand-picked city gets storehouse 2101.
        assertEquals(2101, storehouse());
        assertTrue(AppHost.texts().toString(), AppHost.texts().containsAll(Arrays.asList("人民广场", "限时秒杀")));
    }

    @Test
    public void thePlaceGetsTheNearestStorehouseWhoseRangeHoldsItAndElsewhereIsRefused() {
        SeedMember.start();
        AppHost.act("click:ll_position");
        // near the city, outside each range: the city's default storehouse does not count
        AppHost.act("type:et_search=徐家");
        AppHost.act("click:徐家汇");
        assertEquals("超出配送范围", AppHost.toast());
        AppHost.act("click:ll_city");
        AppHost.act("click:北京市");
        AppHost.act("type:et_search=王府");
        AppHost.act("click:王府井");
        assertEquals("超出配送范围", AppHost.toast());
        // Both refusals keep the storehouse the member had before them.
        assertEquals(2101, storehouse());

        // a saved address in the ranges of both Shanghai storehouses, nearer to 静安仓
        AppHost.act("type:et_search=");
        assertTrue(AppHost.act("click:上海市静安区南京西路1266号12楼") instanceof MainActivity);
        // 2102 rather than the earlier 2101 means the place, not the previous choice, set the
        // storehouse.
        assertEquals(2102, storehouse());
        assertTrue(AppHost.texts().contains("上海市静安区南京西路1266号"));
    }
}
