/*
 * Drives a payment-code screen: it gets credentials (reusing a cached token checked by the SDK, or
 * running a full authorisation through the backend), generates a pay code, then refreshes the code
 * every 60 s and polls for payment every 2 s while the view is started. The blocking SDK work runs
 * on an RxJava io thread or on a dedicated HandlerThread, and every background result returns to
 * the main thread as a local broadcast on ACTION_TASK_RESULT, handled by mTaskResultReceiver. The
 * presenter and QueryPayHandler share mTaskState, mViewResume and the cached token, user id and
 * code. attachView must run first to register the receivers, and a code must exist before onStart
 * or initPayment can start the polling.
 */
package com.lanrovio.chsfrontclient.ui.payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.code.AuthCode;
import com.alipay.android.phone.inside.api.result.code.GenerateCodeCode;
import com.alipay.android.phone.inside.api.result.code.PayCodeUnAuthCode;
import com.alipay.android.phone.inside.api.result.code.PreCheckCode;
import com.alipay.android.phone.inside.api.result.code.QueryPayCode;
import com.umeng.analytics.MobclickAgent;
import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.bean.YCBaseBean;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.NetUtils;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.BuildConfig;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.response.AlipayResultBean;
import com.lanrovio.chsfrontclient.bean.response.PayInfoBean;
import com.lanrovio.chsfrontclient.bean.response.PaymentBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SystemParamsBean;
import com.lanrovio.chsfrontclient.ui.payResult.PayResultActivity;
import com.lanrovio.chsfrontclient.utils.EncryptionUtils;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

class PaymentCodePresenterImpl extends YCBasePresenterImpl<PaymentCodeContract.View>
    implements PaymentCodeContract.Presenter {
  /**
   * Passed to queryPay as the app name through providerAppName.
   */
  private static final String DEFAULT_APP_NAME = "inside";
  /**
   * 任务状态 XXX 如果要使用它，建议使用 CAS 操作
   */
  private final AtomicInteger mTaskState = new AtomicInteger(STATE_NONE);
  /**
   * View 可见
   */
  private final AtomicBoolean mViewResume = new AtomicBoolean(false);
  /**
   * 是否正在初始化
   */
  private final AtomicBoolean mInitPayment = new AtomicBoolean(false);
  /**
   * An empty value means no code has been generated yet; scheduleWork refuses to start polling
   * until this is set. The handler thread reads it through providerPayCode.
   */
  private String mCachePayCode = "";
  /**
   * 授权请求得到的 token，也就是生成支付码的参数
   */
  private String mCacheToken = "";
  /**
   * 授权请求得到的 alipayUserId
   */
  private String mAlipayUserId = "";
  /**
   * Delay between payment-result polls, and before the first one.
   */
  private static final long INTERVAL_QUERY_PAYMENT_INFO = 2000L;
  /**
   * Delay between automatic pay code refreshes.
   */
  private static final long INTERVAL_UPDATE_PAYCODE = 60000L;
  private static final int WHAT_UPDATE_PAYCODE = 321;
  /**
   * 强行更新付款码
   */
  private static final int WHAT_FORCE_UPDATE_PAYCODE = 333;
  private static final int WHAT_QUERY_PAY = 123;
  private static final int STATE_NONE = 0;
  private static final int STATE_START = 1;
  private static final int STATE_PAUSE = 2;
  private static final int STATE_STOP = 3;
  /**
   * Used both as the HandlerThread name and as the log tag.
   */
  private static final String PAYMENT_QUERY_PAY_THREAD = "Payment-QueryPay";
  /**
   * 任务结果广播 Action
   */
  private static final String ACTION_TASK_RESULT =
      "com.lanrovio.chsfrontclient.ui.payment.taskResult";
  /**
   * 类型：付款码
   */
  private static final int TASK_RESULT_PAYCODE = 0;
  /**
   * 类型：重新授权
   */
  private static final int TASK_RESULT_REQUEST = 1;
  /**
   * 类型：重新生码
   */
  private static final int TASK_RESULT_CREATE_CODE = 2;
  /**
   * 类型：支付成功
   */
  private static final int TASK_RESULT_PAY_SUCCESS = 3;
  /**
   * Holds the subscription of the latest initPayment chain so cancelRequestPermission can dispose
   * it.
   */
  @Nullable
  private Disposable mCurRequestDisposable;
  /**
   * 更新付款码和轮询支付结果的 Handler
   */
  private QueryPayHandler mQueryPayHandler;
  /**
   * 最后一次更新付款码的时间
   */
  private volatile long mLastUpdatePayCodeTime = 0;

  @Inject PaymentCodePresenterImpl() {
    super();
  }

  @Override
  public void attachView(PaymentCodeContract.View view) {
    // Both receivers registered here are unregistered in detachView, so these calls must stay
    // paired with that method.
    super.attachView(view);
    LocalBroadcastManager.getInstance(YCAppContext.getInstance())
        .registerReceiver(mTaskResultReceiver, new IntentFilter(
            ACTION_TASK_RESULT));
    // Listens for the SDK's login-token-invalid action and turns it into a re-auth task result.
    LocalBroadcastManager.getInstance(YCAppContext.getInstance())
        .registerReceiver(mTokenInvalidReceiver,
            new IntentFilter("com.alipay.android.phone.inside.LOGIN_TOKEN_INVALID"));
    log("注册广播接收");
  }

  @Override
  public void cancelRequestPermission() {
    // Disposing fires doFinally in initPayment, which lets a new initialisation start.
    if (this.mCurRequestDisposable != null) {
      this.mCurRequestDisposable.dispose();
    }
  }

  @Override
  public void detachView() {
    super.detachView();
    // Looper.quit discards every message still queued, so both polling chains end here; setting
    // STOP below also keeps any handler call already running from rescheduling.
    if (this.mQueryPayHandler != null) {
      this.mQueryPayHandler.removeMessages(WHAT_QUERY_PAY);
      this.mQueryPayHandler.getLooper().quit();
    }
    mTaskState.set(STATE_STOP);
    log("停止轮询");
    LocalBroadcastManager.getInstance(YCAppContext.getInstance()).unregisterReceiver(mTaskResultReceiver);
    LocalBroadcastManager.getInstance(YCAppContext.getInstance()).unregisterReceiver(mTokenInvalidReceiver);
    log("解绑广播接收");
  }

  /**
   * 初始化付款码
   * 1. 如果有存过的 token，那么首先检查 token 是否有效
   * 2. 发起 AuthRequest 请求
   * 3. 生成付款码
   * 4. 循环生成付款码，每 60 秒更新一次
   * 5. 循环监听付款结果，并处理付款成功的事件
   */
  @SuppressWarnings("Convert2Lambda") @Override public void initPayment() {
    Context context = YCAppContext.getInstance();
    // Returns before taking the mInitPayment flag, so a call made without a view leaves later
    // calls free to run.
    if (getView() == null) {
      return;
    }
    // Only one initialisation runs at a time. The flag is cleared in doFinally, so later calls
    // stay ignored until this request ends or is disposed, for example through
    // cancelRequestPermission.
    if (!mInitPayment.compareAndSet(false, true)) {
      log("已经有正在进行的授权检查，忽略这次请求");
      return;
    }
    //同步支付宝授权信息
    YCRxObserver<PaymentBean> observer = new YCRxObserver<PaymentBean>() {
      // The disposable goes into the presenter's collection and into mCurRequestDisposable, so
      // either detaching or cancelRequestPermission can end the chain.
      @Override public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        addDisposable(d);
        mCurRequestDisposable = d;
      }

      @Override protected boolean checkNetwork() {
        return false;
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
        e.printStackTrace();
        String msg = context.getString(R.string.net_server);
        // Message priority: the generic server string, replaced by the network string when the
        // error or its cause is an IOException, else by the error message; a non-empty tip from
        // the system params overrides all of these. For example, the "not installed"
        // RuntimeException from mAuthRequestSingle is shown as-is unless a tip is configured.
        if (e instanceof IOException || e.getCause() instanceof IOException) {
          msg = YCAppContext.getInstance().getString(R.string.net_checknet);
        } else if (!TextUtils.isEmpty(e.getMessage())) {
          msg = e.getMessage();
        }
        SystemParamsBean params = YCAppContext.getInstance().getSystemParamsBean();
        if (params != null && !TextUtils.isEmpty(params.getAlipayAuthorizeFailedTipMessage())) {
          msg = params.getAlipayAuthorizeFailedTipMessage();
        }
        ToastUtil.show(msg);
        if (getView() != null) {
          // Clears the displayed code and user id before reporting the failure.
          getView().setPayCode("", "");
          getView().requestPermissionFail();
        }
        log("<font color=\"red\">授权失败" + e.getMessage() + "</font>");
      }

      @Override protected void httpSuccess(PaymentBean data) {
        // The broadcast updates the view and mLastUpdatePayCodeTime only once the receiver runs,
        // so mCachePayCode is also set directly here, letting scheduleWork see a non-empty code at
        // once. Passing false delays the first refresh a full 60 s, because this code is fresh.
        PaymentCodePresenterImpl.this.sendPayCode(data.getPayCode());
        mCachePayCode = data.getPayCode();
        scheduleWork(false);
      }


      @Override protected void dataError(YCException e) {
      }

      @Override protected void httpError(YCException e) {
      }

      @Override protected void httpEnd() {
      }
    };

    Single.fromCallable(new Callable<Boolean>() {
      @Override public Boolean call() throws Exception {
        // With a cached entry for the current member, its credentials are loaded; when offline
        // they are used as they are, with no preCheck. Otherwise preCheck runs on the current
        // fields, which may be empty, and only SUCCESS yields true.
        PayInfoBean bean = getPayInfoBean();
        if (bean != null) {
          mAlipayUserId = bean.getAlipayUserId();
          mCacheToken = bean.getAuthToken();
          if (!NetUtils.isNetConnected(YCAppContext.getInstance())) {
            return true;
          }
        }
        OperationResult<PreCheckCode> preResult = PaymentUtils.preCheck(mCacheToken, mAlipayUserId);
        log("预校验：" + preResult.toJsonString());
        return preResult.getCode() == PreCheckCode.SUCCESS;
      }
    }).flatMap(new Function<Boolean, SingleSource<Pair<String, String>>>() {
      @Override public SingleSource<Pair<String, String>> apply(Boolean aBoolean) throws Exception {
        // A failed preCheck or an empty token or user id falls back to the full authorisation
        // flow; otherwise the checked credentials pass straight through in the same (token,
        // userId) order.
        if (!aBoolean || TextUtils.isEmpty(mAlipayUserId) || TextUtils.isEmpty(mCacheToken)) {
          return mAuthRequestSingle;
        }
        return Single.just(Pair.create(mCacheToken, mAlipayUserId));
      }
    }).map(new Function<Pair<String, String>, YCBaseBean<PaymentBean>>() {
      @Override public YCBaseBean<PaymentBean> apply(Pair<String, String> s) throws Exception {
        // Credentials from either branch are stored before the code is generated, so the polling
        // handler later reads the same values through ParameterProvide.
        mCacheToken = s.first;
        mAlipayUserId = s.second;
        // The credentials are persisted only when header info exists, because the cache entry is
        // keyed by its member id.
        if (YCAppContext.getInstance().getHeaderInfo() != null) {
          PayInfoBean bean = new PayInfoBean();
          bean.setAuthToken(mCacheToken);
          bean.setAlipayUserId(mAlipayUserId);
          bean.setMemberId(YCAppContext.getInstance().getHeaderInfo().getMemberId());
          savePayInfoBean(bean);
        }
        log("AuthToken: " + s.first);
        OperationResult<GenerateCodeCode> codeResult = PaymentUtils.createCode(s.first, s.second);
        log("生成付款码：" + codeResult.toJsonString());
        if (codeResult.getCode() != GenerateCodeCode.SUCCESS) {
          // An invalid authorisation also broadcasts a re-auth request, so the receiver clears the
          // cached credentials before onError shows the failure.
          if (codeResult.getCode() == GenerateCodeCode.AUTH_INVALID) {
            Intent intent = new Intent(ACTION_TASK_RESULT);
            intent.putExtra("type", TASK_RESULT_REQUEST);
            LocalBroadcastManager.getInstance(YCAppContext.getInstance()).sendBroadcast(intent);
          }
          throw new RuntimeException(codeResult.getCode().getMemo());
        }
        YCBaseBean<PaymentBean> data = new YCBaseBean<>();
        data.setData(JsonUtil.json2Object(codeResult.getResult(), new TypeReference<PaymentBean>() {
        }));
        return data;
      }
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(new Action() {
          @Override public void run() throws Exception {
            mInitPayment.set(false);
          }
        })
        .toObservable()
        .subscribe(observer);
  }

  /**
   * 解除授权
   */
  @SuppressWarnings("Convert2Lambda") @Override public void cancelPermission() {
    // Unauthorising needs both credentials; otherwise only a hint toast is shown.
    if (!TextUtils.isEmpty(mCacheToken) && !TextUtils.isEmpty(mAlipayUserId)) {
      Completable.fromAction(new Action() {
        @Override public void run() throws Exception {
          // The SDK logout runs on io, and any code other than SUCCESS becomes onError with the
          // code memo as the message.
          OperationResult<PayCodeUnAuthCode> result =
              PaymentUtils.loginOut(mCacheToken, mAlipayUserId);
          log("解除授权：" + result.toJsonString());
          if (result.getCode() != PayCodeUnAuthCode.SUCCESS) {
            throw new RuntimeException(result.getCodeMemo());
          }
        }
      }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new CompletableObserver() {

            @Override public void onSubscribe(Disposable d) {
              PaymentCodePresenterImpl.this.addDisposable(d);
            }

            @Override public void onComplete() {
              // The backend deletion runs on its own, with its result ignored; the local cache
              // entry and the view update below do not wait for it.
              YCRxRequest.getInstance()
                  .getService()
                  .delAliPayAuthorization(YCAppContext.getInstance().getToken())
                  .subscribeOn(Schedulers.io())
                  .subscribe(new SingleObserver<YCBaseBean<Boolean>>() {
                    @Override public void onSubscribe(Disposable d) {

                    }

                    @Override public void onSuccess(YCBaseBean<Boolean> booleanYCBaseBean) {

                    }

                    @Override public void onError(Throwable e) {
                      e.printStackTrace();
                    }
                  });
              // Removes only the current member's cached entry, so entries for other members stay
              // stored.
              PaymentCodePresenterImpl.this.removeCurUserPayInfo();
              if (isViewAttached()) {
                getView().cancelPermissionSuccess();
              }
            }

            @Override public void onError(Throwable e) {
              // Falls back to the generic server string when the error has no message.
              String msg = YCAppContext.getInstance().getString(R.string.net_server);
              if (!TextUtils.isEmpty(e.getMessage())) {
                msg = e.getMessage();
              }
              ToastUtil.show(msg);
              log("<font color=\"red\">解除授权失败：" + e.getMessage() + "</font>");
              e.printStackTrace();
            }
          });
    } else {
      ToastUtil.show(
          YCAppContext.getInstance().getString(R.string.alipay_permission_tips));
    }
  }

  /**
   * 手动更新付款码
   *
   * @param force 是否强制更新
   */
  @Override public void updatePaymentCode(boolean force) {
    // Removing a pending message of the same kind first collapses repeated calls into one. A
    // forced update skips the 3 s throttle in handleUpdatePayCode, and any update is dropped if
    // the view is not started when it is handled.
    if (mQueryPayHandler != null) {
      if (force) {
        mQueryPayHandler.removeMessages(WHAT_FORCE_UPDATE_PAYCODE);
        mQueryPayHandler.sendMessage(mQueryPayHandler.obtainMessage(WHAT_FORCE_UPDATE_PAYCODE));
      } else {
        mQueryPayHandler.removeMessages(WHAT_UPDATE_PAYCODE);
        mQueryPayHandler.sendMessage(mQueryPayHandler.obtainMessage(WHAT_UPDATE_PAYCODE));
      }
    } else {
      log("<font color=\"red\">手动更新付款码 QueryPayHandler == null</font>");
    }
  }

  @Override public void onStart() {
    mViewResume.set(true);
    // This sends a plain WHAT_UPDATE_PAYCODE, so the 3 s throttle still applies: returning 1 s
    // after the last refresh only schedules the next one.
    scheduleWork(true);
  }

  /**
   * Messages already queued stay in the queue, but the handler drops them while mViewResume is
   * false, so both chains end until scheduleWork runs again.
   */
  @Override public void onStop() {
    mViewResume.set(false);
    //暂停自动生成付款码和付款结果监听
    mTaskState.set(STATE_PAUSE);
    log("暂停轮询");
  }

  /**
   * 安排任务，如果付款码存在，并且页面可见，且未安排过任务
   *
   * @param forceUpdatePayCode 如果是强制更新 PayCode，则立即进行一次付款码更新
   */
  private void scheduleWork(boolean forceUpdatePayCode) {
    //已经有付款码才开始安排任务
    if (TextUtils.isEmpty(mCachePayCode)) {
      return;
    }
    if (!mViewResume.get()) {
      return;
    }
    // The two compare-and-set calls let exactly one caller move to START; from START the call
    // returns, so no duplicate chain starts, and from STOP it always returns.
    if (!(mTaskState.compareAndSet(STATE_NONE, STATE_START) || mTaskState.compareAndSet(
        STATE_PAUSE, STATE_START))) {
      return;
    }
    // The handler and its thread are created once and reused after each pause.
    if (mQueryPayHandler == null) {
      HandlerThread thread = new HandlerThread(PAYMENT_QUERY_PAY_THREAD, Process.THREAD_PRIORITY_DEFAULT);
      thread.start();
      mQueryPayHandler = new QueryPayHandler(thread.getLooper(),
          new ParameterProvide() {
            @Override public String providerPayCode() {
              return mCachePayCode;
            }

            @Override public String providerAppName() {
              return DEFAULT_APP_NAME;
            }

            @Override public String providerToken() {
              return mCacheToken;
            }

            @Override public String providerUserID() {
              return mAlipayUserId;
            }

            @Override public long getLastUpdatePayCodeTime() {
              return mLastUpdatePayCodeTime;
            }
          }, mTaskState, mViewResume);
    }
    // Clears messages left from an earlier chain before queuing fresh ones, so restarting never
    // runs two chains of the same kind.
    mQueryPayHandler.removeMessages(WHAT_UPDATE_PAYCODE);
    mQueryPayHandler.removeMessages(WHAT_QUERY_PAY);

    log("恢复轮询");
    //如果刚刚更新过付款码
    //那么这次直接安排下一次更新即可
    if (forceUpdatePayCode) {
      mQueryPayHandler.sendMessage(mQueryPayHandler.obtainMessage(WHAT_UPDATE_PAYCODE));
    } else {
      mQueryPayHandler.sendMessageDelayed(mQueryPayHandler.obtainMessage(WHAT_UPDATE_PAYCODE),
          INTERVAL_UPDATE_PAYCODE);
    }
    mQueryPayHandler.sendMessageDelayed(mQueryPayHandler.obtainMessage(WHAT_QUERY_PAY),
        INTERVAL_QUERY_PAYMENT_INFO);
  }

  @SuppressWarnings("SameParameterValue")
  private List<Pair<String, String>> parseResult(String data) throws Exception {
    if (TextUtils.isEmpty(data)) {
      return Collections.emptyList();
    }
    String authResult = new JSONObject(data).getString("result");
    String[] results = authResult.split("&");
    List<Pair<String, String>> result = new ArrayList<>(results.length);
    for (String item : results) {
      String[] pair = item.split("=", 2);
      result.add(Pair.create(pair[0], pair.length > 1 ? pair[1] : ""));
    }
    return result;
  }

  /**
   * 给指定组件发送付款码
   *
   * @param payCode 付款码
   */
  private void sendPayCode(String payCode) {
    // Going through the broadcast lets mTaskResultReceiver update the view and
    // mLastUpdatePayCodeTime the same way as a handler refresh does.
    Intent intent = new Intent(ACTION_TASK_RESULT);
    intent.putExtra("type", TASK_RESULT_PAYCODE);
    intent.putExtra("data", payCode);
    LocalBroadcastManager.getInstance(YCAppContext.getInstance()).sendBroadcast(intent);
  }

  /**
   * Single.fromCallable runs the callable again on each subscription, so each fallback from
   * initPayment performs a fresh authorisation. The calls block, so the chain runs on the io
   * thread chosen in initPayment.
   */
  private final SingleSource<Pair<String, String>> mAuthRequestSingle = Single.fromCallable(
      new Callable<Pair<String, String>>() {
        @Override public Pair<String, String> call() throws Exception {
          //获取支付宝授权参数
          YCBaseBean<String> data =
              YCRxRequest.getInstance()
                  .getService()
                  .getAuthBizData(YCAppContext.getInstance().getToken())
                  .blockingGet();
          // A non-zero backend code counts as failure, with the backend message as the error.
          if (data.getCode() != 0) {
            throw new RuntimeException(data.getMsg());
          }
          OperationResult<AuthCode> authCodeResult = PaymentUtils.authRequest(data.getData());
          log("请求授权：" + authCodeResult.toJsonString());
          //如果请求授权没有成功
          if (authCodeResult.getCode() != AuthCode.SUCCESS) {
            // Only the "NOT_INSTALL" error gets its own message. That RuntimeException is not a
            // JSONException, so it escapes this catch. Any other failure, including unparsable
            // JSON, falls through to the code memo.
            try {
              Map<String, String> errorMap = JsonUtil.json2Object(
                  authCodeResult.getResult(), new TypeReference<Map<String, String>>() {
                  });
              if (errorMap != null && TextUtils.equals(errorMap.get("errorCode"), "NOT_INSTALL")) {
                throw new RuntimeException("请先安装支付宝");
              }
            } catch (JSONException e) {
              e.printStackTrace();
              log("<font color=\"red\">解析授权错误出错了：" + e.getMessage() + "</font>");
            }
            throw new RuntimeException(authCodeResult.getCodeMemo());
          }
          String authCode = "";
          String alipayUserId = "";
          // Keeps the last value seen for each of the two keys, and ignores all other keys.
          List<Pair<String, String>> result = parseResult(authCodeResult.getResult());
          for (Pair<String, String> item : result) {
            if (TextUtils.equals("auth_code", item.first)) {
              authCode = item.second;
            }
            if (TextUtils.equals("user_id", item.first)) {
              alipayUserId = item.second;
            }
          }
          //只有同时存在，才算成功
          if (TextUtils.isEmpty(authCode) || TextUtils.isEmpty(alipayUserId)) {
            // Thrown with no message, so onError in initPayment shows the generic server text.
            throw new RuntimeException();
          }
          log("authCode: " + authCode + ", alipayUserId: " + alipayUserId);
          // The SDK's auth code and user id go to the backend, which answers with the token used
          // to generate codes.
          Map<String, String> requestMap = new HashMap<>(2);
          requestMap.put("authCode", authCode);
          requestMap.put("alipayUserId", alipayUserId);
          RequestBody body =
              RequestBody.create(MediaType.parse("application/json"),
                  JsonUtil.object2Json(requestMap));
          data = YCRxRequest.getInstance()
              .getService()
              .aliPayAuthorization(YCAppContext.getInstance().getToken(), body)
              .blockingGet();
          if (data.getCode() != 0) {
            throw new RuntimeException(data.getMsg());
          }
          // The backend data is the token; the pair order (token, userId) matches what the map
          // step in initPayment expects.
          return Pair.create(data.getData(), alipayUserId);
        }
      });

  static final long XOR_KEY = 9581708082027114L;
  @Nullable
  private PayInfoBean getPayInfoBean() {
    log("执行获取缓存操作");
    String payInfoStr = EncryptionUtils.decryptPassword(
        SharedPreferencesHelper.getInstance().getString("alipayStr"));
    if (!TextUtils.isEmpty(payInfoStr)) {
      try {
        List<PayInfoBean> data =
            JsonUtil.json2Object(payInfoStr, new TypeReference<List<PayInfoBean>>() {
            });
        if (data != null) {
          log("获取缓存 PayInfo：" + data.size());
          for (PayInfoBean bean : data) {
            if (YCAppContext.getInstance().getHeaderInfo() != null
                && YCAppContext.getInstance().getHeaderInfo().getMemberId() == bean.getMemberId()) {
              log("获取匹配的缓存 PayInfo：" + bean);
              return bean;
            }
          }
        }
      } catch (Throwable e) {
        e.printStackTrace();
        log("解析缓存支付配置失败: " + e.getMessage());
      }
    }
    return null;
  }

  private void savePayInfoBean(PayInfoBean bean) {
    // Removing the member's old entry first, and re-reading the stored string only afterwards,
    // keeps at most one entry per member. A failure while parsing or writing is logged and leaves
    // the new entry unsaved.
    if (bean == null) return;
    //先删除原来的
    removeCurUserPayInfo();
    log("执行保存缓存操作");
    List<PayInfoBean> beans = new ArrayList<>();
    String payInfoStr = EncryptionUtils.decryptPassword(
        SharedPreferencesHelper.getInstance().getString("alipayStr"));
    try {
      if (!TextUtils.isEmpty(payInfoStr)) {
        List<PayInfoBean> data =
            JsonUtil.json2Object(payInfoStr, new TypeReference<List<PayInfoBean>>() {
            });
        beans.addAll(data);
      }
      beans.add(bean);
      SharedPreferencesHelper.getInstance().putString("alipayStr",EncryptionUtils.encryptPassword(JsonUtil.object2Json(beans)));
    } catch (Throwable e) {
      e.printStackTrace();
      log("解析缓存支付配置失败: " + e.getMessage());
    }
  }

  /**
   * Drops only the first entry matching the current member, then rewrites the whole list; the list
   * is written back even when nothing matched. Nothing is written when the stored string is empty.
   */
  private void removeCurUserPayInfo() {
    log("执行删除缓存操作");
    String payInfoStr = EncryptionUtils.decryptPassword(
        SharedPreferencesHelper.getInstance().getString("alipayStr"));
    if (!TextUtils.isEmpty(payInfoStr)) {
      try {
        List<PayInfoBean> data =
            JsonUtil.json2Object(payInfoStr, new TypeReference<List<PayInfoBean>>() {
            });
        if (data != null) {
          Iterator<PayInfoBean> iterator = data.iterator();
          while (iterator.hasNext()) {
            PayInfoBean bean = iterator.next();
            if (YCAppContext.getInstance().getHeaderInfo() != null
                && YCAppContext.getInstance().getHeaderInfo().getMemberId() == bean.getMemberId()) {
              iterator.remove();
              break;
            }
          }
        }
        SharedPreferencesHelper.getInstance().putString("alipayStr",EncryptionUtils.encryptPassword(JsonUtil.object2Json(data)));
      } catch (Throwable e) {
        e.printStackTrace();
        log("解析缓存支付配置失败: " + e.getMessage());
      }
    }
  }

  /**
   * Gives the static handler read access to the presenter's current credentials, code and refresh
   * time.
   */
  private interface ParameterProvide {
    String providerPayCode();

    String providerAppName();

    String providerToken();

    String providerUserID();

    long getLastUpdatePayCodeTime();
  }

  /**
   * Runs on the HandlerThread so blocking SDK calls stay off the main thread. As a static class it
   * shares state only through the provider and the two atomics passed in, and reports back only
   * through broadcasts.
   */
  private static class QueryPayHandler extends Handler {
    private final ParameterProvide mParameterProvide;
    private final AtomicInteger mTaskState;
    /**
     * Pay codes already reported as paid, so a repeated SUCCESS for the same code does not reopen
     * the result screen. It keeps growing for the life of the handler.
     */
    private final CopyOnWriteArraySet<String> mConsumePayResult = new CopyOnWriteArraySet<>();
    private final AtomicBoolean mViewResume;

    QueryPayHandler(Looper looper, ParameterProvide parameterProvide,
        AtomicInteger taskState, AtomicBoolean viewResume) {
      super(looper);
      mParameterProvide = parameterProvide;
      mTaskState = taskState;
      mViewResume = viewResume;
    }

    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // A message arriving while the view is stopped is consumed without rescheduling, which ends
      // that chain.
      if (mViewResume.get()) {
        switch (msg.what) {
          case WHAT_QUERY_PAY:
            // Drops any duplicate of this kind already queued, so only one poll chain of each kind
            // remains.
            removeMessages(WHAT_QUERY_PAY);
            handleQueryPay(this);
            break;
          case WHAT_UPDATE_PAYCODE:
            removeMessages(WHAT_UPDATE_PAYCODE);
            handleUpdatePayCode(this, false);
            break;
          case WHAT_FORCE_UPDATE_PAYCODE:
            removeMessages(WHAT_FORCE_UPDATE_PAYCODE);
            handleUpdatePayCode(this, true);
            break;
          default:
            break;
        }
      }
    }

    /**
     * AUTH_INVALID asks for re-authorisation and stops polling; QUERY_EXPIRED asks for a forced
     * new code and keeps polling; SUCCESS may report a payment, always asks for a new code and
     * keeps polling; other codes and exceptions keep polling. Rescheduling also requires the state
     * to be START.
     */
    private void handleQueryPay(Handler handler) {
      boolean shouldSchedule;
      try {
        OperationResult<QueryPayCode> result =
            PaymentUtils.queryPay(mParameterProvide.providerPayCode(), mParameterProvide.providerAppName(),
                mParameterProvide.providerToken(), mParameterProvide.providerUserID());
        log("轮询支付结果：" + result.toJsonString());
        if (result.getCode() == QueryPayCode.AUTH_INVALID) {
          Intent intent = new Intent(ACTION_TASK_RESULT);
          intent.putExtra("type", TASK_RESULT_REQUEST);
          LocalBroadcastManager.getInstance(YCAppContext.getInstance()).sendBroadcast(intent);
          shouldSchedule = false;
        } else if (result.getCode() == QueryPayCode.QUERY_EXPIRED) {
          Intent intent = new Intent(ACTION_TASK_RESULT);
          intent.putExtra("type", TASK_RESULT_CREATE_CODE);
          intent.putExtra("force", true);
          LocalBroadcastManager.getInstance(YCAppContext.getInstance()).sendBroadcast(intent);
          shouldSchedule = true;
        } else if (result.getCode() == QueryPayCode.SUCCESS) {
          boolean paySuccess = true;
          try {
            AlipayResultBean bean =
                JsonUtil.json2Object(result.getResult(), new TypeReference<AlipayResultBean>() {
                });
            // Reports a payment only for a non-empty pay code not yet consumed.
            if (bean != null && !TextUtils.isEmpty(bean.getPayCode())
                && !mConsumePayResult.contains(bean.getPayCode())) {
              if (YCAppContext.getInstance().getHeaderInfo() != null) {
                Map<String, Object> map = new HashMap<>();
                // The analytics event is sent only when header info exists, because it includes
                // the member id.
                map.put("alipay_barcode_suceess",
                    "realAmount=" + bean.getRealAmount() + "&paySuccessDate=" + bean.getPaySuccessDate()
                        + "&memberId="
                        + YCAppContext.getInstance().getHeaderInfo().getMemberId());
                MobclickAgent.onEventObject(YCAppContext.getInstance(),
                    "alipay_barcode_suceess_click", map);
              }
              mConsumePayResult.add(bean.getPayCode());
              // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
              // application context, not from an activity.
              Intent intent = new Intent(YCAppContext.getInstance(), PayResultActivity.class);
              intent.putExtra("priceAll", String.valueOf(bean.getRealAmount()));
              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              YCAppContext.getInstance().startActivity(intent);
              Intent eventIntent = new Intent(ACTION_TASK_RESULT);
              eventIntent.putExtra("type", TASK_RESULT_PAY_SUCCESS);
              LocalBroadcastManager.getInstance(YCAppContext.getInstance())
                  .sendBroadcast(eventIntent);
            }
          } catch (Throwable e) {
            e.printStackTrace();
            log("解析支付结果出错：" + e.getMessage());
          }
          //直接通知重新生码吧
          Intent intent = new Intent(ACTION_TASK_RESULT);
          intent.putExtra("type", TASK_RESULT_CREATE_CODE);
          LocalBroadcastManager.getInstance(YCAppContext.getInstance()).sendBroadcast(intent);
          shouldSchedule = paySuccess;
        } else {
          shouldSchedule = true;
        }
      } catch (Throwable e) {
        log("<font color=\"red\">轮询支付结果出错：" + e.getMessage() + "</font>");
        shouldSchedule = true;
        e.printStackTrace();
      }
      if (shouldSchedule && mTaskState.get() == STATE_START) {
        log("安排下次支付结果轮询");
        handler.sendMessageDelayed(Message.obtain(handler, WHAT_QUERY_PAY),
            INTERVAL_QUERY_PAYMENT_INFO);
      }
    }

    /**
     * Skips generation when less than 3 s have passed since the last code was received, unless
     * forced. For example, a last refresh at 10,000 ms and now 11,500 ms gives 1,500 ms, so it is
     * skipped. AUTH_INVALID stops the chain; other failures are logged and retried after 60 s.
     */
    private void handleUpdatePayCode(Handler handler, boolean forceUpdate) {
      boolean shouldSchedule = true;
      try {
        long now = System.currentTimeMillis();
        long updatePayCodeInterval = now - mParameterProvide.getLastUpdatePayCodeTime();
        // The timestamp is set when the presenter receives the code broadcast, so the interval
        // counts from when the main thread got the code, not from when it was generated.
        if (updatePayCodeInterval > 3000L || forceUpdate) {
          log("更新付款码时间间隔为：" + updatePayCodeInterval + "ms");
          OperationResult<GenerateCodeCode> result =
              PaymentUtils.createCode(mParameterProvide.providerToken(),
                  mParameterProvide.providerUserID());
          log("更新付款码：" + result.toJsonString());
          if (result.getCode() != GenerateCodeCode.SUCCESS) {
            if (result.getCode() == GenerateCodeCode.AUTH_INVALID) {
              Intent intent = new Intent(ACTION_TASK_RESULT);
              intent.putExtra("type", TASK_RESULT_REQUEST);
              LocalBroadcastManager.getInstance(YCAppContext.getInstance()).sendBroadcast(intent);
              shouldSchedule = false;
            }
            throw new RuntimeException(result.getCodeMemo());
          }
          // A null bean makes getPayCode throw; the catch below logs it and the next refresh is
          // still scheduled.
          PaymentBean bean = JsonUtil.json2Object(result.getResult(), new TypeReference<PaymentBean>() {
          });
          //更新付款码
          Intent intent = new Intent(ACTION_TASK_RESULT);
          intent.putExtra("type", TASK_RESULT_PAYCODE);
          intent.putExtra("data", bean.getPayCode());
          LocalBroadcastManager.getInstance(YCAppContext.getInstance()).sendBroadcast(intent);
        } else {
          log("更新付款码时间间隔为：" + updatePayCodeInterval + "ms，少于 3s，忽略它");
        }
      } catch (Throwable e) {
        log("<font color=\"red\">更新付款码失败：" + e.getMessage() + "</font>");
        e.printStackTrace();
      } finally {
        // The finally block reschedules after a skip, a success or an ordinary failure; only
        // AUTH_INVALID or a state other than START stops the chain.
        if (mTaskState.get() == STATE_START && shouldSchedule) {
          log("安排下次更新付款码");
          handler.sendMessageDelayed(Message.obtain(handler, WHAT_UPDATE_PAYCODE),
              INTERVAL_UPDATE_PAYCODE);
        }
      }
    }
  }

  private final BroadcastReceiver mTaskResultReceiver = new BroadcastReceiver() {
    // LocalBroadcastManager delivers on the main thread, so the view and presenter fields are
    // changed here without extra locking.
    @Override public void onReceive(Context context, Intent intent) {
      if (!TextUtils.equals(ACTION_TASK_RESULT, intent.getAction())) {
        return;
      }
      int type = intent.getIntExtra("type", -1);
      if (type == -1) {
        return;
      }
      switch (type) {
        case TASK_RESULT_PAYCODE:
          // This timestamp is what handleUpdatePayCode's 3 s throttle measures from.
          mLastUpdatePayCodeTime = System.currentTimeMillis();
          mCachePayCode = intent.getStringExtra("data");
          if (isViewAttached()) {
            getView().setPayCode(mCachePayCode, mAlipayUserId);
          }
          log("收到更新付款码广播：" + mCachePayCode);
          break;
        case TASK_RESULT_REQUEST:
          log("收到重新授权广播");
          // Pauses only from START, so a STOP set by detachView is left as it is. Clearing the
          // cache and credentials makes the next initPayment take the full authorisation path.
          mTaskState.compareAndSet(STATE_START, STATE_PAUSE);
          log("重新授权，暂停轮询");
          removeCurUserPayInfo();
          mAlipayUserId = "";
          mCacheToken = "";
          if (isViewAttached()) {
            getView().tokenInvalid();
          }
          break;
        case TASK_RESULT_CREATE_CODE:
          //更新付款码
          boolean force = intent.getBooleanExtra("force", false);
          PaymentCodePresenterImpl.this.updatePaymentCode(force);
          log("收到重新生码广播，force：" + force);
          break;
        case TASK_RESULT_PAY_SUCCESS:
          // Only forwards the event to the view; the result screen itself is opened by the
          // handler.
          if(isViewAttached()) {
            getView().paySuccess();
          }
          log("支付成功");
          break;
        default:
          break;
      }
    }
  };

  static final String ACTION_LOG = "com.lanrovio.chsfrontclient.ui.payment.log";
  /**
   * Does nothing outside debug builds. Messages are also rebroadcast on ACTION_LOG so a listener
   * can show them, which is why some of them carry HTML font tags. It is static because the
   * handler thread calls it too.
   */
  static void log(String msg) {
    if(!BuildConfig.DEBUG) {
      return;
    }
    LogUtil.d(PAYMENT_QUERY_PAY_THREAD, msg);
    Intent intent = new Intent(ACTION_LOG);
    intent.putExtra("log", msg);
    LocalBroadcastManager.getInstance(YCAppContext.getInstance()).sendBroadcast(intent);
  }

  /**
   * Turns the SDK's token-invalid broadcast into TASK_RESULT_REQUEST, so invalid tokens from every
   * source are handled in one place in mTaskResultReceiver.
   */
  private final BroadcastReceiver mTokenInvalidReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      log("收到 SDK 广播：Token 失效，需要重新授权");
      Intent notifyIntent = new Intent(ACTION_TASK_RESULT);
      notifyIntent.putExtra("type", TASK_RESULT_REQUEST);
      LocalBroadcastManager.getInstance(YCAppContext.getInstance()).sendBroadcast(notifyIntent);
    }
  };
}
