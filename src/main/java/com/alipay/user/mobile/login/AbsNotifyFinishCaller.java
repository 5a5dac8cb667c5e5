/*
 * Gives every NotifyFinishCaller method an empty body, so subclasses override only the
 * notifications they need.
 */
package com.alipay.user.mobile.login;

import android.os.Parcelable;

import java.io.Serializable;

/**
 * 通知登录结果的基类，接口所有方法都已实现。
 */
public class AbsNotifyFinishCaller implements NotifyFinishCaller {

    @Override
    public void notifyPacelable(Parcelable pacelable) {
    }

    @Override
    public void notifySerializable(Serializable serializable) {
    }

}
