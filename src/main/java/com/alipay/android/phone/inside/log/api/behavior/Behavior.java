/*
 * A mutable log record whose public fields are set directly or through chaining setters; it
 * renders itself as one pipe-separated line for the logger.
 */
package com.alipay.android.phone.inside.log.api.behavior;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One behaviour log entry. The fluent setters let a caller add parameters after
 * {@code LoggerFactory.getBehaviorLogger().add(...)}.
 */
public class Behavior {
    public String mUserCaseID;
    public BehaviorType mBehaviorType;
    public String mBehaviorCode;
    public String mCurrentView;
    public String mParam1;
    public String mParam2;
    public String mParam3;
    /**
     * Insertion-ordered, so remarks print in the order they were added.
     */
    public final Map<String, String> mRemarks = new LinkedHashMap<String, String>();

    public void addRemark(String key, String value) {
        mRemarks.put(key, value);
    }

    public Behavior param1(String value) {
        mParam1 = value;
        return this;
    }

    public Behavior param2(String value) {
        mParam2 = value;
        return this;
    }

    public Behavior param3(String value) {
        mParam3 = value;
        return this;
    }

    /**
     * Kept as the remark "message"; a second call replaces the first.
     */
    public Behavior message(String value) {
        addRemark("message", value);
        return this;
    }

    @Override
    public String toString() {
        // mCurrentView is left out and unset fields print as null, e.g.
        // "barcode|EVENT|gen|x|null|null|{}".
        return mUserCaseID + "|" + mBehaviorType + "|" + mBehaviorCode + "|" + mParam1 + "|" + mParam2
                + "|" + mParam3 + "|" + mRemarks;
    }
}
