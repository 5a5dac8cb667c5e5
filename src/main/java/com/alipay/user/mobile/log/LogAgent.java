/*
 * Builds behavior-tracking records and either adds them to the behavior logger or uploads them
 * over RPC; it also forwards exception reports. Every record is built by newBehavior, which stamps
 * it with a lazily started session id, the SDK id and version, and the accumulated test-name list.
 * The public log methods then set the view, remarks or behavior type before adding the record. The
 * session id and the test names are static state shared by all calls and cleared together by
 * resetSession. A new session id therefore starts on the first record built after a reset.
 */
package com.alipay.user.mobile.log;

import android.text.TextUtils;

import com.alipay.android.phone.inside.commonservice.CommonServiceFactory;
import com.alipay.android.phone.inside.commonservice.RpcService;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.api.behavior.Behavior;
import com.alipay.android.phone.inside.log.api.behavior.BehaviorType;
import com.alipay.android.phone.inside.log.api.ex.ExceptionEnum;
import com.alipay.mobileapp.biz.rpc.mdap.UnifyCustomMdapFacade;
import com.alipay.mobileapp.biz.rpc.mdap.vo.pb.UnifyCustomMdapReqPb;
import com.alipay.user.mobile.accountbiz.SecurityUtil;
import com.alipay.user.mobile.info.AppInfo;

import java.util.Iterator;
import java.util.Map;

/**
 * 日志统计聚合类
 * 
 */
public class LogAgent {
    private static final String APP_ID            = "appId";
    private static final String APP_VERSION       = "appVersion";

    private static final String sKeySessionId     = "session";

    /**
     * -1 means no session has started; fetchSessionId replaces it with the current time in
     * milliseconds on first use.
     */
    private static long         sSessionId        = -1;

    private static final String sKeyTests         = "tests";
    /**
     * Names added by addTest, each followed by a semicolon, e.g. addTest("a") then addTest("b")
     * gives "a;b;"; copied into each record's tests remark.
     */
    private static StringBuilder sTestNames       = new StringBuilder();

    public static void addTest(String name) {
        sTestNames.append(name).append(";");
    }

    public static void resetTest() {
        sTestNames.delete(0, sTestNames.length());
    }

    public static void removeTest(String name) {
        // Deletes only the name's characters at its first match and keeps the separator: removing
        // "a" from "a;b;" leaves ";b;".
        int i = sTestNames.indexOf(name);
        if (-1 != i) {
            sTestNames.delete(i, i + name.length());
        }
    }

    /** 指定userCaseID进行初次打点 */
    public static void logBehavorOpen(String userCaseID, String seedID, String viewId,
                                      String account, String token) {
        // Page-open record with no params; doLog adds the view id plus account and token remarks
        // on top of what newBehavior sets.
        doLog(userCaseID, seedID, viewId, account, token, BehaviorType.OPENPAGE, null, null, null);
    }

    public static void logBehavorOpen(String userCaseID, String seedID, String viewId,
                                      String account, String token, String param1, String param2,
                                      String param3) {
        doLog(userCaseID, seedID, viewId, account, token, BehaviorType.OPENPAGE, param1, param2,
            param3);
    }

    /** 指定userCaseID进行点击打点 */
    public static void logBehavorClick(String userCaseID, String seedID, String viewId,
                                       String account, String token) {
        doLog(userCaseID, seedID, viewId, account, token, BehaviorType.CLICK, null, null, null);
    }

    public static void logBehavorClickParams(String userCaseID, String seedID, String viewId,
                                             String account, String token, String param1,
                                             String param2, String param3) {
        doLog(userCaseID, seedID, viewId, account, token, BehaviorType.CLICK, param1, param2,
            param3);
    }

    /** 带扩展字段的打点方法 */
    public static void logBehaviorEvent(String userCaseId, String seedId, String param1,
                                        String param2, String param3, Map<String, String> ext) {
        // No behavior type is assigned here, unlike doLog and logBehavor; the ext map is passed on
        // so newBehavior turns its entries into remarks.
        Behavior behavor = newBehavior(userCaseId, seedId, param1, param2, param3, ext);
        // 添加behavor
        LoggerFactory.getBehaviorLogger().addBehavior(behavor);
    }

    /** 上报测试方法埋点数据 */
    public static void logBehavorClickForTest(String key, String userCaseID, String seedID,
                                              String param2, String param3, String behaviour) {
        // The key is passed through LoginMonitor.genMonitorTraceId and the result is stored as
        // param1 of the record.
        key = LoginMonitor.genMonitorTraceId(key);
        Behavior behavor = newBehavior(userCaseID, seedID, key, param2, param3, null);
        // 添加behavor
        LoggerFactory.getBehaviorLogger().addBehavior(behavor);
    }

    /** 指定userCaseID */
    public static void doLog(String userCaseID, String seedID, String viewId, String account,
                             String token, BehaviorType behavorId, String param1, String param2,
                             String param3) {
        /** 参数初始化 */
        Behavior behavor = newBehavior(userCaseID, seedID, param1, param2, param3, null);
        // These assignments run after newBehavior, so the account and token remarks come after the
        // session, app and tests remarks.
        behavor.mCurrentView = viewId;
        behavor.addRemark("account", account);
        behavor.addRemark("token", token);
        behavor.mBehaviorType = behavorId;

        // 添加behavor
        LoggerFactory.getBehaviorLogger().addBehavior(behavor);
    }

    public static void writeFaceLog(String userCaseID, String seedID, String param1, String param2,
                                    String behavorId) {
        /** 参数初始化 */
        Behavior behavor = newBehavior(userCaseID, seedID, param1, param2, null, null);

        // Adds a fixed appId remark on top of the appId remark newBehavior already attached.
        behavor.addRemark(APP_ID, "20000189");

        // 添加behavor
        LoggerFactory.getBehaviorLogger().addBehavior(behavor);
    }

    public static void writeFastLog(String userCaseID, String seedID, String param1, String param2,
                                    String behavorId) {
        // Same as writeFaceLog without the extra appId remark.
        Behavior behavor = newBehavior(userCaseID, seedID, param1, param2, null, null);
        LoggerFactory.getBehaviorLogger().addBehavior(behavor);
    }

    public static void logClick(String userCaseID, String seedID) {
        // The logClick, logOpenPage and logEvent overloads only pick a BehaviorType and pass
        // everything else through to logBehavor.
        logBehavor(userCaseID, seedID, null, null, null, BehaviorType.CLICK);
    }

    public static void logClick(String userCaseID, String seedID, String param1, String param2,
                                String param3) {
        logBehavor(userCaseID, seedID, param1, param2, param3, BehaviorType.CLICK);
    }

    public static void logOpenPage(String userCaseID, String seedID) {
        logBehavor(userCaseID, seedID, null, null, null, BehaviorType.OPENPAGE);
    }

    public static void logOpenPage(String userCaseID, String seedID, String param1, String param2,
                                   String param3) {
        logBehavor(userCaseID, seedID, param1, param2, param3, BehaviorType.OPENPAGE);
    }

    public static void logEvent(String userCaseID, String seedID) {
        logBehavor(userCaseID, seedID, null, null, null, BehaviorType.EVENT);
    }

    public static void logEvent(String userCaseID, String seedID, String param1, String param2,
                                String param3) {
        logBehavor(userCaseID, seedID, param1, param2, param3, BehaviorType.EVENT);
    }

    public static void logBehavor(String userCaseID, String seedID, String param1, String param2,
                                  String param3, BehaviorType behavorType) {
        Behavior behavor = newBehavior(userCaseID, seedID, param1, param2, param3, null);
        behavor.mBehaviorType = behavorType;

        // 添加behavor
        LoggerFactory.getBehaviorLogger().addBehavior(behavor);
    }

    private static void fetchSessionId() {
        // Only the first record built after startup or resetSession sets the id, so all records
        // until the next reset share one session value.
        if (-1 == sSessionId) {
            sSessionId = System.currentTimeMillis();
        }
    }

    public static void resetSession() {
        // The new id is not taken here; it is set when the next Behavior is built.
        sSessionId = -1;
        resetTest();
    }

    /** 调用RPC进行上报 */
    public static void logViaRpc(final String userCaseID, final String seedID, final String param1,
                                 final String param2, final String param3,
                                 final Map<String, String> ext, final String behavorStr) {
        // Built on the calling thread, so the session and tests remarks reflect the state at call
        // time, not when the task runs.
        final Behavior behavor = newBehavior(userCaseID, seedID, param1, param2, param3, ext);
        // The upload is handed to SecurityUtil.executeTask as a Runnable; any Throwable inside it
        // is caught and logged as a warning rather than reaching the caller.
        SecurityUtil.executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // RpcLogUtil turns the behavior plus behavorStr into the request, which is
                    // sent through a UnifyCustomMdapFacade proxy from the common RPC service.
                    UnifyCustomMdapReqPb req = RpcLogUtil.fromBehavor(behavor, behavorStr);
                    RpcService rpcService = CommonServiceFactory.getInstance().getRpcService();
                    UnifyCustomMdapFacade facade = rpcService
                        .getRpcProxy(UnifyCustomMdapFacade.class);
                    facade.mobileUnifyRegister(req);
                } catch (Throwable e) {
                    AliUserLog.w(sTag, e);
                }
            }
        });
    }

    /** 获取Behavior对象模板 */
    public static Behavior newBehavior(String userCaseId, String seedId, String param1,
                                       String param2, String param3, Map<String, String> ext) {
        // Must run before the session remark is added, so a built record never carries the -1 "no
        // session" value.
        fetchSessionId();

        Behavior behavor = new Behavior();
        behavor.mUserCaseID = userCaseId;
        behavor.mBehaviorCode = seedId;

        // Null or empty params are skipped, leaving those Behavior fields untouched.
        if (!TextUtils.isEmpty(param1)) {
            behavor.mParam1 = param1;
        }
        if (!TextUtils.isEmpty(param2)) {
            behavor.mParam2 = param2;
        }
        if (!TextUtils.isEmpty(param3)) {
            behavor.mParam3 = param3;
        }
        // ext entries become remarks before the fixed ones; a null ext adds nothing.
        if (null != ext) {
            Iterator<String> it = ext.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                behavor.addRemark(key, ext.get(key));
            }
        }

        behavor.addRemark(sKeySessionId, String.valueOf(sSessionId));
        behavor.addRemark(APP_ID, AppInfo.getInstance().getSdkId());
        behavor.addRemark(APP_VERSION, AppInfo.getInstance().getSdkVersion());
        // substring(0) takes a String snapshot of the builder, so later addTest or resetTest calls
        // don't change this record.
        behavor.addRemark(sKeyTests, sTestNames.substring(0));

        return behavor;
    }

    public static final String LOGIN_BIZ_ID = "AliLogin";
    private static final String sTag         = "LogAgent";

    public static void logMonitorException(final Throwable e) {
        // Reports the throwable under the generic EXCEPTION kind, with empty strings for the other
        // fields.
        LoggerFactory.getExceptionLogger().addException(ExceptionEnum.EXCEPTION, "", "", e, "");
    }

    public static void logmtBiz(String bizName, String subName, String failCode,
                                Map<String, String> extParams) {
        try {
            String[] strs = null;
            // failCode is sent only when extParams is non-empty; e.g. failCode "E1" with an empty
            // map reports strs as null.
            if (extParams != null && !extParams.isEmpty()) {
                strs = new String[] { failCode, extParams.toString() };
            }
            LoggerFactory.getExceptionLogger().addException(bizName, subName, strs);
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().error("mtBizReport", "error", e);
        }
    }
}
