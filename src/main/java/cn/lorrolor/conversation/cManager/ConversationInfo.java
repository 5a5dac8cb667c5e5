/*
 * A plain holder of one conversation's fields, filled through setters. Only requestID and
 * templateid can be read back, by NConversationManager's removal methods; the other fields have
 * setters only. converid is set by getConversationInfo when it creates the entry.
 */
package cn.lorrolor.conversation.cManager;

/** One conversation as last reported by the IM server. */
public class ConversationInfo {
    private String converid;
    private String conversationInfo;
    private String requestID;
    private String templateid;
    private long lastMsgTime;
    /**
     * An int, 0 until setEvaluated runs, unlike the two boolean evaluation flags below.
     */
    private int evaluated;
    private boolean initiative_evaluate;
    private boolean enforcement_evaluate;

    public void setConverid(String converid) {
        this.converid = converid;
    }

    public void setConversationInfo(String conversationInfo) {
        this.conversationInfo = conversationInfo;
    }

    public String getRequestID() {
        return requestID;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    public String getTemplateid() {
        return templateid;
    }

    public void setTemplateid(String templateid) {
        this.templateid = templateid;
    }

    public void setLastMsgTime(long lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public void setEvaluated(int evaluated) {
        this.evaluated = evaluated;
    }

    public void setInitiative_evaluate(boolean initiative_evaluate) {
        this.initiative_evaluate = initiative_evaluate;
    }

    public void setEnforcement_evaluate(boolean enforcement_evaluate) {
        this.enforcement_evaluate = enforcement_evaluate;
    }
}
