/*
 * Runs the launcher screen through its start paths: the consent dialog, the location permission,
 * the storehouse lookup, the guide pages and the main screen, then checks what the app context
 * holds afterwards. The position is set through the location.latitude and location.longitude
 * system properties, which tearDown clears so one test's position does not carry into the next. A
 * lost network is simulated with Robolectric's ConnectivityManager shadow. Each test starts from
 * AppHost.launcher.
 */
package com.lanrovio.chsfrontclient.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.ui.GuideActivity;
import com.lanrovio.chsfrontclient.ui.V3.NoAddressActivity;
import com.lanrovio.chsfrontclient.ui.main.MainActivity;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

import apphost.AppHost;

/** The start: consent, system parameters, location, nearest storehouse, guide, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
        AppHost.close();
    }

    @Test
    public void firstStartGoesThroughConsentAndGuideToTheHomeFeed() {
        AppHost.launcher();
        AppHost.act("click:同意");
        // allow grants the permission prompt; with consent given and the guide not yet seen, the
        // next screen must be the guide.
        assertTrue(AppHost.act("allow") instanceof GuideActivity);
        // Two swipes reach the last guide page, which holds btn_ok.
        AppHost.act("swipe:vp_guide");
        AppHost.act("swipe:vp_guide");

        assertTrue(AppHost.act("click:btn_ok") instanceof MainActivity);
        // 2101 is the storehouse for the default position, and the system parameters must already
        // be loaded by the time main opens.
        assertEquals(2101, YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
        assertEquals("1", YCAppContext.getInstance().getSystemParamsBean().getIfAppDisplayPaymentCode());
        List<String> texts = AppHost.texts();
        assertTrue(texts.toString(), texts.contains("限时秒杀"));
        assertTrue(texts.toString(), texts.contains("时令水果"));
    }

    @Test
    public void refusedConsentIsAskedAgainAndNothingIsLoaded() {
        AppHost.launcher();
        AppHost.act("click:不同意");
        assertTrue(AppHost.texts().contains("退出应用"));
        // A refusal stores no consent and loads no system parameters; the dialog offers 退出应用
        // instead.
        assertFalse(SharedPreferencesHelper.getInstance().getBoolean("agreeConceal"));
        assertNull(YCAppContext.getInstance().getSystemParamsBean());

        // Viewing the agreement must lead back to a choice that offers 同意 again.
        AppHost.act("click:查看协议");
        assertTrue(AppHost.texts().contains("同意"));
    }

    @Test
    public void outsideEveryDeliveryRangeTheGuideLeadsToChoosingAnAddress() {
        // A position for which the storehouse lookup reports isIfEnter false, so it lies outside
        // every delivery range.
        System.setProperty("location.latitude", "39.9288");
        System.setProperty("location.longitude", "116.4164");
        AppHost.launcher();
        AppHost.act("click:同意");
        AppHost.act("allow");
        assertFalse(YCAppContext.getInstance().getStorehouseCode().isIfEnter());

        AppHost.act("swipe:vp_guide");
        AppHost.act("swipe:vp_guide");
        // With no storehouse serving the position, the guide's last button opens the no-address
        // screen instead of main.
        assertTrue(AppHost.act("click:btn_ok") instanceof NoAddressActivity);
    }

    @Test
    public void secondStartSkipsConsentAndGuide() {
        Context app = RuntimeEnvironment.getApplication();
        // Sets both flags the start screen checks for a returning user, consent given and guide
        // seen, so that allow leads straight to main.
        SharedPreferencesHelper.getInstance().putBoolean("agreeConceal", true);
        SPUtil.setBoolean(app, "SEEGUIDE", true);

        AppHost.launcher();
        assertTrue(AppHost.act("allow") instanceof MainActivity);
    }

    @Test
    public void withoutNetworkTheMainScreenOpensWithTheStorehouseOfTheLastStart() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // There is no active network before launch, so consent goes straight to main and the
        // storehouse code stays 0.
        shadowOf(cm).setActiveNetworkInfo(null);

        AppHost.launcher();
        assertTrue(AppHost.act("click:同意") instanceof MainActivity);
        assertEquals(0, YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
    }

    @Test
    public void aStorehouseLookupThatFailsStillLeavesTheStartScreen() {
        AppHost.launcher();
        AppHost.act("click:同意");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is dropped after consent but before allow, so the lookup fails; the start
        // screen must still move on to the guide.
        shadowOf(cm).setActiveNetworkInfo(null);

        assertTrue(AppHost.act("allow") instanceof GuideActivity);
    }
}
