/*
 * Shows one chat conversation as a plain text list, with an input box and a send button. onCreate
 * registers the activity as NSDKMsgUtils' UI listener, marks the conversation manager's window as
 * open and starts a background task that loads history and site settings. The SDK then pushes the
 * message list through onNotifyFreshListview, which renders each message to one line with line()
 * and swaps the adapter's contents on the UI thread. Title updates come through the conversation
 * and settings callbacks. onDestroy undoes the registration only when this activity still holds
 * it.
 */
package cn.lorrolor.chatui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.lorrolor.chatuicore.NSDKMsgUtils;
import cn.lorrolor.chatuicore.XNChatUICoreListener;
import cn.lorrolor.http.NtThreadPools;
import cn.lorrolor.uiview.NPhoneEmoji;
import cn.lorrolor.utils.base.GlobalUtilFactory;
import cn.lorrolor.utils.entity.NMsg;

import com.lorrolor.xnchatui.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/** The chat window: the conversation's messages, an input and a send button. */
public class ChatActivity extends Activity implements XNChatUICoreListener {
    /**
     * The page size passed to showHistoryMsgForDb when the window opens.
     */
    private static final int HISTORY_PAGE = 20;
    private ArrayAdapter<String> adapter;
    private TextView title;
    private EditText input;
    /**
     * The last list given to onNotifyFreshListview, kept as the same reference so refreshListView
     * can render it again; it starts empty, so a refresh before any list arrives shows nothing.
     */
    private List<NMsg> shown = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_chat_activity);
        title = (TextView) findViewById(R.id.xn_chat_title);
        input = (EditText) findViewById(R.id.xn_chat_input);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.xn_chat_list)).setAdapter(adapter);
        findViewById(R.id.xn_chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so that whitespace-only input sends nothing and the field keeps its
                // text.
                String text = input.getText().toString().trim();
                if (!text.isEmpty()) {
                    NSDKMsgUtils.getInstance().sendTextMsg(text);
                    input.setText("");
                }
            }
        });
        // The listener is set before the background task below starts, so any notification that
        // task triggers reaches this window.
        final NSDKMsgUtils msgUtils = NSDKMsgUtils.getInstance();
        msgUtils.setNChatUICoreListener(this);
        // Shows whatever name the SDK already holds; setTitleText ignores an empty one and leaves
        // the layout's title.
        setTitleText(msgUtils.showName);
        msgUtils.getConversationManager().chatWindowOpen = true;
        // History and settings are fetched on a pool thread, which keeps that work off the main
        // thread; anything it changes on screen must come through the listener callbacks, which
        // switch back with runOnUiThread.
        NtThreadPools.getInstance().getThread().execute(new Runnable() {
            @Override
            public void run() {
                msgUtils.showHistoryMsgForDb(HISTORY_PAGE, true);
                msgUtils.getSettingsInfo(GlobalUtilFactory.siteId);
            }
        });
    }

    @Override
    protected void onDestroy() {
        NSDKMsgUtils msgUtils = NSDKMsgUtils.getInstance();
        // Only the activity that is still registered clears the listener and the open flag; if a
        // newer chat window has already registered itself, destroying this older one leaves it
        // untouched.
        if (msgUtils.nChatUICoreListener == this) {
            msgUtils.setNChatUICoreListener(null);
            msgUtils.getConversationManager().chatWindowOpen = false;
        }
        super.onDestroy();
    }

    @Override
    public void onNotifyFreshListview(List<NMsg> msgs, NMsg changed, int mode) {
        shown = msgs;
        // The lines are rendered on the calling thread, which may be any thread, and only the
        // adapter change is posted to the UI thread, since views may only be touched there.
        final List<String> lines = new ArrayList<>();
        for (NMsg msg : msgs) {
            lines.add(line(msg));
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clear then addAll replaces the whole list each time; the changed and mode
                // arguments are not used.
                adapter.clear();
                adapter.addAll(lines);
            }
        });
    }

    /** "who: text"; a received text is rich-text segments, a sent one emoji-encoded. */
    private String line(NMsg msg) {
        String text = msg.msgContent;
        // superMsgType 1 is shown with the xn_chat_me speaker, and its text is emoji-decoded
        // first.
        if (msg.superMsgType == 1) {
            text = NPhoneEmoji.decode(text);
        } else if (msg.superMsgType == 2 && msg.msgType == 11) {
            try {
                JSONArray segments = new JSONArray(text);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < segments.length(); i++) {
                    sb.append(segments.getJSONObject(i).optString("text"));
                }
                text = sb.toString();
            } catch (Exception e) {
                // not segments: shown as it is
            }
        }
        // superMsgType 0 is shown as bare text, with no speaker and no failed marker.
        if (msg.superMsgType == 0) {
            return text;
        }
        // For the other types the speaker is the message's userName, or the xn_sdk_kefuname string
        // when that is empty or null.
        String who = msg.superMsgType == 1 ? getString(R.string.xn_chat_me)
                : TextUtils.isEmpty(msg.userName) ? getString(R.string.xn_sdk_kefuname) : msg.userName;
        String line = getString(R.string.xn_chat_line, who, text);
        // sendStatus 2 wraps the whole formatted line in the xn_chat_failed string.
        return msg.sendStatus == 2 ? getString(R.string.xn_chat_failed, line) : line;
    }

    @Override
    public void onNotifyConversationInfo(final String showName, int status, int newConver) {
        setTitleText(showName);
    }

    @Override
    public void onNotifySettingsInfo(String nickName, String logo, String hyperUrl) {
        setTitleText(nickName);
    }

    private void setTitleText(final String text) {
        // Null or empty names are dropped, so a missing value never blanks a title already shown;
        // the update itself is posted because callers may be off the UI thread.
        if (!TextUtils.isEmpty(text)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    title.setText(text);
                }
            });
        }
    }

    @Override
    public void openOtherPage4pop(final Intent intent) {
        // Posted to the UI thread because the listener may be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(intent);
            }
        });
    }

    /**
     * This callback and the other empty ones below have no effect on this window.
     */
    @Override
    public void onNotifyFreshHistoryMsg(boolean autoScroll, long targetTime) {
    }

    /** A shown message changed in place. */
    @Override
    public void refreshListView() {
        // Re-renders the kept list, so in-place changes to its NMsg objects show up; null and 0
        // stand for no single changed message and no mode.
        onNotifyFreshListview(shown, null, 0);
    }

    @Override
    public void reloadHistroy() {
    }

    @Override
    public void notifySendStatus(boolean sending) {
    }

    @Override
    public void onNotifyQueueInfo(String number, int leaveMessage, int giveUpQueue, int showNums, String content,
                                  String waiterName) {
    }

    @Override
    public void onNotifyVistorStatus(int status) {
    }

    @Override
    public void onNotifyEvaluatedResult(int result, String content, long time) {
    }

    @Override
    public void onNotifyInviteEvaluate(String converId) {
    }

    @Override
    public void notifyEnterLeavmsg() {
    }

    @Override
    public void notifyGiveUPQuene(boolean giveUp) {
    }

    @Override
    public void notifyPredict(NMsg predict) {
    }

    @Override
    public void notifySnapView(String url, String html, int position) {
    }

    @Override
    public void notifyRreshButtomHyperMedia(String url, String html) {
    }

    @Override
    public void onNotifyOpenHyperPage(Intent intent) {
    }

    @Override
    public void onShowTransferTip(String showName, int expireSeconds, String taskId) {
    }

    @Override
    public void sendTransferResult(int expireSeconds, String taskId) {
    }

    @Override
    public void showGoods(String goodsInfo) {
    }
}
