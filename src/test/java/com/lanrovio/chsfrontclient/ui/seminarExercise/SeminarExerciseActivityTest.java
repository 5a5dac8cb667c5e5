/*
 * Opens the topic page from the home screen as a seeded member, adds its first goods to the cart
 * and checks the badge, then swipes through the topic's pages until a later goods appears.
 */
package com.lanrovio.chsfrontclient.ui.seminarExercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.SeedMember;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import apphost.AppHost;

/** The topic page: its goods by pages, add to cart. */
@RunWith(RobolectricTestRunner.class)
public class SeminarExerciseActivityTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    @Test
    public void theTopicsGoodsComeByPagesAndGoIntoTheCart() {
        SeedMember.start();
        Activity topic = AppHost.act("click:周末鲜果");
        assertTrue(topic instanceof SeminarExerciseActivity);
        TextView badge = topic.findViewById(R.id.tv_goodcarnum);
        // The badge is parsed with no hidden check, so this test expects it to already show a
        // number.
        int before = Integer.parseInt(badge.getText().toString());
        AppHost.act("click:iv_shopcart");
        AppHost.act("click:tv_sure");
        assertEquals(String.valueOf(before + 1), badge.getText().toString());

        // Up to six swipes, each asking for the next page, stopping once 胡萝卜 500g is shown; the
        // assertion below fails if six are not enough.
        for (int i = 0; i < 6 && !AppHost.texts().contains("胡萝卜 500g"); i++) {
            AppHost.act("swipe:sm_content");
        }
        assertTrue(AppHost.texts().toString(), AppHost.texts().contains("胡萝卜 500g"));
    }
}
