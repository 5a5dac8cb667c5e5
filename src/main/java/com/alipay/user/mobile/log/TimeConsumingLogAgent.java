/*
 * Wraps one Behavior record and fills it through chained setters that return this, then hands it
 * to the behavior logger on commit. For timing, call logStart and then logEnd, which writes the
 * elapsed milliseconds into param2 and a "timespan" remark. commit sends whatever the record holds
 * at that moment, so it also works without timing.
 */
package com.alipay.user.mobile.log;

import android.os.SystemClock;

import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.api.behavior.Behavior;
import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.user.mobile.info.AppInfo;

/**
 * 打点类
 */
public class TimeConsumingLogAgent {
    private static final String APP_ID = "appId";
    private static final String APP_VERSION = "appVersion";

    /**
     * Each constructor stamps appId and appVersion remarks from AppInfo before any setter runs.
     */
    private final Behavior behavor;

    private long startTime;
    /**
     * Stays 0 until logEnd runs.
     */
    private long duration;

    public long getDuration() {
        return duration;
    }

    public TimeConsumingLogAgent(String usercase, String seed) {
        behavor = new Behavior();
        behavor.mUserCaseID = usercase;
        behavor.mBehaviorCode = seed;

        behavor.addRemark(APP_ID, AppInfo.getInstance().getSdkId());
        behavor.addRemark(APP_VERSION, AppInfo.getInstance().getSdkVersion());
    }

    /**
     * The first argument is only written to the debug log; it is not stored in the record.
     */
    public TimeConsumingLogAgent(String behavouer, String usercase, String seed) {
        AliUserLog.d("aliuser", "TimeConsumingLogAgent > " + behavouer);
        behavor = new Behavior();
        behavor.mUserCaseID = usercase;
        behavor.mBehaviorCode = seed;
        behavor.addRemark(APP_ID, AppInfo.getInstance().getSdkId());
        behavor.addRemark(APP_VERSION, AppInfo.getInstance().getSdkVersion());
    }

    /**
     * Sets param3 to "netException" and adds the code and msg remarks; logAgent must be non-null,
     * and nothing is committed here.
     */
    public static void logRpcException(TimeConsumingLogAgent logAgent, RpcException e) {
        logAgent.addParam3("netException").addExtParam("code", String.valueOf(e.getCode())).addExtParam(
                "msg", e.getMsg());
    }

    public TimeConsumingLogAgent logStart() {
        startTime = SystemClock.elapsedRealtime();
        return this;
    }

    /**
     * Call logStart first; otherwise startTime is 0, and the duration becomes the whole time since
     * boot.
     */
    public TimeConsumingLogAgent logEnd() {
        duration = SystemClock.elapsedRealtime() - startTime;
        behavor.mParam2 = String.valueOf(duration);
        behavor.addRemark("timespan", String.valueOf(duration));
        return this;
    }

    public TimeConsumingLogAgent setAppId(String appId) {
        behavor.addRemark(APP_ID, appId);
        return this;
    }

    public TimeConsumingLogAgent logSeedID(String seedId) {
        this.behavor.mBehaviorCode = seedId;
        return this;
    }

    public TimeConsumingLogAgent logFacade(String appName) {
        behavor.addRemark("facade", appName);
        return this;
    }

    public TimeConsumingLogAgent logToken(String token) {
        behavor.addRemark("token", token);
        return this;
    }

    public TimeConsumingLogAgent addParam1(String message) {
        behavor.mParam1 = message;
        return this;
    }

    /**
     * Overwrites param2, including a duration written by logEnd if it is called afterwards.
     */
    public TimeConsumingLogAgent addParam2(String message) {
        behavor.mParam2 = message;
        return this;
    }

    public TimeConsumingLogAgent addParam3(String message) {
        behavor.mParam3 = message;
        return this;
    }

    public TimeConsumingLogAgent addExtParam(String key, String message) {
        behavor.addRemark(key, message);
        return this;
    }

    /**
     * Each call passes the same Behavior object, so calling it again resends the record with any
     * later changes.
     */
    public void commit() {
        LoggerFactory.getBehaviorLogger().addBehavior(behavor);
    }
}
