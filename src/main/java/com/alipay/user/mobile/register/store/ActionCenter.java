/*
 * Keeps the registration State in memory and writes it to preferences through StateUtils when the
 * account changes; initState sets it without saving.
 */
package com.alipay.user.mobile.register.store;

import com.alipay.user.mobile.register.Account;
import com.alipay.user.mobile.register.model.State;
import com.alipay.user.mobile.register.model.StateUtils;
import com.alipay.user.mobile.register.router.LocalRouter;
import com.alipay.user.mobile.register.router.RPCRouter;

/**
 * Holds the registration state and the routers its steps go to; each change is kept.
 */
public class ActionCenter {
    private State mState;
    private LocalRouter mLocalCallback;
    private RPCRouter mRemoteCallback;

    public void setLocalCallback(LocalRouter localCallback) {
        mLocalCallback = localCallback;
    }

    public void setRemoteCallback(RPCRouter remoteCallback) {
        mRemoteCallback = remoteCallback;
    }

    public State getState() {
        return mState;
    }

    public void initState(State state) {
        mState = state;
    }

    public void updateAccount(Account account) {
        // Lets updateAccount run before initState by starting from an empty state.
        if (mState == null) {
            mState = new State();
        }
        mState.setAccount(account);
        // The whole state is saved, token included, so a null token clears the stored one.
        StateUtils.save(mState);
    }
}
