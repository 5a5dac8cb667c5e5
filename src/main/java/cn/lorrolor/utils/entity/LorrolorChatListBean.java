package cn.lorrolor.utils.entity;

/** One row of the chat list: the last message with a template or waiter. */
public class LorrolorChatListBean {
    public String targetId;
    public String targetName;
    public String targetIcon;
    public String templateName;
    public String waiterId;
    public String lastMsgContent;
    public long lastMsgTime;
    public String unReadMsgCount;
    public boolean isPlatform;
}
