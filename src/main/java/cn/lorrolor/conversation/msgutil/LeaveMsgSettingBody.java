package cn.lorrolor.conversation.msgutil;

/** One field of the leave-message form. */
public class LeaveMsgSettingBody {
    public String title;
    public int required;
    public int show;
    public String value;
    public String message;
}
