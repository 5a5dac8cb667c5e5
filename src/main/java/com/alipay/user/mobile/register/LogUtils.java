/*
 * Sends registration behavior logs (clicks, page opens, RPC page-open records and business events)
 * to LogAgent, adding the token and account taken from the shared RegContext's ActionCenter state
 * to all but the event log. The click, open and openViaRpc methods repeat the same lookup: when
 * there is no action center or no state, both values stay null and the log is still sent. eventLog
 * forwards its arguments without reading any state.
 */
package com.alipay.user.mobile.register;

import com.alipay.user.mobile.log.LogAgent;
import com.alipay.user.mobile.register.model.State;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 用于log打印上报
 */
public class LogUtils {
    /**
     * Click log with only a track id and seed; token and account are filled from the current
     * registration state when it exists.
     */
    public static void clickLog(String trackId , String seed) {
        String token = null;
        String account = null;
        // Both null checks come before getState is read again below, so a missing action center or
        // state leaves token and account null instead of throwing.
        if (RegContext.getInstance().actionCenter != null && RegContext.getInstance().actionCenter.getState() != null){
            State state = RegContext.getInstance().actionCenter.getState();
            token = state.token;
            // The account string is set only when the state holds an account object; otherwise
            // null is logged for it.
            if (state.getAccount() !=null) {
                account = state.getAccount().asAccount();
            }
        }
        LogAgent.logBehavorClick(trackId, seed, null, account, token);
    }
    /**
     * Same state lookup as the two-argument click, with behavParams and paramName passed through
     * to logBehavorClickParams; the last argument is always null.
     */
    public static void clickLog(String trackId , String seed , String behavParams , String paramName) {
        String token = null;
        String account = null;
        if (RegContext.getInstance().actionCenter != null && RegContext.getInstance().actionCenter.getState() != null){
            State state = RegContext.getInstance().actionCenter.getState();
            token = state.token;
            if (state.getAccount() != null){
                account = state.getAccount().asAccount();
            }
        }
        LogAgent.logBehavorClickParams(trackId, seed, null, account, token, behavParams, paramName ,null);
    }
    /**
     * Page-open log with only a track id and seed, enriched with token and account the same way as
     * the click logs.
     */
    public static void openLog(String trackId , String seed) {
        String token = null;
        String account = null;
        if (RegContext.getInstance().actionCenter != null && RegContext.getInstance().actionCenter.getState() != null){
            State state = RegContext.getInstance().actionCenter.getState();
            token = state.token;
            if (state.getAccount() != null){
                account = state.getAccount().asAccount();
            }
        }
        LogAgent.logBehavorOpen(trackId, seed,null,account,token);
    }

    /**
     * Page-open variant that also forwards behavParams and paramName; the trailing argument is
     * always null.
     */
    public static void openLog(String trackId , String seed, String behavParams, String paramName) {
        String token = null;
        String account = null;
        if (RegContext.getInstance().actionCenter != null && RegContext.getInstance().actionCenter.getState() != null){
            State state = RegContext.getInstance().actionCenter.getState();
            token = state.token;
            if (state.getAccount() != null){
                account = state.getAccount().asAccount();
            }
        }
        LogAgent.logBehavorOpen(trackId, seed, null, account, token, behavParams, paramName, null);
    }

    /**
     * Records a page open through logViaRpc with the fixed type "openPage"; here account and token
     * travel inside a map instead of as separate arguments.
     */
    public static void openViaRpc(String pageId, String rpcMethod, String param1, String param2){
        String token = null;
        String account = null;
        if (RegContext.getInstance().actionCenter != null && RegContext.getInstance().actionCenter.getState() != null){
            State state = RegContext.getInstance().actionCenter.getState();
            token = state.token;
            if (state.getAccount() != null){
                account = state.getAccount().asAccount();
            }
        }
        // A new map is built on each call; with no state both keys are still put, with null
        // values, which HashMap accepts.
        Map<String , String> extendParams = new HashMap<String,String>();
        extendParams.put("account" , account);
        extendParams.put("token",token);
        LogAgent.logViaRpc(pageId, rpcMethod, param1, param2, null, extendParams, "openPage");
    }

    public static void eventLog(String bizEvent, String state, String param1 , String param2) {
            LogAgent.logBehaviorEvent(bizEvent, state, param1, param2, null, null);
    }

}
