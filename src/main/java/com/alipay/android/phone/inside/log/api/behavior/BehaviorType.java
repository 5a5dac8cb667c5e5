package com.alipay.android.phone.inside.log.api.behavior;

/**
 * Kind of a behaviour log entry.
 */
public enum BehaviorType {
    EVENT, CLICK, OPENPAGE
}
