/*
 * Holds the chat's shared state as public fields that several places read and write, such as
 * ChatActivity toggling chatWindowOpen. Conversations live in a concurrent map keyed by
 * conversation id: getConversationInfo creates entries on demand, and the remove methods drop them
 * by conversation, request or template id. A second concurrent map remembers, per template id, the
 * id of the last waiter request.
 */
package cn.lorrolor.conversation;

import cn.lorrolor.conversation.cManager.ConversationInfo;
import cn.lorrolor.conversation.cManager.WaiterInfo;
import cn.lorrolor.conversation.msgutil.LeaveMsgSettingBody;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** State of the chat with the site: settings, the waiter on duty and the open conversations. */
public class NConversationManager {
    /**
     * A ConcurrentHashMap, so callbacks on different threads can read and remove entries while
     * others iterate; its iterators allow remove during the loops below.
     */
    public Map<String, ConversationInfo> conversationInfoMap = new ConcurrentHashMap<>();
    /** templateId to the id of the last waiter request sent for it. */
    private final Map<String, String> targetId2RequestId = new ConcurrentHashMap<>();

    public String siteId;
    public String sellerId;
    public String templateid;
    public String templateName;
    public String enterpriseName;
    public String enterpriseLogo;
    public String waiterId;
    public String waitername;
    public String waiterSignature;
    public String waiterIconUrl;
    public int waiterType;
    public List<WaiterInfo> waiterList;
    public boolean isQueuing;
    /**
     * Set true by ChatActivity.onCreate, and set false by onDestroy only while that activity is
     * still the registered listener.
     */
    public boolean chatWindowOpen;
    public int autoconnect;
    public long sdkdisconnecttime;
    public int enable_evaluate;
    public int enable_face;
    public int enable_picture;
    public int enable_smallVideo;
    public int enable_voiceInfo;
    public int enable_staffservice;
    public int enable_voice_recognition;
    public int enable_input_guide;
    public int voice_recognition_position;
    public int common_problems;
    public boolean isAvailableLeavemsg;
    public int leaveMsgPlan;
    public String leaveMsgURL;
    public int leaveuseable;
    public int isNotice;
    public String noticeContent;
    public String kfname;
    public List<LeaveMsgSettingBody> leaveMsgSettingList;
    public int unReadMsgNum;
    /** The first unread message, the list's scroll target. */
    public String newMsgId;
    /**
     * Boxed, so it stays null until setUnReadNewMsg first runs and autoboxes its long argument.
     */
    public Long newMsgTime;

    /** Never null: an unknown id gets a new entry. */
    public ConversationInfo getConversationInfo(String converId) {
        ConversationInfo info = conversationInfoMap.get(converId);
        if (info == null) {
            info = new ConversationInfo();
            info.setConverid(converId);
            conversationInfoMap.put(converId, info);
        }
        return info;
    }

    public String getTargetId2RequestIdMap(String templateId) {
        return targetId2RequestId.get(templateId);
    }

    public void setTargetId2RequestId(String templateId, String requestId) {
        // A later request for the same template replaces the earlier id.
        targetId2RequestId.put(templateId, requestId);
    }

    public void setUnReadNewMsg(String msgId, long msgTime) {
        newMsgId = msgId;
        newMsgTime = msgTime;
    }

    public void removeCovnersationByConverId(String converId) {
        conversationInfoMap.remove(converId);
    }

    public void removeConversationByRequetId(String requestId) {
        // requestId must not be null, since equals is called on it; entries whose request id is
        // null never match and stay in the map.
        for (Iterator<ConversationInfo> it = conversationInfoMap.values().iterator(); it.hasNext(); ) {
            if (requestId.equals(it.next().getRequestID())) {
                it.remove();
            }
        }
    }

    public void removeConversationByTemplateId(String templateId) {
        // Same rule as the request-id removal: templateId must be non-null, and every entry with a
        // matching template is removed, not just the first.
        for (Iterator<ConversationInfo> it = conversationInfoMap.values().iterator(); it.hasNext(); ) {
            if (templateId.equals(it.next().getTemplateid())) {
                it.remove();
            }
        }
    }
}
