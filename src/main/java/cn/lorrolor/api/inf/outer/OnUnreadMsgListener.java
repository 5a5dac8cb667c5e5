/*
 * A callback for unread messages: sender, name, content, time, count and platform flag.
 */
package cn.lorrolor.api.inf.outer;

public interface OnUnreadMsgListener {
    void onUnReadMsg(String targetId, String showName, String content, long msgTime, int unreadNum,
                     boolean isPlatform);
}
