/*
 * Callback interface through which NSDKMsgUtils pushes chat state to the window that registered
 * itself with setNChatUICoreListener. Because calls may arrive on any thread, an implementation
 * must post view changes to the UI thread, as ChatActivity does with runOnUiThread.
 */
package cn.lorrolor.chatuicore;

import android.content.Intent;

import cn.lorrolor.utils.entity.NMsg;

import java.util.List;

/** What NSDKMsgUtils tells the open chat window. Calls may come on any thread. */
public interface XNChatUICoreListener {
    /** The messages to show, oldest first; mode 1 removal, 2 new message, 3 history. */
    void onNotifyFreshListview(List<NMsg> msgs, NMsg changed, int mode);

    void onNotifyFreshHistoryMsg(boolean autoScroll, long targetTime);

    /**
     * Asks the window to render the list it already holds again, for messages changed in place.
     */
    void refreshListView();

    void reloadHistroy();

    void notifySendStatus(boolean sending);

    /**
     * Hands over the conversation's show name; ChatActivity uses only that, for the title.
     */
    void onNotifyConversationInfo(String showName, int status, int newConver);

    void onNotifyQueueInfo(String number, int leaveMessage, int giveUpQueue, int showNums, String content,
                           String waiterName);

    void onNotifySettingsInfo(String nickName, String logo, String hyperUrl);

    void onNotifyVistorStatus(int status);

    void onNotifyEvaluatedResult(int result, String content, long time);

    void onNotifyInviteEvaluate(String converId);

    void notifyEnterLeavmsg();

    void notifyGiveUPQuene(boolean giveUp);

    void notifyPredict(NMsg predict);

    void notifySnapView(String url, String html, int position);

    void notifyRreshButtomHyperMedia(String url, String html);

    void onNotifyOpenHyperPage(Intent intent);

    void openOtherPage4pop(Intent intent);

    void onShowTransferTip(String showName, int expireSeconds, String taskId);

    void sendTransferResult(int expireSeconds, String taskId);

    void showGoods(String goodsInfo);
}
