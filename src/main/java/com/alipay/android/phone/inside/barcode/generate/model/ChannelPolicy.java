/*
 * Maps channel-replacement policy strings to enum constants and back: getValue gives each
 * constant's string form, and parse reverses it by exact, case-sensitive comparison.
 */
package com.alipay.android.phone.inside.barcode.generate.model;

import android.text.TextUtils;

public enum ChannelPolicy {
    /**
     * 无通道替换
     */
    NO_CHANNEL("noChannel"),
    /**
     * 默认通道替换
     */
    DEFAULT("default"),
    /**
     * 上次选择的替换通道
     */
    LAST_SELECT("lastSelect");
    private String mValue;

    ChannelPolicy(String value) {
        this.mValue = value;
    }

    public String getValue() {
        return this.mValue;
    }

    public static ChannelPolicy parse(String policy) {
        if (TextUtils.equals(policy, NO_CHANNEL.getValue())) {
            return NO_CHANNEL;
        }
        if (TextUtils.equals(policy, DEFAULT.getValue())) {
            return DEFAULT;
        }
        if (TextUtils.equals(policy, LAST_SELECT.getValue())) {
            return LAST_SELECT;
        }
        // Null, empty or unknown strings fall back to NO_CHANNEL, so parse never returns null.
        return NO_CHANNEL;
    }
}
