/*
 * Like OnUnreadMsgListener, but it also gives the template name, waiter id and waiter icon.
 */
package cn.lorrolor.api.inf.outer;

public interface OnUnreadNMsgListener {
    void onUnReadNMsg(String targetId, String templateName, String waiterId, String showName,
                      String waiterIcon, String content, long msgTime, int unreadNum, boolean isPlatform);
}
