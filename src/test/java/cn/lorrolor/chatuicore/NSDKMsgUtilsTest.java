/*
 * Robolectric unit tests for NSDKMsgUtils message handling: building an outgoing text, parsing a
 * waiter's incoming envelope, reading a stored send status and applying a send result. setUp
 * initializes the utility, leaves any conversation and sets the template id, so each test starts
 * from the same state.
 */
package cn.lorrolor.chatuicore;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.lorrolor.utils.base.GlobalConfig;
import cn.lorrolor.utils.base.GlobalUtilFactory;
import cn.lorrolor.utils.entity.NMsg;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NSDKMsgUtilsTest {
    /**
     * Fetched once per test-class instance; setUp resets it before each test.
     */
    private final NSDKMsgUtils msgUtils = NSDKMsgUtils.getInstance();

    @Before
    public void setUp() {
        msgUtils.init(RuntimeEnvironment.getApplication(), new GlobalConfig(), null);
        // Called before every test, so each test starts outside a conversation.
        msgUtils.onConversationLeaved();
        GlobalUtilFactory.getGlobalUtil().templateId = "t";
    }

    @Test
    public void sentTextIsARightSideTextWithItsEmojiEncoded() {
        // The emoji is written as a surrogate pair, and the assertion below expects it as the hex
        // character reference of its code point.
        NMsg msg = msgUtils.createTextMsg("hi \uD83D\uDE00", "m1");

        // The incoming envelopes below use the same msgType 11. superMsgType is expected to be 1
        // here and 2 for the waiter's message.
        assertEquals(11, msg.msgType);
        assertEquals(1, msg.superMsgType);
        assertEquals("m1", msg.msgID);
        assertEquals("hi &#x1f600;", msg.msgContent);
    }

    @Test
    public void waitersTextIsParsedIntoALeftSideRichTextWithoutParagraphTags() throws Exception {
        JSONObject content = new JSONObject().put("message", "<p>hello</p>").put("usertype", 1);
        // msgContent is nested JSON serialized to a string, with the text wrapped in a paragraph
        // tag. converId begins with the "t" template id set in setUp.
        JSONObject envelope = new JSONObject().put("msgId", "w1").put("msgType", 11).put("msgTime", 5L)
                .put("converId", "t_1").put("msgContent", content.toString());
        Map<String, NMsg> parsed = new HashMap<>();

        msgUtils.paserReceiveMsg("site", parsed, envelope);

        NMsg msg = parsed.get("w1");
        assertEquals(2, msg.superMsgType);
        assertEquals(1, msg.sendStatus);
        // The parsed content is a JSON array of parts, and the first part's text has the paragraph
        // tags removed.
        assertEquals("hello", new JSONArray(msg.msgContent).getJSONObject(0).getString("text"));
    }

    @Test
    public void waitersPlainTextContainingTheWordMessageIsShown() throws Exception {
        // The body contains the word message, the same word as the JSON key, and must come through
        // whole.
        JSONObject content = new JSONObject().put("message", "<p>got your message</p>").put("usertype", 1);
        JSONObject envelope = new JSONObject().put("msgId", "w2").put("msgType", 11).put("msgTime", 5L)
                .put("converId", "t_1").put("msgContent", content.toString());
        Map<String, NMsg> parsed = new HashMap<>();

        msgUtils.paserReceiveMsg("site", parsed, envelope);

        assertEquals("got your message", new JSONArray(parsed.get("w2").msgContent).getJSONObject(0).getString("text"));
    }

    @Test
    public void storedStatusOtherThanSentReadsAsFailed() throws Exception {
        NMsg msg = new NMsg();

        // A stored sendstatus of 0 must map to 2, the same value the last test expects for a
        // failed message.
        msgUtils.findMsgsendStatus(msg, new JSONObject().put("sendstatus", 0));

        assertEquals(2, msg.sendStatus);
    }

    @Test
    public void failedResultForAMessageNoLongerSendingLeavesItFailed() {
        NMsg msg = new NMsg();
        msg.msgID = "m2";
        msg.superMsgType = 1;
        msg.sendStatus = 2;
        // The message is registered in tempMap with its status already at 2.
        msgUtils.tempMap.put("m2", msg);

        // A false result for this message must leave its status at 2.
        msgUtils.onSendStatus("m2", false);

        assertEquals(2, msg.sendStatus);
    }
}
