/*
 * Runs one IoT payment request from a JSON order and returns the outcome as a Bundle with "code",
 * "value" and page keys. request first reads the parameters and checks the network, then shows a
 * loading page. It then calls the subclass's pay alone, or pay followed by a result-page query
 * with a possible fallback to the subclass's queryPayResult. Every stage reads and writes the
 * shared resultBundle field and measures time from startTime against queryTimeout, so fetchParams
 * must run before the clock starts and before any page flag is read. Finally the outcome is
 * classified as SUCCESS, FAIL or DEFAULT, and the matching result-page service is started when its
 * flag is on.
 */
package com.alipay.android.phone.inside.commonbiz.iot.payment;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.inside.commonbiz.iot.util.IotBaseUtils;
import com.alipay.android.phone.inside.framework.LauncherApplication;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.api.behavior.BehaviorType;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Subclasses supply pay and queryPayResult. Instance fields carry the state of the current request
 * between stages.
 */
public abstract class AbsIotPaymentFlow {

    /**
     * Stored under "resultPageType" by managePayResultData and compared in launchResultPage to
     * choose which page to open.
     */
    public static final String RESULT_PAGE_TYPE_SUCCESS = "SUCCESS";
    public static final String RESULT_PAGE_TYPE_FAIL    = "FAIL";
    public static final String RESULT_PAGE_TYPE_DEFAUL  = "DEFAULT";

    /**
     * Code put in the result when the device has no network before paying; isPayFail counts it as
     * a failure, so it leads to the fail page.
     */
    public static final String CODE_NET_ERROR = "NET_ERROR";

    /**
     * Stored under "pageDataSource" to record which step produced the final result: BC_RESULT_PAGE
     * after a successful result-page query, LOCAL for the offline error, UTP for pay alone,
     * UTP_PAY for pay before a query, and DEGRADE_UTP_QUERY after the fallback query.
     */
    public static final String PAGE_DATA_SOURCE_BC_RESULT_PAGE     = "BC_RESULT_PAGE";
    public static final String PAGE_DATA_SOURCE_LOCAL              = "LOCAL";
    public static final String PAGE_DATA_SOURCE_UTP_ONLY           = "UTP";
    public static final String PAGE_DATA_SOURCE_UTP_PAY            = "UTP_PAY";
    public static final String PAGE_DATA_SOURCE_DEGRADE_UTP_QUERY  = "DEGRADE_UTP_QUERY";

    /**
     * fetchParams appends "|" and the request's action to this tag when an action is given.
     */
    protected String  TAG = "commonbiz|pay";
    protected String  userId;
    protected String  barToken;
    protected String  payCode;
    protected String  ftoken;
    protected String  outOrderNo;
    protected String  totalAmount;
    protected boolean isFacePay;
    protected boolean queryResultPage;
    /**
     * Total time budget in milliseconds for the flow, read from the request. The result-page query
     * and the fallback query each get whatever remains since startTime.
     */
    protected long    queryTimeout;
    protected boolean showPage;
    /**
     * Each page flag defaults to queryResultPage unless extParams overrides it; showPage is true
     * when any of them is.
     */
    protected boolean showLoadingPage;
    protected boolean showSuccessPage;
    protected boolean showFailPage;
    protected boolean showDefaultPage;

    /**
     * Set in request just after the parameters are read; getLeftMilliSecond and recordPayLog
     * measure from it.
     */
    protected long startTime;

    /**
     * Replaced by the parsed "extParams" string of the request; it stays empty if that key is
     * absent or cannot be parsed.
     */
    JSONObject extParams = new JSONObject();

    /**
     * Accumulates the outcome across stages: merged results, page data, the data source and the
     * page type all go into this one Bundle, and request returns it.
     */
    Bundle resultBundle = new Bundle();

    /**
     * Created on first use by execute.
     */
    private ExecutorService executor;

    public abstract Bundle pay(JSONObject jsonObject);

    /**
     * Example: with network and queryResultPage true, the loading page is shown, pay and then the
     * result-page query run, and the merged bundle is returned. With queryResultPage false, the
     * bundle returned by pay itself becomes resultBundle and is tagged UTP.
     */
    public Bundle request(JSONObject jsonObject) {

        fetchParams(jsonObject);

        LoggerFactory.getTraceLogger().info(TAG,"IotPaymentFlow: payment start in " + queryTimeout + "ms");
        // The clock starts after fetchParams, so queryTimeout is already known, and before the
        // loading page, so its timeout reflects the full budget.
        startTime = System.currentTimeMillis();

        if(!IotBaseUtils.isNetAvailable(LauncherApplication.getInstance())) {
            // Offline, no payment call is made; a NET_ERROR bundle is built locally and later
            // classified as FAIL.
            resultBundle = buildNetErrorResult();
            setPageDataSource(PAGE_DATA_SOURCE_LOCAL);
        } else {
            launchLoadingPage();

            if(queryResultPage) {
                resultBundle = payAndQueryResultPage(jsonObject);
            } else {
                // resultBundle is replaced by pay's Bundle before the data source is written, so
                // the source tag lands on that Bundle.
                resultBundle = pay(jsonObject);
                setPageDataSource(PAGE_DATA_SOURCE_UTP_ONLY);
            }
        }

        // Classification must come before launchResultPage, which reads the resultPageType stored
        // here.
        managePayResultData();
        launchResultPage();

        LoggerFactory.getTraceLogger().info(TAG, "IotPaymentFlow: payment finish:" + (System.currentTimeMillis() - startTime) + "ms");
        return resultBundle;
    }

    /**
     * Reports two performance values prefixed by behaviorSeed: the order amount keyed by result
     * code and payment type, and the time elapsed since startTime. totalAmount goes through
     * Float.valueOf, so it must be a numeric string.
     */
    public void recordPayLog(String behaviorSeed) {
        String code = resultBundle.getString("code");
        String type;
        if(isFacePay) {
            type = "face";
        } else {
            type = "qrcode";
        }
        long payTime = System.currentTimeMillis() - startTime;
        LoggerFactory.getPerfLogger().addPerf(TAG,behaviorSeed+"Amount|"+code+"|"+type, Float.valueOf(totalAmount));
        LoggerFactory.getPerfLogger().addPerf(TAG,behaviorSeed+"PayTime|"+type, Float.valueOf(payTime));
    }

    /**
     * Builds a result shaped like a service reply, with a displayMessage inside the JSON "value"
     * so the fail page can show the network message.
     */
    private Bundle buildNetErrorResult() {
        Bundle bundle = new Bundle();
        bundle.putString("code",CODE_NET_ERROR);
        JSONObject object = new JSONObject();
        try {
            object.put("displayMessage","网络异常，请稍后再试");
        } catch (Exception e) {
        }
        bundle.putString("value",object.toString());
        return bundle;
    }

    /**
     * Copies request fields into instance state. optString, optLong and optBoolean return empty,
     * zero or false for missing keys, so absent fields do not throw.
     */
    protected void fetchParams(JSONObject jsonObject) {
        if(jsonObject.has("extParams")) {
            try {
                extParams = new JSONObject(jsonObject.optString("extParams"));
            } catch (Exception e) {}
        }
        String action = jsonObject.optString("action");
        if(!TextUtils.isEmpty(action)) {
            TAG = TAG +"|"+ action;
        }
        payCode = jsonObject.optString("payCode");
        outOrderNo = jsonObject.optString("outOrderNo");
        totalAmount = jsonObject.optString("totalAmount");
        ftoken = jsonObject.optString("ftoken");
        // Face payment is assumed when the flag is set or an ftoken is present; e.g.
        // {"payCode":"x","ftoken":"f"} gives isFacePay true and barToken "f".
        isFacePay = jsonObject.optBoolean("isFacePay") || !TextUtils.isEmpty(ftoken);
        queryTimeout = jsonObject.optLong("queryTimeout");
        queryResultPage = jsonObject.optBoolean("queryResultPage",false);

        // barToken identifies the payment to the result-page services: the face token when
        // present, otherwise the pay code.
        barToken = TextUtils.isEmpty(ftoken) ? payCode : ftoken;
        userId = extParams.optString("userId");

        // Example: queryResultPage true with extParams {"showFailPage":false} turns the loading,
        // success and default pages on and the fail page off, and showPage is true.
        showLoadingPage = extParams.optBoolean("showLoadingPage",queryResultPage);
        showSuccessPage = extParams.optBoolean("showSuccessPage",queryResultPage);
        showFailPage = extParams.optBoolean("showFailPage",queryResultPage);
        showDefaultPage = extParams.optBoolean("showDefaultPage",queryResultPage);
        showPage = showLoadingPage || showSuccessPage || showFailPage || showDefaultPage;
    }

    /**
     * Negative once the elapsed time passes queryTimeout; e.g. a queryTimeout of 8000 with 3000 ms
     * elapsed gives 5000.
     */
    private long getLeftMilliSecond() {
        return queryTimeout - (System.currentTimeMillis() - startTime);
    }

    /**
     * Integer division truncates, so 5999 ms left gives 5.
     */
    private int getLeftSecond() {
        return (int) (getLeftMilliSecond() / 1000);
    }

    /**
     * Runs work on a cached thread pool that is created lazily on the first call and reused
     * afterwards.
     */
    protected void execute(Runnable runnable) {
        if(executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        executor.execute(runnable);
    }

    /**
     * Pays first, then spends the remaining budget on a result-page query. If that query fails,
     * the result is not SUCCESS and the network is up, it spends what is left on queryPayResult.
     * Returns resultBundle, into which each stage has merged its result.
     */
    protected Bundle payAndQueryResultPage(JSONObject jsonObject) {

        long payAndResultQueryStartTime = System.currentTimeMillis();

        LoggerFactory.getTraceLogger().info(TAG, "IotPaymentFlow: create and payment");
        Bundle payResultBundle = new Bundle();
        try {
            // pay receives queryTimeout 0 in the JSON it is given. The field keeps the value read
            // earlier and still sets the budget for the later queries.
            jsonObject.put("queryTimeout",0);
        } catch (Exception e) {}

        payResultBundle = pay(jsonObject);
        // Keys of the pay result overwrite the same keys in resultBundle.
        updateResultByUtp(payResultBundle);
        setPageDataSource(PAGE_DATA_SOURCE_UTP_PAY);

        LoggerFactory.getTraceLogger().info(TAG,"IotPaymentFlow: create and payment finish:" + (System.currentTimeMillis()-payAndResultQueryStartTime));

        // A definite failure code skips the query; a null, SUCCESS or unknown code goes on to it.
        // Example: pay finishing at 3000 ms of an 8000 ms budget leaves 5000 ms for the query.
        if(!isPayFail(payResultBundle)) {
            long queryTimeout = getLeftMilliSecond();
            LoggerFactory.getTraceLogger().info(TAG, "IotPaymentFlow: query result page in " + queryTimeout + "ms");
            Bundle resultPageBundle = queryResultPage(queryTimeout);
            LoggerFactory.getTraceLogger().info(TAG,"IotPaymentFlow: query result page finish:" + (System.currentTimeMillis()-payAndResultQueryStartTime) + "ms");
            if(isResultPageSuccess(resultPageBundle)) {
                // A successful result page marks the payment SUCCESS even when the pay result was
                // not.
                updateResultByBc(resultPageBundle);
            } else {
                if(needDegradeToQueryUtp()){
                    //degrade to utp query in left time
                    payAndResultQueryStartTime = System.currentTimeMillis();
                    // The fallback gets only what is left; e.g. if the result-page query ends at
                    // 7000 ms of 8000, queryPayResult is given about 1000 ms.
                    queryTimeout = getLeftMilliSecond();
                    LoggerFactory.getTraceLogger().info(TAG, "IotPaymentFlow: degrade to query utp in " + queryTimeout + "ms");
                    String isQueryAuthSuccess = "-";
                    try {
                        jsonObject.put("queryTimeout", queryTimeout);
                        Bundle queryResultBundle = queryPayResult(jsonObject);
                        // Captures the fallback's code for the behavior log; it stays "-" if the
                        // query throws.
                        isQueryAuthSuccess = queryResultBundle.getString("code");
                        updateResultByUtp(queryResultBundle);
                        setPageDataSource(PAGE_DATA_SOURCE_DEGRADE_UTP_QUERY);
                    } catch (Exception e) {
                        LoggerFactory.getExceptionLogger().addException(TAG, "DegradeQueryPayResultEx", e);
                    }
                    LoggerFactory.getBehaviorLogger().add(TAG, BehaviorType.EVENT, "QueryResultPage|DegradeToQueryUtp").param1(isQueryAuthSuccess);
                    LoggerFactory.getTraceLogger().info(TAG,"IotPaymentFlow: degrade to query utp finish:" + (System.currentTimeMillis()-payAndResultQueryStartTime) + "ms");
                }
            }
        }

        return resultBundle;
    }

    /**
     * Protected so subclasses can change when the fallback runs. By default it runs only when
     * resultBundle is not SUCCESS and the network is available.
     */
    protected boolean needDegradeToQueryUtp() {
        return !isPaySuccess(resultBundle) && IotBaseUtils.isNetAvailable(LauncherApplication.getInstance());
    }

    /**
     * Only these codes count as definite failures. A null bundle, a missing code and any other
     * code are not failures, so the caller goes on to query and managePayResultData picks DEFAULT.
     */
    private boolean isPayFail(Bundle payResultBundle) {
        if(payResultBundle == null) return false;
        String code = payResultBundle.getString("code");
        return "FAIL".equals(code) || "NOT_BIND".equals(code) || "UNBIND".equals(code) || "PARAMS_ILLEGAL".equals(code) || CODE_NET_ERROR.equals(code);
    }

    private boolean isPaySuccess(Bundle payResultBundle) {
        if(payResultBundle == null) return false;
        String code = payResultBundle.getString("code");
        return "SUCCESS".equals(code);
    }

    public abstract Bundle queryPayResult(JSONObject jsonObject);

    /**
     * Protected so subclasses can redefine what counts as a usable result page. The empty Bundle
     * that queryResultPage returns after an exception does not count.
     */
    protected boolean isResultPageSuccess(Bundle resultPageBundle) {
        if(resultPageBundle == null) return false;
        String code = resultPageBundle.getString("code");
        return "SUCCESS".equals(code);
    }

    /**
     * Replaces userId with the buyerUserId found in the JSON "bizResult" inside "value", but only
     * when that id is non-empty and differs. Parse errors are only logged.
     */
    private void getBuyerUserIdFromUtpBizResult(Bundle payResultBundle) {
        String value = payResultBundle.getString("value");
        if(!TextUtils.isEmpty(value)) {
            try {
                JSONObject json = new JSONObject(value);
                if(json.has("bizResult")) {
                    JSONObject bizResultJson = new JSONObject(json.optString("bizResult"));
                    String buyerUserId = bizResultJson.optString("buyerUserId");
                    if(!TextUtils.isEmpty(buyerUserId) && !TextUtils.equals(buyerUserId,userId)) {
                        userId = buyerUserId;
                    }
                    LoggerFactory.getTraceLogger().info(TAG, "userId="+userId+",buyerUserId="+buyerUserId);
                }
            } catch (Exception e) {
                LoggerFactory.getExceptionLogger().addException(TAG,"GetBuyerUidFromBizResultEx",e);
            }
        }
    }

    /**
     * putAll merges rather than replaces, so keys set earlier, such as pageDataSource, stay unless
     * the new bundle carries the same key.
     */
    private void updateResultByUtp(Bundle payResultBundle) {
        //utp结果优先，刷新resultBundle的内容
        resultBundle.putAll(payResultBundle);
        LoggerFactory.getTraceLogger().info(TAG, "updateResultByUtp:payResultBundle=" + payResultBundle);
        LoggerFactory.getTraceLogger().info(TAG, "updateResultByUtp:resultBundle=" + resultBundle);
    }

    /**
     * Takes the result page's "payResult" as pageData. When the existing result is not SUCCESS or
     * has no value, it synthesizes a SUCCESS value whose bizResult is built from the result page's
     * amount, payer and trade number.
     */
    private void updateResultByBc(Bundle resultPageBundle) {
        try {
            String value =resultPageBundle.getString("value");
            JSONObject json = new JSONObject(value);
            resultBundle.putString("pageData",json.optString("payResult"));
            setPageDataSource(PAGE_DATA_SOURCE_BC_RESULT_PAGE);

            value = resultBundle.getString("value");
            if(!isPaySuccess(resultBundle) || TextUtils.isEmpty(value)) {
                JSONObject utpBundleObject = new JSONObject();
                utpBundleObject.putOpt("resultCode", "SUCCESS");
                utpBundleObject.putOpt("detailErrorCode", "");
                utpBundleObject.putOpt("detailErrorDes", "");
                utpBundleObject.putOpt("displayMessage", "支付成功");

                // Written before payResult is parsed, so a SUCCESS value exists even if getString
                // throws below. It is rewritten with bizResult once parsing succeeds.
                resultBundle.putString("value", utpBundleObject.toString());

                JSONObject payResultJson = new JSONObject(json.getString("payResult"));
                JSONObject bizResultJson = new JSONObject();
                bizResultJson.putOpt("tradeStatus", "TRADE_SUCCESS");
                bizResultJson.putOpt("totalFee", payResultJson.optString("actualAmount"));
                bizResultJson.putOpt("buyerPayAmount", payResultJson.optString("actualAmount"));
                bizResultJson.putOpt("buyerLogonId", payResultJson.optString("payerInfo"));
                bizResultJson.putOpt("tradeNo", payResultJson.optString("tradeNo"));

                utpBundleObject.put("bizResult", bizResultJson.toString());

                resultBundle.putString("value", utpBundleObject.toString());
            }
        } catch (Exception e) {
            LoggerFactory.getExceptionLogger().addException(TAG,"updateResultByBcEx2",e);
        }
        // Set outside the try, so the code is SUCCESS even if parsing the page data failed.
        resultBundle.putString("code","SUCCESS");
        LoggerFactory.getTraceLogger().info(TAG, "updateResultByBc:resultPageBundle=" + resultPageBundle);
        LoggerFactory.getTraceLogger().info(TAG, "updateResultByBc:resultBundle=" + resultBundle);
    }

    private void launchLoadingPage() {
        // Only the start of the flow shows the loading page, and only when its flag is on.
        if(!showLoadingPage) return;
        loadingPage(true);
    }

    private void hideLoadingPage() {
        loadingPage(false);
    }

    /**
     * Sends the visibility and the remaining whole seconds to the loading service; failures are
     * only logged.
     */
    private void loadingPage(boolean isVisible) {
        try {
            JSONObject param = new JSONObject();
            try {
                param.put("isvisible", isVisible);
                param.put("timeout", getLeftSecond());
            } catch (Exception e) {
                LoggerFactory.getExceptionLogger().addException(TAG, "loadingPage|ParamsEx", e);
            }
            ServiceExecutor.startServiceForResult("IOT_ADS_PLUGIN_PAY_LOADING", param);
        } catch (Exception e) {
            LoggerFactory.getExceptionLogger().addException(getClass().getSimpleName(), "reportBizIdentityFail", e);
        }
    }

    /**
     * Example: code "UNBIND" gives FAIL, code "SUCCESS" gives SUCCESS, and a missing code gives
     * DEFAULT. The type is stored in resultBundle and logged with the data source and the payment
     * type.
     */
    protected void managePayResultData() {
        //manage result data for payment result
        String type;
        if(isPaySuccess(resultBundle)) {
            type = RESULT_PAGE_TYPE_SUCCESS;
        } else if(isPayFail(resultBundle)) {
            type = RESULT_PAGE_TYPE_FAIL;
        } else {
            type = RESULT_PAGE_TYPE_DEFAUL;
        }
        resultBundle.putString("resultPageType",type);

        String pageDataSource = getPageDataSource();
        LoggerFactory.getBehaviorLogger().add(TAG, BehaviorType.EVENT, "IotPaymentResultPageType").param1(type).param2(pageDataSource).param3(isFacePay ? "face" : "qrcode");
        LoggerFactory.getTraceLogger().info(TAG,"resultPageType:"+type+", pageDataSource:"+pageDataSource);
    }

    protected String getResultPageType() {
        return resultBundle.getString("resultPageType");
    }

    protected void setPageDataSource(String pageDataFrom) {
        resultBundle.putString("pageDataSource",pageDataFrom);
    }

    protected String getPageDataSource() {
        return resultBundle.getString("pageDataSource");
    }

    /**
     * Opens at most one page, chosen by resultPageType, and none when showPage or the flag for
     * that type is off.
     */
    protected void launchResultPage() {

        if(!showPage) return;

        LoggerFactory.getTraceLogger().info(TAG, "launchResultPage:"+resultBundle);
        LoggerFactory.getTraceLogger().info(TAG, "launchResultPage:showPage="+showPage+",showLoadingPage="+showLoadingPage+",showSuccessPage:"+showSuccessPage+",showFailPage:"+showFailPage+",showDefaultPage:"+showDefaultPage);

        String value = resultBundle.getString("value");


        String resultType = getResultPageType();
        if(TextUtils.equals(RESULT_PAGE_TYPE_SUCCESS, resultType)) {
            if(!showSuccessPage) {
                return;
            }
            // pageData is normally set by updateResultByBc. When it is empty, it is built from the
            // UTP bizResult fields totalFee, buyerUserId and buyerLogonId; if that fails, the
            // empty pageData is passed on as is.
            String pageData = resultBundle.getString("pageData");

            if(TextUtils.isEmpty(pageData) && !TextUtils.isEmpty(value)) {
                try {
                    String bizResultString = new JSONObject(value).optString("bizResult");
                    JSONObject bizResultJson = new JSONObject(bizResultString);
                    JSONObject pageDataJson = new JSONObject();
                    pageDataJson.put("title","支付宝付款成功");
                    pageDataJson.put("successPage","paySuccess");
                    pageDataJson.put("actualAmount",bizResultJson.optString("totalFee"));
                    pageDataJson.put("payeruserId",bizResultJson.optString("buyerUserId"));
                    pageDataJson.put("payerInfo",bizResultJson.optString("buyerLogonId"));

                    pageData = pageDataJson.toString();
                } catch (Exception e) {
                    LoggerFactory.getExceptionLogger().addException(TAG, "launchResultPage|SUCCESS|dataEx", e);
                }
            }
            launchSuccessPage(pageData);
        } else if(TextUtils.equals(RESULT_PAGE_TYPE_FAIL,resultType)) {
            if(!showFailPage) {
                return;
            }
            // The default message is replaced by the "displayMessage" from value whenever value
            // parses as JSON.
            String errorMsg = "支付失败";
            if(!TextUtils.isEmpty(value)) {
                try {
                    JSONObject json = new JSONObject(value);
                    errorMsg = json.optString("displayMessage");
                } catch (Exception e) {
                    LoggerFactory.getExceptionLogger().addException(TAG, "launchResultPage|ParamsEx",e);
                }
            }
            launchFailPage(errorMsg);
        } else {
            if(!showDefaultPage) {
                return;
            }
            launchDefaultPage();
        }
    }

    /**
     * Shows the page that asks the user to confirm the result at the cashier, with the retry
     * button hidden and extParams passed through.
     */
    private void launchDefaultPage() {
        JSONObject params = new JSONObject();
        try {
            String errMsg = "请去收银台确认结果";
            params.put("errorMsg", errMsg);
            params.put("btnRetryVisible", false);
            params.put("extParams",extParams.toString());
            ServiceExecutor.startServiceForResult("IOT_ADS_PLUGIN_PAY_RESULT_DFAULT", params);
        } catch (Exception e) {
            LoggerFactory.getExceptionLogger().addException(TAG, "launchDefaultPage|JsonEx",e);
        }
    }

    /**
     * Protected so subclasses can show a fail page with their own message; the retry button is
     * hidden and extParams are passed through.
     */
    protected void launchFailPage(String errMsg) {
        JSONObject params = new JSONObject();
        try {
            params.put("errorMsg", errMsg);
            params.put("btnRetryVisible", false);
            params.put("extParams", extParams.toString());
            ServiceExecutor.startServiceForResult("IOT_ADS_PLUGIN_PAY_RESULT_ERROR", params);
        } catch (Exception e) {
            LoggerFactory.getExceptionLogger().addException(TAG, "launchFailPage|JsonEx", e);
        }
    }

    /**
     * Passes the page data, barToken, payment type and extParams to the success page service;
     * failures are only logged.
     */
    private void launchSuccessPage(String resultData) {
        try {
            JSONObject params = new JSONObject();
            try {
                params.put("resultData", resultData);
                params.put("barToken", barToken);
                params.put("isFace", isFacePay);
                params.put("resultTimeOut", 15);
                params.put("extParams", extParams.toString());
            } catch (Exception e) {
                LoggerFactory.getExceptionLogger().addException(TAG, "launchSuccessPage|ParamsEx", e);
            }
            ServiceExecutor.startServiceForResult("IOT_ADS_PLUGIN_PAY_RESULT_WITH_DATA", params);
        } catch (Exception e) {
            LoggerFactory.getExceptionLogger().addException(TAG, "launchResultPageEx", e);
        }
    }

    /**
     * Reports the given barToken and payment type to the report service and returns its Bundle, or
     * an empty Bundle if the call throws.
     */
    protected Bundle  reportBizIdentity(String barToken,boolean isFace){
        try {
            JSONObject params = new JSONObject();
            try {
                params.put("barToken", barToken);
                params.put("isFace", isFace);
            } catch (Exception e) {
                LoggerFactory.getExceptionLogger().addException(TAG, "reportBizIdentity|ParamsEx",e);
            }
            Bundle reportBundle = (Bundle) ServiceExecutor.startServiceForResult("IOT_ADS_PLUGIN_BIZ_REPORT", params);
            return reportBundle;
        } catch (Exception e) {
            LoggerFactory.getExceptionLogger().addException(getClass().getSimpleName(),"reportBizIdentityFail",e);
        }
        return new Bundle();
    }

    /**
     * Asks the result-page service for page data within queryTimeout ms. Any exception yields an
     * empty Bundle, which isResultPageSuccess rejects.
     */
    protected Bundle queryResultPage(long queryTimeout) {
        Bundle queryResultBundle = null;
        try {
            JSONObject params = new JSONObject();
            params.put("barToken", barToken);
            params.put("queryTimeout", queryTimeout);
            params.put("extParams", extParams);
            params.put("isFace", isFacePay);

            queryResultBundle = (Bundle) ServiceExecutor.startServiceForResult("IOT_ADS_PLUGIN_QUERY_RESULT_PAGE_DATA", params);
        } catch (Exception e) {
            LoggerFactory.getExceptionLogger().addException(getClass().getSimpleName(), "queryResultPageEx", e);
            return new Bundle();
        }
        return queryResultBundle;
    }
}
