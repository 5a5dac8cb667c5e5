package com.alipay.android.phone.inside.commonbiz.ids;

/**
 * The channel the SDK is shipped in: the wallet's own, or the Taobao one.
 */
public enum InsideChannel {
    Alipay, Tao
}
