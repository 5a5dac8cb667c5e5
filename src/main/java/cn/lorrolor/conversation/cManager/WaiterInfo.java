/*
 * A plain getter/setter holder for one waiter's id, show name, portrait, signature and chat
 * status; NConversationManager keeps a list of these in waiterList.
 */
package cn.lorrolor.conversation.cManager;

public class WaiterInfo {
    private String userId;
    private String showName;
    private String portrait;
    private String signature;
    /**
     * An int code, 0 until setChatStatus runs; its values are not interpreted here.
     */
    private int chatStatus;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getChatStatus() {
        return chatStatus;
    }

    public void setChatStatus(int chatStatus) {
        this.chatStatus = chatStatus;
    }
}
