/*
 * Acts as the process-wide entry point to registration: a lazily created singleton that wires an
 * ActionCenter to a LocalRouter and an RPCRouter and launches RegPurePhoneActivity. recover first
 * checks for stored users, then loads saved state into the action center before launching, while
 * goReg is the plain launch path. It also keeps a string flag for the new privacy switch.
 */
package com.alipay.user.mobile.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.user.mobile.AliUserInit;
import com.alipay.user.mobile.account.bean.UserInfo;
import com.alipay.user.mobile.db.UserInfoDaoHelper;
import com.alipay.user.mobile.register.model.State;
import com.alipay.user.mobile.register.model.StateUtils;
import com.alipay.user.mobile.register.router.LocalRouter;
import com.alipay.user.mobile.register.router.RPCRouter;
import com.alipay.user.mobile.register.store.ActionCenter;
import com.alipay.user.mobile.register.ui.RegPurePhoneActivity;

import java.util.List;

/**
 * @Description 入口,负责处理事件的流转
 */
public class RegContext {

    public LocalRouter localRouter;
    public RPCRouter rpcRouter;
    public ActionCenter actionCenter;

    private String mNewPrivacyEnable;

    private static volatile RegContext sInstance = null;

    private RegContext() {
        localRouter = new LocalRouter();
        rpcRouter = new RPCRouter();
        actionCenter = new ActionCenter();

        // Gives the action center its local and remote callbacks, so what it dispatches reaches
        // localRouter and rpcRouter.
        actionCenter.setLocalCallback(localRouter);
        actionCenter.setRemoteCallback(rpcRouter);

    }

    /**
     * Double-checked locking; because sInstance is volatile, a thread passing the unlocked null
     * check sees a fully constructed instance.
     */
    public static RegContext getInstance() {
        if (sInstance == null) {
            synchronized (RegContext.class) {
                if (sInstance == null)
                    sInstance = new RegContext();
            }
        }
        return sInstance;
    }

    /**
     * 尝试返回半程的注册流程
     */
    public boolean recover(Activity activity) {
        // 存在登录账号，不能recover
        List<UserInfo> list = UserInfoDaoHelper.getInstance(AliUserInit.getApplicationContext()).getAllUserInfoList();
        // Any stored user on the device blocks resuming, and the saved registration state is
        // cleared.
        if (list != null && !list.isEmpty()){
            // 清理reg的状态
            StateUtils.clearState();
            return false;
        }
        State state = StateUtils.fromSp();
        // An empty saved state means there is nothing to resume.
        if (state.isEmpty()) {
            return false;
        }
        if (actionCenter == null) {
            return false;
        }
        // The saved state goes into the action center before the activity starts, so the screen
        // opens with the restored account.
        actionCenter.initState(state);
        RegistParam param = new RegistParam();
        param.country = state.getAccount().getFullAreaCode();
        param.countryName = state.getAccount().getAreaName();
        param.registAccount = state.getAccount().getAccountForRPC();
        // No bundle or account is passed here; resumed data reaches the screen only through the
        // action center state.
        goReg(activity, null, null);
        return true;
    }


    /**
     * 进入注册流程
     */
    public void goReg(Activity activity, Bundle param, Account account) {
        if (activity == null) {
            return;
        }
        goNew(activity, param, account);
    }


    private void goNew(Activity activity, Bundle param, Account account) {
        Intent intent = new Intent(activity, RegPurePhoneActivity.class);
        if (param != null) {
            intent.putExtras(param);
        }

        // The caller's own intent extras are added after param, so on a shared key the caller's
        // value wins.
        if (activity.getIntent().getExtras() != null) {
            intent.putExtras(activity.getIntent().getExtras());
        }

        // The account is pushed into the action center before the activity starts.
        if (account != null && actionCenter != null) {
            actionCenter.updateAccount(account);
        }
        activity.startActivity(intent);
    }

    public boolean isNewPrivacyEnable() {
        // Only the exact string "YES" enables it; null or other values such as "yes" read as
        // disabled.
        return "YES".equals(mNewPrivacyEnable);
    }

    public void setNewPrivacyEnable(String newPrivacyEnable) {
        mNewPrivacyEnable = newPrivacyEnable;
    }
}
