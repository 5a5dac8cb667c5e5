/*
 * Keeps process-wide static maps that tie string keys to trace ids, elapsed-time stamps and
 * running timing agents, so a login or registration step can start timing in one place and report
 * in another. Timing uses SystemClock.elapsedRealtime, which does not jump when the wall clock is
 * changed. Every timing report goes through TimeConsumingLogAgent under one fixed use-case code.
 * destroy clears all three maps. Business monitor points go separately to the exception logger.
 */
package com.alipay.user.mobile.log;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.android.phone.inside.common.info.DeviceInfo;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

public class LoginMonitor {

    public static final String TAG = "LoginMonitor";
    public static final String TRUST_LOGIN = "trust_login_start"; //静默登录
    public static final String PASSWORD_LOGIN = "password_login_start"; //统一登录页登录
    public static final String SMS_LOGIN_OPEN = "smsLogin_ClickSendMsgToH5";//短信登录页面拉起
    public static final String SMS_TRUST_LOGIN = "smsLogin_H5ToLoginSuccess";//短信登录h5页面登录成功
    public static final String SSO_LOGIN_OPEN = "ssoLogin_OpenSSOPageSuccess";//前台拉起SSO
    public static final String SSO_TRUST_LOGIN = "ssoLogin_SSOLoginSuccess"; // 前台收到SSO返回，登录成功

    public static final String REGISTER_SEND_SMS_TO_CHECK = "register_SendMsgToOpenCheckPage";
    public static final String REGISTER_VERIFY_SMS_TO_COMP = "register_ClickSubmitToOpenCompPage";
    public static final String REGISTER_COMP_TO_SUCC = "register_ClickDetermineToSuccess";

    public static final String REGISTER_TUST_LOGIN = "register_fakeLoginSuccess";


    /**
     * Stamps written by monitorTimeStamp and read by getTimeStamp and
     * endMonitorWithLoginTimestamp; values are milliseconds since boot.
     */
    public static HashMap<String, Long> timeMap = new HashMap<>();
    /**
     * Holds one cached trace id per bizId until removeMonitorTraceId or destroy drops it.
     */
    public static HashMap<String, String> traceMap = new HashMap<>();
    /**
     * Agents started by startMonitor; endMonitor does not remove them, so an agent stays until the
     * next startMonitor for its code or destroy.
     */
    public static HashMap<String, TimeConsumingLogAgent> monitorMap = new HashMap<>();


    /**
     * Repeated calls with one bizId return the first id. A new id joins bizId, client id and
     * wall-clock millis with underscores, e.g. bizId "reg" gives "reg_<clientId>_<millis>".
     */
    public static String genMonitorTraceId(String bizId) {
        if (traceMap.containsKey(bizId)) {
            return traceMap.get(bizId);
        } else {
            String traceId = String.format("%s_%s_%s", bizId, DeviceInfo.getInstance().getClientId(), System.currentTimeMillis());
            traceMap.put(bizId, traceId);
            return traceId;
        }
    }

    public static void removeMonitorTraceId(String bizId) {
        traceMap.remove(bizId);
    }

    /**
     * Empty or null keys are ignored; stamping the same key again overwrites the earlier time.
     */
    public static void monitorTimeStamp(String timeSeed) {
        if (TextUtils.isEmpty(timeSeed))
            return;
        timeMap.put(timeSeed, SystemClock.elapsedRealtime());
    }

    /**
     * Returns 0 both for an empty key and for a key that was never stamped.
     */
    public static long getTimeStamp(String timeSeed) {
        if (TextUtils.isEmpty(timeSeed))
            return 0L;
        Long time = timeMap.get(timeSeed);
        return null != time ? time : 0L;
    }

    public static void startMonitor(String monitorCode) {
        if (TextUtils.isEmpty(monitorCode))
            return;
        // Removing before putting means restarting a code discards any unfinished agent, and
        // timing begins again from now.
        monitorMap.remove(monitorCode);
        TimeConsumingLogAgent agent = new TimeConsumingLogAgent("event", "YWUC-JTTYZH-C29", monitorCode);
        agent.logStart();
        monitorMap.put(monitorCode, agent);
    }

    /**
     * Commits only if startMonitor ran for this code. Because the agent stays in the map, a second
     * call commits again with a longer duration.
     */
    public static void endMonitor(String monitorCode) {
        if (TextUtils.isEmpty(monitorCode))
            return;
        TimeConsumingLogAgent agent = monitorMap.get(monitorCode);
        if (null != agent) {
            agent.logEnd().commit();
        } else {
            AliUserLog.d(TAG, String.format("can not find monitor of %s", monitorCode));
        }
    }

    /**
     * Uses a fresh agent without logStart, so the duration comes from timeMap instead: a stamp of
     * 10000 and a current time of 12500 put "2500" into param2.
     */
    public static void endMonitorWithLoginTimestamp(String timeKey, String monitorCode) {
        if (TextUtils.isEmpty(timeKey) || TextUtils.isEmpty(monitorCode)) {
            return;
        }
        Long time = timeMap.get(timeKey);
        // Zero counts as missing too, matching the 0 default of getTimeStamp; nothing is reported
        // in that case.
        if (time == null || time == 0) {
            AliUserLog.d(TAG, String.format("can not find timestamp of %s", timeKey));
            return;
        }
        TimeConsumingLogAgent agent = new TimeConsumingLogAgent("event", "YWUC-JTTYZH-C29", monitorCode);
        agent.addParam2(String.valueOf(SystemClock.elapsedRealtime() - time));
        agent.commit();
    }

    public static void destroy(){
        timeMap.clear();
        monitorMap.clear();
        traceMap.clear();
    }


    /**
     * 系统需要监控的业务点打点
     */
    public static void mtBizReport(String bizName, String monitorPoint, String DegradeLevel, Map<String, String> values){
        String[] errorMessages = null;
        try{
            // With null or empty values errorMessages stays null, so only bizName and monitorPoint
            // reach addException; otherwise it holds the level and the map's toString, e.g. {"2",
            // "{code=1}"}.
            if(values != null && !values.isEmpty()){
                errorMessages = new String[]{DegradeLevel, values.toString()};
            }

            LoggerFactory.getExceptionLogger().addException(bizName, monitorPoint, errorMessages);
        }catch(Throwable e){
            LoggerFactory.getTraceLogger().error("mtBizReport","error", e);
        }
    }
}
