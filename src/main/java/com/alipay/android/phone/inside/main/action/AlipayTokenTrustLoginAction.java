/*
 * Runs a token-based trust login through a framework service and blocks the caller until the
 * service calls back. Concurrent calls are merged so that one thread runs the login while the
 * others wait for its result. Each caller records its thread id as "wait" in a task map shared
 * through the helper singleton, then takes the helper's global lock. The thread that runs the
 * login rewrites every recorded entry to ok or canceled, so threads queued on the lock return that
 * result without calling the service. Each thread removes its own entry when it finishes.
 */
package com.alipay.android.phone.inside.main.action;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.alipaytokentrustlogin.AlipayTokenTrustLoginHelper;
import com.alipay.android.phone.inside.api.alipaytokentrustlogin.AlipayTokenTrustLoginProvideManager;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.alipaytokentrustlogin.AlipayTokenTrustLoginCode;
import com.alipay.android.phone.inside.commonbiz.action.SdkAction;
import com.alipay.android.phone.inside.framework.service.IInsideServiceCallback;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.api.behavior.Behavior;
import com.alipay.android.phone.inside.log.api.behavior.BehaviorType;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class AlipayTokenTrustLoginAction implements SdkAction {
    private static final String TAG = "AlipayTokenTrustLoginAction";
    /**
     * Maps thread id to status string (wait, ok or canceled). It is the same map instance for
     * every action object because it comes from the helper singleton. All reads and writes outside
     * the global lock synchronize on the map itself.
     */
    private Map<Long, String> mAlipayTokenTrustLoginTaskMap = null;
    // 登录等待 + 取消
    public static final String THREAD_WAIT = "wait";
    public static final String THREAD_CANCELED = "canceled";
    // 登录完成 + 成功
    private static final String THREAD_OK = "thread_ok";

    /**
     * Behavior codes sent through reportTrustLoginBehavior when a login starts, succeeds or fails,
     * and when the provider gives no token.
     */
    private static final String ALIPAY_TRUST_LOGIN_COMMON_ENTER = "Enter_AlipayTokenTrustLogin_Common";
    private static final String ALIPAY_TRUST_LOGIN_COMMON_SUCCESS = "AlipayTokenTrustLogin_Common_Success";
    private static final String ALIPAY_TRUST_LOGIN_COMMON_FAILED = "AlipayTokenTrustLogin_Common_Failed";
    private static final String ALIPAY_TRUST_LOGIN_TOKEN_FAILED = "AlipayTokenTrustLogin_GetToken_Common_Failed";

    /**
     * Bundle keys for the service request that getParams builds.
     */
    private static final String OPEN_AUTH_TOKEN = "openAuthToken";
    private static final String OPEN_AUTH_FROM = "openAuthFrom";

    @Override
    public String getActionName() {
        return ActionEnum.ALIPAY_TOKEN_TRUST_LOGIN.getActionName();
    }

    public AlipayTokenTrustLoginAction() {
        this.mAlipayTokenTrustLoginTaskMap = AlipayTokenTrustLoginHelper.getInstance().getAlipayTokenTrustLoginTaskMap();
    }

    @Override
    public OperationResult doAction(JSONObject jsonObject) {
        LoggerFactory.getTraceLogger().print(TAG, "AlipayTokenTrustLoginAction::startAction");
        // The result starts as FAILED, so any path that never sets a code returns failure.
        OperationResult<AlipayTokenTrustLoginCode> auth = new OperationResult(
                AlipayTokenTrustLoginCode.FAILED, getActionName());
        doDirectAlipayTokenTrustLogin(auth, jsonObject);
        return auth;
    }

    // 幂等处理
    private void doDirectAlipayTokenTrustLogin(OperationResult<AlipayTokenTrustLoginCode> auth, JSONObject jsonObject) {
        LoggerFactory.getTraceLogger().debug(TAG, String.format("AlipayTokenTrustLoginAction 线程 key=%s", Thread.currentThread().getId()));
        // The entry is registered before the global lock is taken. This lets a login that is
        // already running include this thread in its broadcast, so the thread picks up that result
        // once it gets the lock.
        synchronized (mAlipayTokenTrustLoginTaskMap) {
            // 添加 login 等待线程
            mAlipayTokenTrustLoginTaskMap.put(Thread.currentThread().getId(), THREAD_WAIT);
        }
        syncAlipayTokenTrustLogin(auth, jsonObject);
        // 幂等完成后, 删除 login 等待线程
        synchronized (mAlipayTokenTrustLoginTaskMap) {
            LoggerFactory.getTraceLogger().debug(TAG, String.format("doDirectLogin 移除等待线程 key=%s",
                    Thread.currentThread().getId()));
            // Once removed, later broadcasts skip this finished thread. A later call on the same
            // thread starts again from wait.
            mAlipayTokenTrustLoginTaskMap.remove(Thread.currentThread().getId());
        }
    }

    // 如果第一个线程
    // 1. 同步执行 login
    // 2. 唯一执行 login
    // 如果是非第一个线程
    // 2.1 等待 login 执行完成
    // 2.2 返回 login 执行结果
    private void syncAlipayTokenTrustLogin(OperationResult<AlipayTokenTrustLoginCode> auth, JSONObject jsonObject) {
        // The helper's lock lets only one thread at a time decide whether to log in or to reuse a
        // result.
        synchronized (AlipayTokenTrustLoginHelper.getInstance().getLock()) {
            // Still "wait" means no login has finished since this thread registered, so it falls
            // through and runs a login itself.
            String currentThreadStatus = mAlipayTokenTrustLoginTaskMap.get(Thread.currentThread().getId());
            LoggerFactory.getTraceLogger().debug(TAG, String.format("syncAlipayTokenTrustLogin 当前线程被标记状态: %s", currentThreadStatus));
            // 1. 非第一个线程 取消后
            if (THREAD_CANCELED.equals(currentThreadStatus)) {
                auth.setCode(AlipayTokenTrustLoginCode.FAILED);
                LoggerFactory.getTraceLogger().debug(TAG, "return掉，登录失败");
                return;
            }

            // 2. 非第一个线程 ok后
            if (THREAD_OK.equals(currentThreadStatus)) {
                auth.setCode(AlipayTokenTrustLoginCode.SUCCESS);
                LoggerFactory.getTraceLogger().debug(TAG, "return掉，登录成功");
                return;
            }
            // A TOKEN_INVALID result is retried up to three more times with 300 ms pauses. For
            // example, four invalid results in a row mean four service calls, and the caller gets
            // TOKEN_INVALID. Queued threads cannot take the lock until the loop ends, so the
            // broadcast from the last attempt decides their result.
            try {
                // 1. 进行登录
                doReAlipayTokenTrustLogin(auth, getParams());
                // token_invalid 失败重试
                while (TextUtils.equals(auth.getCode().getValue(), AlipayTokenTrustLoginCode.TOKEN_INVALID.getValue()) && retryTimes < 3){
                    retryTimes ++;
                    try {
                        Thread.sleep(300);
                    } catch (Exception e){}
                    //重试
                    doReAlipayTokenTrustLogin(auth, getParams());
                }
                retryTimes = 0;
                LoggerFactory.getTraceLogger().debug(TAG, "二方token登录完成");
            } catch (Throwable e) {
                LoggerFactory.getTraceLogger().debug(TAG, "二方token登录失败");
                // 2. 登录抛异常 取消等待线程
                setWaitingThreadCanceled();
                // 3. 返回失败
                auth.setCode(AlipayTokenTrustLoginCode.FAILED);
            }
        }
    }

    /**
     * Retry counter shared by calls on this instance. It is only read and written while the global
     * lock is held.
     */
    private int retryTimes;

    /**
     * Starts the login service and parks the calling thread on a local monitor until one of the
     * callbacks sets the completed flag. The callbacks write the result code into auth and
     * broadcast it to the task map.
     */
    private void doReAlipayTokenTrustLogin(final OperationResult<AlipayTokenTrustLoginCode> auth, Bundle bundle) {
        // A fresh monitor for each call, so a callback from one attempt cannot wake the waiter of
        // another attempt.
        final Object ALIPAY_TOKEN_TRUST_LOGIN_LOCK = new Object();
        // A one-element array because the anonymous callback cannot reassign a captured local.
        final boolean[] completed = new boolean[1];
        try {
            LoggerFactory.getTraceLogger().debug(TAG, String.format("ALIPAY_TOKEN_TRUST_LOGIN_LOCK doReAlipayTokenTrustLogin"));
            reportTrustLoginBehavior(ALIPAY_TRUST_LOGIN_COMMON_ENTER, "");
            ServiceExecutor.startService("ALIPAY_TOKEN_TRUST_LOGIN_SERVICE", bundle,
                    new IInsideServiceCallback<Bundle>() {
                        @Override
                        public void onComplted(Bundle result) {
                            // The loginStatus string sets the outcome. "success" gives SUCCESS and
                            // ok. "alipayTokenTrustTokenInvalid" gives TOKEN_INVALID, which drives
                            // the retry loop. "login_failed", any other value, an empty value or a
                            // null bundle gives FAILED. Each non-success case cancels the waiters.
                            String errorTtpe = "";
                            boolean success = false;
                            if (result != null) {
                                errorTtpe = result.getString("loginStatus");
                            }
                            if (!TextUtils.isEmpty(errorTtpe)) {
                                if (TextUtils.equals("success", errorTtpe)) {
                                    success = true;
                                    auth.setCode(AlipayTokenTrustLoginCode.SUCCESS);
                                    // 3. 成功
                                    setWaitingThreadOk();
                                } else if (TextUtils.equals("login_failed", errorTtpe)) {
                                    // 2. 失败 取消等待线程
                                    auth.setCode(AlipayTokenTrustLoginCode.FAILED);
                                    setWaitingThreadCanceled();
                                } else if (TextUtils.equals("alipayTokenTrustTokenInvalid", errorTtpe)){
                                    // 1. token 过期,  重新请求
                                    auth.setCode(AlipayTokenTrustLoginCode.TOKEN_INVALID);
                                    // Waiters are canceled even though a retry follows. A later
                                    // successful attempt overwrites their status with ok.
                                    setWaitingThreadCanceled();
                                } else {
                                    auth.setCode(AlipayTokenTrustLoginCode.FAILED);
                                    setWaitingThreadCanceled();
                                }
                            } else {
                                auth.setCode(AlipayTokenTrustLoginCode.FAILED);
                                setWaitingThreadCanceled();
                            }
                            // The raw status string is reported as the error code. For example,
                            // loginStatus "x" yields the failed code with param2 "x".
                            reportTrustLoginBehavior(success ? ALIPAY_TRUST_LOGIN_COMMON_SUCCESS : ALIPAY_TRUST_LOGIN_COMMON_FAILED, errorTtpe);
                            // The flag is set under the monitor before notifying, so a waiter that
                            // has not yet reached wait() sees it and does not block.
                            synchronized (ALIPAY_TOKEN_TRUST_LOGIN_LOCK) {
                                completed[0] = true;
                            }
                            notifyComplete(ALIPAY_TOKEN_TRUST_LOGIN_LOCK);
                        }

                        @Override
                        public void onException(Throwable tr) {
                            auth.setCode(AlipayTokenTrustLoginCode.FAILED);
                            setWaitingThreadCanceled();
                            synchronized (ALIPAY_TOKEN_TRUST_LOGIN_LOCK) {
                                completed[0] = true;
                            }
                            notifyComplete(ALIPAY_TOKEN_TRUST_LOGIN_LOCK);
                        }
                    }
            );

            // The wait has no timeout. It ends only when a callback sets the flag or the wait
            // itself throws.
            synchronized (ALIPAY_TOKEN_TRUST_LOGIN_LOCK) {
                try {
                    LoggerFactory.getTraceLogger().debug(TAG, String.format("ALIPAY_TOKEN_TRUST_LOGIN_LOCK wait"));
                    while (!completed[0]) {
                        ALIPAY_TOKEN_TRUST_LOGIN_LOCK.wait();
                    }
                } catch (Throwable e) {
                    // An interrupted wait fails the call and cancels the waiters. The callback may
                    // still fire later and overwrite the code in auth.
                    auth.setCode(AlipayTokenTrustLoginCode.FAILED);
                    setWaitingThreadCanceled();
                    LoggerFactory.getExceptionLogger().addException("AlipayTokenTrustLogin", "AlipayTokenTrustLoginWaitEx", e);
                }
            }
        } catch (Throwable e) {
            // A failure while starting the service or reporting is treated like a failed login.
            auth.setCode(AlipayTokenTrustLoginCode.FAILED);
            setWaitingThreadCanceled();
            LoggerFactory.getExceptionLogger().addException("AlipayTokenTrustLogin", "doAction", e);
            LoggerFactory.getTraceLogger().warn(TAG, e);
        }
    }

    /**
     * Builds the request from the provider's token info. An empty token is only reported, and the
     * request is still sent. Any throwable while reading the provider is swallowed, which can
     * leave the bundle empty.
     */
    private Bundle getParams(){
        Bundle bundle = new Bundle();
        try{
            Bundle alipayTokenTrustLoginInfo = AlipayTokenTrustLoginProvideManager.getInstance().getProvider().getAlipayTokenTrustLoginInfo();
            // 为空报错
            if (TextUtils.isEmpty(alipayTokenTrustLoginInfo.getString("mAuthToken"))){
                reportTrustLoginBehavior(ALIPAY_TRUST_LOGIN_TOKEN_FAILED, alipayTokenTrustLoginInfo.getString("errorCode"));
            }
            bundle.putString(OPEN_AUTH_TOKEN, alipayTokenTrustLoginInfo.getString("mAuthToken"));
            // The source value is fixed and does not come from the provider.
            bundle.putString(OPEN_AUTH_FROM,"taobao");
        }catch (Throwable e){}
        return bundle;
    }

    private void notifyComplete(Object obj) {
        // notifyAll is called under the monitor, as Object requires, to wake the waiter in
        // doReAlipayTokenTrustLogin.
        synchronized (obj) {
            LoggerFactory.getTraceLogger().debug(TAG, String.format("ALIPAY_TOKEN_TRUST_LOGIN_LOCK notifyOAuthComplete"));
            obj.notifyAll();
        }
    }

    // 将等待的任务置成ok状态
    private void setWaitingThreadOk() {
        // Overwrites every entry, including the caller's own entry and threads that registered but
        // have not yet taken the global lock.
        synchronized (mAlipayTokenTrustLoginTaskMap) {
            Iterator<Map.Entry<Long, String>> iter = mAlipayTokenTrustLoginTaskMap.entrySet().iterator();
            Map.Entry<Long, String> entry;
            while (iter.hasNext()) {
                entry = iter.next();
                Long key = entry.getKey();
                LoggerFactory.getTraceLogger().debug(TAG, String.format("登录完成且登录成功，设置 登录 等待线程 为ok状态 key=%s", key));
                mAlipayTokenTrustLoginTaskMap.put(key, THREAD_OK);
            }
        }
    }

    // 将等待的任务置成canceled状态
    private void setWaitingThreadCanceled() {
        // Same sweep as setWaitingThreadOk but with the canceled status. Those threads then return
        // FAILED without logging in.
        synchronized (mAlipayTokenTrustLoginTaskMap) {
            Iterator<Map.Entry<Long, String>> iter = mAlipayTokenTrustLoginTaskMap.entrySet().iterator();
            Map.Entry<Long, String> entry;
            while (iter.hasNext()) {
                entry = iter.next();
                Long key = entry.getKey();
                LoggerFactory.getTraceLogger().debug(TAG, String.format("登录完成且登录失败，设置等待线程 为取消状态 key=%s", key));
                mAlipayTokenTrustLoginTaskMap.put(key, THREAD_CANCELED);
            }
        }
    }


    private void reportTrustLoginBehavior(String behave,String errorCode) {
        // Reporting errors are caught and only logged, so a logging failure never changes the
        // login result.
        try {
            Behavior behavior = new Behavior();
            behavior.mUserCaseID = "action";
            behavior.mBehaviorType = BehaviorType.EVENT;
            behavior.mBehaviorCode = behave;
            behavior.mParam1 = "taobao";
            behavior.mParam2 = errorCode;
            LoggerFactory.getBehaviorLogger().addBehavior(behavior);
            LoggerFactory.getTraceLogger().debug(TAG, "reportTrustLoginBehavior:" + behave);
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().warn(TAG, e);
        }
    }
}
