package com.lanrovio.chsfrontclient.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.lanrovio.baselib.utils.ActivityManager;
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
        ActivityManager.getAppInstance().finishAllActivity();
    }

    @Test
    public void firstStartGoesThroughConsentAndGuideToTheHomeFeed() {
        Activity screen = AppHost.click(AppHost.launcher(), "同意");
        screen = AppHost.allow(screen);
        assertTrue(screen instanceof GuideActivity);
        screen = AppHost.swipe(AppHost.swipe(screen, "vp_guide"), "vp_guide");
        screen = AppHost.click(screen, "btn_ok");

        assertTrue(screen instanceof MainActivity);
        assertEquals(2101, YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
        assertEquals("1", YCAppContext.getInstance().getSystemParamsBean().getIfAppDisplayPaymentCode());
        List<String> texts = AppHost.texts(screen);
        assertTrue(texts.toString(), texts.contains("限时秒杀"));
        assertTrue(texts.toString(), texts.contains("时令水果"));
    }

    @Test
    public void refusedConsentIsAskedAgainAndNothingIsLoaded() {
        Activity screen = AppHost.click(AppHost.launcher(), "不同意");
        assertTrue(AppHost.texts(screen).contains("退出应用"));
        assertFalse(SharedPreferencesHelper.getInstance().getBoolean("agreeConceal"));
        assertNull(YCAppContext.getInstance().getSystemParamsBean());

        screen = AppHost.click(screen, "查看协议");
        assertTrue(AppHost.texts(screen).contains("同意"));
    }

    @Test
    public void outsideEveryDeliveryRangeTheGuideLeadsToChoosingAnAddress() {
        System.setProperty("location.latitude", "39.9288");
        System.setProperty("location.longitude", "116.4164");
        Activity screen = AppHost.allow(AppHost.click(AppHost.launcher(), "同意"));
        assertFalse(YCAppContext.getInstance().getStorehouseCode().isIfEnter());

        screen = AppHost.swipe(AppHost.swipe(screen, "vp_guide"), "vp_guide");
        assertTrue(AppHost.click(screen, "btn_ok") instanceof NoAddressActivity);
    }

    @Test
    public void secondStartSkipsConsentAndGuide() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getInstance().putBoolean("agreeConceal", true);
        SPUtil.setBoolean(app, "SEEGUIDE", true);

        assertTrue(AppHost.allow(AppHost.launcher()) instanceof MainActivity);
    }

    @Test
    public void withoutNetworkTheMainScreenOpensWithTheStorehouseOfTheLastStart() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        Activity screen = AppHost.click(AppHost.launcher(), "同意");
        assertTrue(screen instanceof MainActivity);
        assertEquals(0, YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
    }
}
