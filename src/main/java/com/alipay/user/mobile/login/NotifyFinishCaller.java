package com.alipay.user.mobile.login;

import android.os.Parcelable;

import java.io.Serializable;

/**
 * Told when the login flow is done, with what it hands back.
 */
public interface NotifyFinishCaller {
    void notifyPacelable(Parcelable pacelable);

    void notifySerializable(Serializable serializable);
}
