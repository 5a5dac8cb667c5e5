/*
 * A Robolectric end-to-end test of the chat entry point against a local ChatServer. It points
 * Lorrolor at the server through a system property and calls startChat, then builds ChatActivity
 * from the intent that was launched. It waits for the title to name the waiter, sends a text, and
 * waits for the waiter's line carrying that text. waitFor runs the main looper between polls
 * because replies arrive asynchronously.
 */
package cn.lorrolor.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.lorrolor.chatui.ChatActivity;
import cn.lorrolor.manager.bean.ChatParamsBody;

import chatserver.ChatServer;

import com.lorrolor.xnchatui.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LorrolorTest {
    /**
     * Static and created lazily on first use, then reused.
     */
    private static ChatServer server;

    @Test
    public void startChatOpensTheChatWindowWhereSentTextsReachTheWaiter() throws Exception {
        if (server == null) {
            server = ChatServer.start(0);
        }
        // Set before startChat, so the address is in place when the chat is started.
        System.setProperty(Lorrolor.FLASH_SERVER_PROPERTY, server.url());
        Application app = RuntimeEnvironment.getApplication();
        ChatParamsBody params = new ChatParamsBody();
        params.templateId = "lr_1000_shop";

        Lorrolor.getInstance().startChat(app, params);

        // The first activity started after startChat must be ChatActivity, and its intent is
        // reused to build it.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        // setup drives the activity from create through to visible, so its views exist before the
        // lookups.
        final ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waiting for this title first keeps the send from happening before the screen
                // shows the waiter.
                return ((TextView) chat.findViewById(R.id.xn_chat_title)).getText().toString()
                        .equals("waiter@lr_1000_shop");
            }
        });
        ((EditText) chat.findViewById(R.id.xn_chat_input)).setText("你好");
        chat.findViewById(R.id.xn_chat_send).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The waiter's line with the same text shows the message went out through the
                // server and an answer came back.
                return lines(chat).contains("waiter@lr_1000_shop: 你好");
            }
        });
        // The user's own line must be present too; the list contents become the failure message.
        assertTrue(lines(chat).toString(), lines(chat).contains("我: 你好"));
    }

    private static List<String> lines(ChatActivity chat) {
        ListView list = (ListView) chat.findViewById(R.id.xn_chat_list);
        List<String> lines = new ArrayList<>();
        // Items are turned into text with String.valueOf, so the assertions depend on each item's
        // toString.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            lines.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return lines;
    }

    /** The SDK answers on its own threads and posts to the main looper. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // A 20 s deadline. Each round runs queued main-looper tasks and then sleeps 50 ms so
        // background threads can make progress.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
