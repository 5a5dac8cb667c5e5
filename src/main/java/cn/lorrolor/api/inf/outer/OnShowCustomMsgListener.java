package cn.lorrolor.api.inf.outer;

/** Listener the host app registers through NSDKMsgUtils; the chat UI holds it. */
public interface OnShowCustomMsgListener {
}
