package cn.lorrolor.chatuicore;

/** Set by the host to be told that the chat window should close. */
public interface NotifyCloseChatActivity {
}
