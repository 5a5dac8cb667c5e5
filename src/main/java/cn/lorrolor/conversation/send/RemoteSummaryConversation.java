package cn.lorrolor.conversation.send;

/** Summary of a conversation. */
public class RemoteSummaryConversation {
    /** One summary entry. */
    public static class NtSummary {
    }
}
