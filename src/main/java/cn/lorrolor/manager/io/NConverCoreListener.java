/*
 * Callback contract through which SDKCoreManager hands IM events, send results and settings to the
 * chat layer. dispatch maps each known IM method to one of these methods, passing the site id as
 * appkey and usually the whole raw line as jsonStr. Login, connect failures, send failures and
 * fast questions come from direct calls in the core. IM events arrive on a thread-pool thread, so
 * any UI work has to be posted to the main thread.
 */
package cn.lorrolor.manager.io;

import android.view.View;

import cn.lorrolor.conversation.msgutil.LeaveMsgSettingBody;
import cn.lorrolor.manager.inf.outer.LorrolorCoreCallback;

import java.util.List;

import org.json.JSONObject;

/** Events of the SDK core (IM, settings, conversations) for the chat layer, see NSDKMsgUtils. */
public interface NConverCoreListener {
    /**
     * Called by SDKCoreManager.login after the account is set and any old session closed; the
     * callback is the one passed to login.
     */
    void loginIM(LorrolorCoreCallback callback);

    /**
     * Gets the success flag and code of the IM's login answer, or false with IM_FAILED when a
     * connect throws.
     */
    void onIMStatus(boolean status, int statusCode);

    /**
     * isNewConver is true when the conversation id was not yet in the conversation manager's map.
     */
    void onConversationInformation(String appkey, String jsonStr, boolean isNewConver);

    void onConversationList(String appkey, String jsonStr);

    void onConversationMemberInfo(String appkey, String jsonStr);

    void onConversationTerminated(String appkey, String jsonStr);

    /**
     * Comes from a "leaved" event, and also from disableConversation after the conversation id has
     * been cleared.
     */
    void onConversationLeaved();

    void onConversationCooperate(String appkey, String jsonStr);

    void onConversationCooperateResult(String appkey, String jsonStr);

    void onQueueInformation(String appkey, String jsonStr);

    /**
     * jsonStr is only the event's body, already saved to the local store when it had content and a
     * template.
     */
    void onReceiveMsg(String appkey, String jsonStr);

    /**
     * false arrives either at once when the write fails, or later from the IM's sendStatus event
     * for that message id.
     */
    void onSendStatus(String msgID, boolean success);

    void onPredictMessage(String appkey, String jsonStr);

    void onSystemMessage(String appkey, String jsonStr);

    void onRobotSwitchResult(String appkey, String jsonStr);

    void onInviteConversationEvaluation(String appkey, String jsonStr);

    void onUserInformation(String appkey, String jsonStr);

    void onUserHistoryConversations(String appkey, String jsonStr);

    void onGetGroupListResult(String appkey, String jsonStr);

    void onGetGroupUsersResult(String appkey, String jsonStr);

    void onFastQuestion(String json);

    void onSettingsInfo(String appKey, String nickName, String interFaceFigure, int autoConnectNumber,
                        int enable_evaluate, String hyperUrl);

    void onLeaveMsgInfo(String appKey, String tempId, int enable, int notice, String noticeContent,
                        String kfName, List<LeaveMsgSettingBody> leaveMsgSettings);

    void onNotifyChatVideo(String appkey, int type, String description);

    void onChatVideoResult(String appkey, int operation, String description);

    void onChatVideoLeave(String appkey, String userid, String description);

    void onNotifyErrorMsg(String appKey, JSONObject error);

    void onReceivePushMessage(String message);

    void setHyperMsg(String url);

    void setHyper4OpenOtherPage(String data);

    void sendHyperText(String text);

    void setCustomButton(int imageResource, boolean isHideExitButton, View.OnClickListener onClickListener);
}
