/*
 * Drives the rider-rating screen end to end under Robolectric, against servers started once for
 * the class. The setup opens the member's completed order and rates its rider: the top rating, one
 * label and a short text. Each test then presses submit. The first test checks the order detail
 * screen, the seeded order's stored comment and the entry on the order page. The second test first
 * plants a comment in the same seeded order, so the submit must be refused and the planted comment
 * must stay. AppHost is closed after each test, so the next setup starts the member again.
 */
package com.lanrovio.chsfrontclient.ui.V3.riderEvaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.SeedOrders;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail_riderEvalution.OrderDetailRiderEvalutionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import apphost.AppHost;

/** The rider of a delivered order is rated once, and the rating shows as given. */
@RunWith(RobolectricTestRunner.class)
public class RiderEvalutionActivityTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    /** The rating screen of the done order that is not rated yet */
    @Before
    public void rateTheDoneOrder() {
        SeedMember.start();
        AppHost.act("click:我的");
        AppHost.act("click:已完成");
        AppHost.act("click:查看详情");
        // act returns the activity on top after the step, so this check confirms the rating screen
        // opened before the rest of the setup clicks and types on it.
        assertTrue(AppHost.act("click:评价一下") instanceof RiderEvalutionActivity);
        // 超赞 is the choice the first test later finds stored as level 5.
        AppHost.act("click:超赞");
        AppHost.act("click:准时送达");
        AppHost.act("type:et_content=送得很快");
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    @Test
    public void theRatingIsGivenAndThenShownAsGiven() {
        assertTrue(AppHost.act("click:tv_sure") instanceof OrderDetailRiderEvalutionActivity);
        List<String> texts = AppHost.texts();
        // The typed text shows joined to the picked label by one space. Passing texts.toString()
        // as the message lists every on-screen text when the check fails.
        assertTrue(texts.toString(), texts.contains("张骑手") && texts.contains("超赞") && texts.contains("准时送达 送得很快"));
        // Reads the order from the seeded shop data, so the check sees what the server stored
        // rather than what the screen shows.
        JSONObject comment = SeedOrders.order("O20001004").getJSONObject("comment");
        assertEquals(5, comment.getIntValue("level"));
        assertEquals("[\"准时送达\"]", comment.getJSONArray("labels").toJSONString());

        // Back on the order page, the entry now reads 查看评价.
        AppHost.act("back");
        assertTrue(AppHost.texts().contains("查看评价"));
    }

    @Test
    public void anOrderRatedOnceIsNotRatedAgain() {
        // meanwhile the member rates it on another phone
        JSONObject before = new JSONObject();
        before.put("level", 1);
        before.put("labels", new String[]{"态度差"});
        before.put("content", "");
        // Replacing the order's comment before the submit makes the server see the order as
        // already rated.
        SeedOrders.order("O20001004").put("comment", before);

        // A refused submit leaves the user on the rating screen.
        assertTrue(AppHost.act("click:tv_sure") instanceof RiderEvalutionActivity);
        assertEquals("该订单已评价", AppHost.toast());
        // Level 1 is the planted value, not the 5 picked on screen, so the refused submit changed
        // nothing.
        assertEquals(1, SeedOrders.order("O20001004").getJSONObject("comment").getIntValue("level"));
    }
}
