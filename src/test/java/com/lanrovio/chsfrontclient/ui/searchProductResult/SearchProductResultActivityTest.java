/*
 * Exercises the search screen reached from the home search bar as a seeded member: the shop's
 * words and their refresh, suggestions as text is typed, a result added to the cart, the search
 * history and the empty result. Every check reads the screen through AppHost.texts, so the
 * expectations are seeded product names and on-screen labels. Servers start once for the class,
 * and AppHost.close runs after each test.
 */
package com.lanrovio.chsfrontclient.ui.searchProductResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import java.util.List;

import apphost.AppHost;

/** Search: the shop's words, suggestions while typing, the history, results and their empty state. */
@RunWith(RobolectricTestRunner.class)
public class SearchProductResultActivityTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    @Test
    public void aWordFindsTheGoodsThatHoldItWhichGoIntoTheCartAndIsKept() {
        SeedMember.start();
        AppHost.act("click:ll_search");
        assertTrue(AppHost.texts().contains("鸡蛋"));
        // After a refresh the word list must change: 土豆 appears and 鸡蛋, shown in the first batch,
        // is gone.
        AppHost.act("click:iv_clssify_refresh");
        List<String> words = AppHost.texts();
        assertTrue(words.toString(), words.contains("土豆") && !words.contains("鸡蛋"));

        AppHost.act("type:edit_search=苹果");
        assertTrue(AppHost.texts().contains("红富士苹果 1.5kg"));
        // Clicking a suggestion runs the search, and the returned activity is kept so the cart
        // badge can be read from it.
        Activity search = AppHost.act("click:红富士苹果 1.5kg");
        List<String> found = AppHost.texts();
        assertTrue(found.toString(), found.contains("红富士苹果 1.5kg") && found.contains("已售3100"));
        TextView badge = search.findViewById(R.id.tv_goodcarnum);
        // A hidden badge means an empty cart and counts as 0 instead of being parsed; for example,
        // hidden before and "1" after one add passes.
        int before = badge.isShown() ? Integer.parseInt(badge.getText().toString()) : 0;
        AppHost.act("click:iv_shopcart");
        // iv_shopcart opens the add step and tv_sure confirms it, and one confirm must add exactly
        // one.
        AppHost.act("click:tv_sure");
        assertEquals(String.valueOf(before + 1), badge.getText().toString());

        // Clearing the box shows the history, which now holds the chosen suggestion; 清空 must then
        // remove it.
        AppHost.act("type:edit_search=");
        assertTrue(AppHost.texts().contains("红富士苹果 1.5kg"));
        AppHost.act("click:清空");
        assertFalse(AppHost.texts().contains("红富士苹果 1.5kg"));
    }

    @Test
    public void aSearchTypedOverTheLastOneKeepsItInTheHistory() {
        SeedMember.start();
        AppHost.act("click:ll_search");
        AppHost.act("type:edit_search=榴莲");
        // Two searches are typed one after the other, and both words must stay in the history, so
        // the second must not replace the first.
        AppHost.act("click:搜索");
        AppHost.act("type:edit_search=西瓜");
        AppHost.act("click:搜索");
        AppHost.act("type:edit_search=");
        List<String> history = AppHost.texts();
        assertTrue(history.toString(), history.contains("榴莲") && history.contains("西瓜"));
    }

    @Test
    public void aWordNoGoodsHoldShowsTheEmptyState() {
        SeedMember.start();
        AppHost.act("click:ll_search");
        AppHost.act("type:edit_search=榴莲");
        AppHost.act("click:搜索");
        List<String> shown = AppHost.texts();
        // 暂无数据 on screen with no 已售 sales count anywhere means no goods row was drawn.
        assertTrue(shown.toString(), shown.contains("暂无数据") && !shown.toString().contains("已售"));
    }
}
