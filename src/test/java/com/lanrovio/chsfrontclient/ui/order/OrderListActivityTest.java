package com.lanrovio.chsfrontclient.ui.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.lanrovio.baselib.utils.ActivityManager;
import com.lanrovio.chsfrontclient.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import apphost.AppHost;

/** The order list opens on the tab the caller's "type" names, each tab asking for its status. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        ActivityManager.getAppInstance().finishAllActivity();
    }

    private Fragment openedTab(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("type", type);
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        ViewPager pager = list.findViewById(R.id.vp_order);
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    @Test
    public void typeNamesTheTabAndItsStatus() {
        assertEquals("6", openedTab(7).getArguments().getString("key_type_id"));
        assertEquals("-1", openedTab(12).getArguments().getString("key_type_id"));
    }
}
