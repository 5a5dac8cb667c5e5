/*
 * Exercises the home feed of a started member. The banners are clicked page by page, and the
 * activity each one opens is compared with a list in pager order. Adding goods is checked through
 * the cart badge on the main screen. The badge is read by badge(), which counts a hidden badge as
 * zero. Another test clears the cached system params before adding goods. The last test starts a
 * new member at a faked position and checks the red-packet dialog and the day's popup. It then
 * relaunches to check that neither comes back. tearDown clears the faked position and closes
 * AppHost.
 */
package com.lanrovio.chsfrontclient.ui.V4.home5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrovio.chsfrontclient.NewMember;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;
import com.lanrovio.chsfrontclient.ui.main.MainActivity;
import com.lanrovio.chsfrontclient.ui.seminarExercise.SeminarExerciseActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.List;

import apphost.AppHost;

/** The home feed: the shop's banners, grid, flash sale, topic modules and recommendations, the red packets and the day's popup. */
@RunWith(RobolectricTestRunner.class)
public class Home5FragmentTest {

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

    private static int badge(Activity main) {
        TextView badge = main.findViewById(R.id.message_unread_count_view);
        // A hidden badge counts as 0. This lets before + 1 be checked whether or not the badge
        // showed at first.
        return badge.isShown() ? Integer.parseInt(badge.getText().toString()) : 0;
    }

    @Test
    public void theFeedShowsTheShopsGoodsAndWhatIsAddedCountsOnTheCartBadge() {
        Activity main = SeedMember.start();
        // the banners of seed.json link to two categories, a goods item, a topic page and a web page
        ViewPager banners = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        // One expected screen per banner page, in pager order. The category banners switch tabs
        // inside MainActivity.
        Class<?>[] opens = {MainActivity.class, MainActivity.class, GoodsDetail1Activity.class, SeminarExerciseActivity.class, OtherH5Activity.class};
        for (int page = 0; page < opens.length; page++) {
            // Switches without animation, then runs the main looper so the page change is done
            // before the banner click reads the page.
            banners.setCurrentItem(page, false);
            ShadowLooper.idleMainLooper();
            Activity opened = AppHost.act("click:banner");
            assertEquals(opens[page], opened.getClass());
            // Back is pressed only when a new screen opened. Pressing it on the main screen itself
            // is never needed.
            if (opened != main) {
                AppHost.act("back");
            }
            // Returns to the home tab, because the category banners leave the main screen on
            // another tab.
            AppHost.act("click:首页");
        }

        int before = badge(main);
        AppHost.act("click:iv_shopcart");
        assertEquals(before + 1, badge(main));

        // Switches the feed to the 热销 list, where the topic module and the apple goods are
        // checked.
        AppHost.act("click:热销");
        List<String> texts = AppHost.texts();
        assertTrue(texts.toString(), texts.contains("专题精选") && texts.contains("周末鲜果"));
        assertTrue(AppHost.act("click:红富士苹果 1.5kg") instanceof GoodsDetail1Activity);
    }

    @Test
    public void goodsGoIntoTheCartBeforeTheSystemParamsHaveLoaded() {
        Activity main = SeedMember.start();
        // With the system params gone, adding to the cart must still raise the badge by one.
        YCAppContext.getInstance().setSystemParamsBean(null);
        int before = badge(main);
        AppHost.act("click:iv_shopcart");
        assertEquals(before + 1, badge(main));
    }

    @Test
    public void aNewMembersRedPacketsComeOnceAndTheDaysPopupOnceADay() {
        System.setProperty("location.latitude", "30.2084");
        System.setProperty("location.longitude", "120.2126");
        // Starts a member who is new to the shop, which the shop answers with the new-member red
        // packets.
        NewMember.start("13800001401");
        List<String> packets = AppHost.texts();
        assertTrue(packets.toString(), packets.contains("新人红包已到账") && packets.contains("新人满20减5"));

        // Confirming the packets still leaves a dialog over MainActivity, the day's popup.
        AppHost.act("click:tv_sure");
        assertTrue(AppHost.screen(), AppHost.screen().startsWith("Screen: com.lanrovio.chsfrontclient.ui.main.MainActivity + dialog"));
        AppHost.act("click:iv_close");
        AppHost.close();

        // A relaunch on the same day shows neither the packets nor the popup, so no dialog sits
        // over the screen.
        AppHost.launcher();
        assertFalse(AppHost.screen(), AppHost.screen().contains("+ dialog"));
    }
}
