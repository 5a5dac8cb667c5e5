/*
 * Checks the category tab against seeded goods: which fruit comes first for a category, a
 * sub-category and each sort order. It also checks that adding from the list raises the cart badge
 * by one, that a banner opens a category while the others stay a tap away, and that the categories
 * come back after rotation. FRUIT holds the three seeded fruit names. first() cuts the screen
 * texts down to those names in screen order, so every ordering assert compares only the top one.
 */
package com.lanrovio.chsfrontclient.ui.V3.classify3Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.SeedMember;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apphost.AppHost;

/** The category tab: categories, their sub-categories, the sorted goods list, add to cart. */
@RunWith(RobolectricTestRunner.class)
public class Classify3FragmentTest {

    /**
     * Matched exactly against screen texts, weight suffix included.
     */
    private static final List<String> FRUIT = Arrays.asList("红富士苹果 1.5kg", "海南香蕉 1kg", "智利车厘子 500g");

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    /** The fruit shown first in the list */
    private static String first() {
        // Filtering works on a copy, and retainAll keeps the order of what it keeps; with none of
        // FRUIT on screen, get(0) throws IndexOutOfBoundsException.
        List<String> shown = new ArrayList<>(AppHost.texts());
        shown.retainAll(FRUIT);
        return shown.get(0);
    }

    @Test
    public void aCategoryAndItsSubCategoryShowTheirGoodsWhichGoIntoTheCart() {
        Activity main = SeedMember.start();
        TextView badge = main.findViewById(R.id.message_unread_count_view);
        // A hidden badge counts as zero, otherwise its text is parsed, so after one add it must
        // read before + 1: for example, 0 becomes 1 and 2 becomes 3.
        int before = badge.isShown() ? Integer.parseInt(badge.getText().toString()) : 0;
        AppHost.act("click:分类");
        AppHost.act("click:时令水果");
        assertEquals("红富士苹果 1.5kg", first());

        // ll_tab_more opens the full sub-category list, from which 进口水果 is chosen.
        AppHost.act("click:ll_tab_more");
        AppHost.act("click:进口水果");
        assertEquals("智利车厘子 500g", first());
        // iv_car opens the add-to-cart dialog; JJ is clicked in it before confirming, after which
        // no dialog may remain on screen.
        AppHost.act("click:iv_car");
        AppHost.act("click:JJ");
        AppHost.act("click:tv_sure");
        assertFalse(AppHost.screen().contains("+ dialog"));
        assertEquals(String.valueOf(before + 1), badge.getText().toString());
    }

    @Test
    public void goodsSortBySalesAndPriceEachWayAsTappedAgain() {
        SeedMember.start();
        AppHost.act("click:分类");
        AppHost.act("click:时令水果");
        // Each tap on a sort header flips its direction: the first 价格 tap puts the banana first
        // and the second the cherries; the first 销量 tap puts the cherries first and the second the
        // apple.
        AppHost.act("click:价格");
        assertEquals("海南香蕉 1kg", first());
        AppHost.act("click:价格");
        assertEquals("智利车厘子 500g", first());
        AppHost.act("click:销量");
        assertEquals("智利车厘子 500g", first());
        AppHost.act("click:销量");
        assertEquals("红富士苹果 1.5kg", first());
    }

    @Test
    public void aCategoryOpenedFromTheHomeBannerLeavesTheFirstCategoryATapAway() {
        // the first banner of seed.json opens the fruit; the user then taps the first category
        Activity main = SeedMember.start();
        ((ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0)).setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        AppHost.act("click:banner");
        assertEquals("红富士苹果 1.5kg", first());
        // Another category's goods appearing shows the category list still answers after a
        // banner-driven open.
        AppHost.act("click:新鲜蔬菜");
        assertTrue(AppHost.texts().toString(), AppHost.texts().contains("上海青 500g"));
    }

    @Test
    public void theCategoriesComeBackWhenThePhoneTurns() {
        SeedMember.start();
        AppHost.act("click:分类");
        AppHost.act("click:时令水果");
        // After rotation the vegetable goods are on screen rather than the fruit; tapping 时令水果
        // again must bring the apple back to the top.
        AppHost.act("rotate");
        assertTrue(AppHost.texts().toString(), AppHost.texts().contains("上海青 500g"));
        AppHost.act("click:时令水果");
        assertEquals("红富士苹果 1.5kg", first());
    }
}
