/*
 * Opens MainActivity directly with a storehouse already set in the app context, then posts
 * EventBus events as other screens would and reads the current tab from the main ViewPager. The
 * cart event is posted twice. Without a token the tab stays put and LoginActivity is started. With
 * a token from the shop the cart tab opens.
 */
package com.lanrovio.chsfrontclient.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.ui.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import apphost.AppHost;

/** The main screen switches its tabs on the events other screens post. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    @Test
    public void tabsFollowTheEventsOfOtherScreensAndTheCartNeedsALogIn() {
        // A storehouse with ifEnter set to true is put in the context before MainActivity opens.
        StorehouseCodeList storehouse = new StorehouseCodeList();
        storehouse.setStorehouseCode(2101);
        storehouse.setIfEnter(true);
        YCAppContext.getInstance().setStorehouseCode(storehouse);
        MainActivity main = (MainActivity) AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ViewPager tabs = main.findViewById(R.id.vp_main);

        // The event carries 2 along with GOCLASSIFY.
        EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, 2));
        // settle runs the work the event started, so the tab is read after the switch.
        AppHost.settle();
        assertEquals(MainActivity.TAB_CLASSIFY, tabs.getCurrentItem());

        EventBus.getDefault().post(new EventBean(EventConstant.GOTOHOME));
        assertEquals(MainActivity.TAB_HOME, tabs.getCurrentItem());

        EventBus.getDefault().post(new EventBean(EventConstant.GOTOSHOPCART));
        // With no token the cart event leaves the home tab in place.
        assertEquals(MainActivity.TAB_HOME, tabs.getCurrentItem());
        // Login is not a tab: it shows up as the next activity the main screen started.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // The shop's login for the mobile gives the token, which is set straight into the context
        // with no login screen.
        YCAppContext.getInstance().setToken(AppHost.shop.shop.login("13800000000"));
        EventBus.getDefault().post(new EventBean(EventConstant.GOTOSHOPCART));
        // With a token, the same cart event now switches to the cart tab.
        assertEquals(MainActivity.TAB_CAR, tabs.getCurrentItem());
    }
}
