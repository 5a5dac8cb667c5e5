package cn.lorrolor.conversation.send;

/** Transfer/invite of a conversation to other waiters. */
public class NConversationAssociate {
    /** A waiter or group the conversation is handed to. */
    public static class NCooperateTargets {
    }
}
