package com.alipay.user.mobile.login;

import com.alipay.user.mobile.rpc.vo.mobilegw.login.UnifyLoginRes;

/**
 * The host's say in a login: whether to keep history, and each outcome.
 */
public interface OnLoginCaller {
    boolean isSaveHistory();

    void filterLogin(UnifyLoginRes loginRes, AbsNotifyFinishCaller notifyCaller);

    void postFinishLogin(UnifyLoginRes loginRes, AbsNotifyFinishCaller notifyCaller);

    void cancelLogin(AbsNotifyFinishCaller notifyCaller);

    void failLogin(UnifyLoginRes loginRes, AbsNotifyFinishCaller notifyCaller);
}
