/*
 * Runs an OAuth login for the current tiny app and returns the resulting auth code. doAction first
 * gathers the login parameters: app id and session type from the tiny-app info provider, the
 * product id, and the access token and user id from a second service that blocks for up to five
 * minutes. It then starts the login service with a callback and blocks on a per-call AtomicBoolean
 * until notifyComplete marks it done. The callback writes the code and auth code into the shared
 * result before waking it.
 */
package com.alipay.android.phone.inside.main.action;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.container.DataProviderManager;
import com.alipay.android.phone.inside.api.container.ITinyAppInfoProvider;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.myoauthlogin.MYOAuthLoginCode;
import com.alipay.android.phone.inside.common.info.AppInfo;
import com.alipay.android.phone.inside.commonbiz.action.SdkAction;
import com.alipay.android.phone.inside.framework.service.IInsideServiceCallback;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class MYOAuthLoginAction implements SdkAction {

    private static final String TAG = "MYOAuthLoginAction";

    //param
    private static final String APPID = "appId";
    private static final String PRODUCTID = "productId";
    private static final String ACCESSSTOKEN = "accessToken";
    private static final String UID = "uid";

    // get auth info
    private static final String NEED_REFRESH_TOKEN = "needRefreshToken";
    private static final String SESSION_TYPE = "SESSION_TYPE";
    /**
     * Milliseconds (five minutes) to wait for the auth info service; getMcAuthInfo treats an
     * elapsed time above this minus one second as a timeout.
     */
    private static final long GET_AUTHINFO_TIMEOUT = 300000;

    /**
     * Keys and value read from the bundle the login service hands to its callback.
     */
    public static final String RESULT_CODE = "resultCode";
    public static final String RESULT_SUCCESS = "RESULT_SUCCESS";
    public static final String RESULT_FAILED = "RESULT_FAILED";
    public static final String AUTH_CODE = "authCode";

    @Override
    public String getActionName() {
        return ActionEnum.MY_OAUTH_LOGIN.getActionName();
    }

    @Override
    public OperationResult doAction(JSONObject actionParam) {
        // Created per call so concurrent logins never wake each other; the callback sets it true
        // through notifyComplete.
        final AtomicBoolean MYOAUTHLOGIN_LOCK = new AtomicBoolean(false);

        Bundle param = buildParams(actionParam);
        // onException leaves the code untouched, so FAILED is what that path returns.
        final OperationResult<MYOAuthLoginCode> result = new OperationResult<>(
                MYOAuthLoginCode.FAILED, getActionName());

        // The access token is removed from the logged copy only; param itself still carries it to
        // the service.
        LoggerFactory.getTraceLogger().debug(TAG, "doAction param:" + withoutKey(param, ACCESSSTOKEN));
        try {
            // The service is started before the lock is taken, so the callback may finish first;
            // the flag check in the loop then skips the wait instead of blocking on a notify that
            // already happened.
            doMYOAuthLogin(result, param, MYOAUTHLOGIN_LOCK);
            synchronized (MYOAUTHLOGIN_LOCK) {
                // This wait has no timeout and returns only after a callback has called
                // notifyComplete. An interrupt is caught below, and the code set so far is returned.
                while (!MYOAUTHLOGIN_LOCK.get()) {
                    MYOAUTHLOGIN_LOCK.wait();
                }
            }
        } catch (Throwable t) {
            LoggerFactory.getExceptionLogger().addException(TAG, "doAction error", t.toString());
        }
        return result;
    }

    private void doMYOAuthLogin(final OperationResult<MYOAuthLoginCode> result, Bundle param,
                                final Object lock) {
        ServiceExecutor.startService("MY_OAUTH_LOGIN_SERVICE", param,
                new IInsideServiceCallback<Bundle>() {
                    @Override
                    public void onComplted(Bundle bundle) {
                        LoggerFactory.getTraceLogger().debug(TAG,
                                "doMYOAuthLogin result:" + withoutKey(bundle, AUTH_CODE));
                        if (bundle != null) {
                            // Only an exact RESULT_SUCCESS string counts as success; a missing
                            // resultCode compares unequal and goes to FAILED.
                            if (TextUtils.equals(bundle.getString(RESULT_CODE), RESULT_SUCCESS)) {
                                result.setCode(MYOAuthLoginCode.SUCCESS);
                                result.setResult(bundle.getString(AUTH_CODE));
                                notifyComplete(lock);
                            } else {
                                result.setCode(MYOAuthLoginCode.FAILED);
                                notifyComplete(lock);
                            }
                        } else {
                            result.setCode(MYOAuthLoginCode.FAILED);
                            notifyComplete(lock);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        LoggerFactory.getExceptionLogger().addException(TAG, "callback exception:",
                                e.toString());
                        notifyComplete(lock);
                    }
                });
    }

    /**
     * appId and session type are put as null when there is no tiny-app provider; token and uid are
     * left out entirely when fetching auth info throws.
     */
    private Bundle buildParams(JSONObject actionParam) {
        Bundle param = new Bundle();
        param.putString(APPID, getAppid());
        param.putString(PRODUCTID, getProductId());
        param.putString(SESSION_TYPE, getSessionType());
        getAccessToken(param);
        return param;
    }

    private String getAppid() {
        String appId = null;
        ITinyAppInfoProvider tinyAppInfoProvider = DataProviderManager.getInstance().getTinyAppInfoProvider();
        if (tinyAppInfoProvider != null) {
            appId = tinyAppInfoProvider.getCurrentTinyAppInfo().getString(APPID);
        }
        return appId;
    }

    private String getSessionType() {
        String sessionType = null;
        ITinyAppInfoProvider tinyAppInfoProvider = DataProviderManager.getInstance().getTinyAppInfoProvider();
        if (tinyAppInfoProvider != null) {
            sessionType = tinyAppInfoProvider.getCurrentTinyAppInfo().getString(SESSION_TYPE);
        }
        return sessionType;

    }

    private String getProductId() {
        return AppInfo.getInstance().getProductID();
    }

    @SuppressWarnings("UnusedAssignment")
	private String getAccessToken(Bundle param) {
        String token = null;
        try {
            // A timeout or other failure here is caught below, so the login still proceeds without
            // accessToken and uid.
            Bundle bundle = getMcAuthInfo();
            token = bundle.getString("authToken");
            param.putString(ACCESSSTOKEN, bundle.getString("authToken"));
            param.putString(UID, bundle.getString("alipayUserId"));
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().error(TAG, "getAccessToken Error:", e);
        }
        return token;
    }

    @SuppressWarnings("SynchronizationOnLocalVariableOrMethodParameter")
	private Bundle getMcAuthInfo() throws Exception {
        // Lock and result bundle are local to each call; the callback fills serviceResult via
        // putAll and flips the flag.
        final AtomicBoolean SERVICE_LOCK = new AtomicBoolean(false);
        final Bundle serviceResult = new Bundle();
        Bundle bundleParams = new Bundle();
        bundleParams.putString(NEED_REFRESH_TOKEN, "NO");
    	ServiceExecutor.startService("OBTAIN_MC_AUTHINFO_SERVICE",
    			bundleParams,
    			new IInsideServiceCallback<Bundle>() {
    				@Override
    				public void onComplted(Bundle result) {
    					LoggerFactory.getTraceLogger().print("openauth", "get McAuthInfo result：" + withoutKey(result, "authToken"));
    					// A null result leaves serviceResult empty, so the caller reads null for
    					// authToken and alipayUserId.
    					if (result != null) {
    						serviceResult.putAll(result);
    					}
    					notifyComplete(SERVICE_LOCK);
    				}

    				@Override
    				public void onException(Throwable e) {
    					LoggerFactory.getExceptionLogger().addException("openauth", "McAuthInfo", e);
    					notifyComplete(SERVICE_LOCK);
    				}
    			});

        long startTime = System.currentTimeMillis();
        synchronized (SERVICE_LOCK) {
    		try {
    			// Skips waiting if the callback already completed before this block was entered.
    			if (!SERVICE_LOCK.get()) {
    				SERVICE_LOCK.wait(GET_AUTHINFO_TIMEOUT);
    			}
    		} catch (Throwable e) {
    			LoggerFactory.getExceptionLogger().addException("openauth", "McAuthInfo", e);
    		}
		}

        long endTime = System.currentTimeMillis();
        // Elapsed time is compared with 300000 - 1000 = 299000 ms; a wait that returned after
        // 299500 ms counts as a timeout even if the callback did fill the result.
        if ((endTime - startTime) > (GET_AUTHINFO_TIMEOUT - 1000)) {
            throw new TimeoutException();
        }
        return serviceResult;

    }

    // Copy of the bundle without the given key, so credentials stay out of the logs
    private static Bundle withoutKey(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        // Copying keeps the original bundle intact, since the login callback reads AUTH_CODE from
        // it right after logging.
        Bundle copy = new Bundle(bundle);
        copy.remove(key);
        return copy;
    }

    private void notifyComplete(Object lock) {
    	// Setting the flag while holding the monitor means a waiter either sees true before
    	// waiting or is woken by notifyAll.
    	synchronized (lock) {
            LoggerFactory.getTraceLogger().debug(TAG, "lock notify");
            // Other objects are only notified; both callers here pass an AtomicBoolean, whose flag
            // their waits check.
            if (lock instanceof AtomicBoolean) {
                ((AtomicBoolean) lock).set(true);
            }
            lock.notifyAll();
		}
	}
}
