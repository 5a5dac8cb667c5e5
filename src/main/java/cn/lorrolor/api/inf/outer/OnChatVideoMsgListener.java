package cn.lorrolor.api.inf.outer;

/** Video-chat events passed on by NSDKMsgUtils. */
public interface OnChatVideoMsgListener {
    void onStartChatVideo(int type, String description);

    void onChatVideoResult(int operation, String description);

    void onUserLeave(String userid, String description);
}
