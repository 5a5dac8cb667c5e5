package cn.lorrolor.utils.entity;

/** Names of the ObserverTools channels. */
public class ObMsgBean {
    public static final String CHAT_ADAPTER = "chat_adapter";
}
