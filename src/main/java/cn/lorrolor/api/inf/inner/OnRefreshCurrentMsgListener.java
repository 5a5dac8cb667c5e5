package cn.lorrolor.api.inf.inner;

import cn.lorrolor.utils.entity.LorrolorChatListBean;

import java.util.List;

/** Gets the chat list, newest first. */
public interface OnRefreshCurrentMsgListener {
    void OnRefreshCurrentMsg(List<LorrolorChatListBean> chatList);
}
