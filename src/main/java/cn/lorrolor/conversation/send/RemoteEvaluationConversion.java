package cn.lorrolor.conversation.send;

/** Satisfaction evaluation of a conversation. */
public class RemoteEvaluationConversion {
    /** One evaluated item. */
    public static class NtEvaluation {
    }
}
