/*
 * Robolectric tests of XNDbHelper's message store: rows are saved as JSON text through saveMsg,
 * read back with selectMsg by their toUsers value, and upDateMsg rewrites a stored row's send
 * status. Each test builds its rows with row and reads the results as JSONObjects.
 */
package cn.lorrolor.dbcenter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.lorrolor.utils.base.GlobalUtilFactory;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XNDbHelperTest {
    private XNDbHelper helper;

    @Before
    public void setUp() {
        // Set before the helper is built, since the DbCreatHelper is made from this context.
        GlobalUtilFactory.appContext = RuntimeEnvironment.getApplication();
        helper = XNDbHelper.getInstance(new DbCreatHelper(GlobalUtilFactory.appContext));
    }

    /**
     * Only msgId, toUsers, msgTime and msgContent vary between rows; converId follows toUser, e.g.
     * t1 gives t1_1.
     */
    private static String row(String msgId, String toUser, long time, String content) throws Exception {
        return new JSONObject().put("userId", "u").put("toUsers", toUser).put("converId", toUser + "_1")
                .put("msgTime", time).put("msgId", msgId).put("msgContent", content).put("msgType", 11)
                .put("superMsgType", 1).toString();
    }

    @Test
    public void savedMessagesOfATemplateComeBackNewestFirst() throws Exception {
        helper.saveMsg(row("a", "t1", 100, "{\"message\":\"one\"}"));
        helper.saveMsg(row("b", "t1", 200, "{\"message\":\"two\"}"));
        helper.saveMsg(row("c", "t2", 300, "{\"message\":\"other\"}"));

        // The t2 row at time 300 must be left out; of the two t1 rows, b (time 200) comes before a
        // (time 100).
        List<JSONObject> msgs = helper.selectMsg("t1", 10, 0);

        assertEquals(2, msgs.size());
        assertEquals("b", msgs.get(0).getString("msgId"));
        assertEquals("{\"message\":\"one\"}", msgs.get(1).getString("msgContent"));
    }

    @Test
    public void sendStatusIsWrittenIntoTheStoredContent() throws Exception {
        helper.saveMsg(row("a", "t1", 100, "{\"message\":\"one\",\"sendstatus\":0}"));

        // The test passes only if the new status is written inside the msgContent JSON, replacing
        // the saved 0 with 1.
        helper.upDateMsg("a", 1);

        JSONObject content = new JSONObject(helper.selectMsg("t1", 10, 0).get(0).getString("msgContent"));
        assertEquals(1, content.getInt("sendstatus"));
    }
}
