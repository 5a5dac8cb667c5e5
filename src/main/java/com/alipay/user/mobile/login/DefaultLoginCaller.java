/*
 * Default OnLoginCaller that keeps no login history. For filtering, post-login, cancel and failure
 * alike, it ignores the login result and only signals the given notifier with a null Parcelable.
 * Each callback skips a null notifier, so callers may pass none.
 */
package com.alipay.user.mobile.login;

import com.alipay.user.mobile.rpc.vo.mobilegw.login.UnifyLoginRes;

public class DefaultLoginCaller implements OnLoginCaller {

    @Override
    public boolean isSaveHistory() {
        return false;
    }

    @Override
    public void filterLogin(UnifyLoginRes loginRes, AbsNotifyFinishCaller notifyCaller) {
        if (null != notifyCaller) {
            // The null payload tells the notifier only that this step ended, with no data
            // attached.
            notifyCaller.notifyPacelable(null);
        }
    }

    @Override
    public void postFinishLogin(UnifyLoginRes loginRes, AbsNotifyFinishCaller notifyCaller) {
        if (null != notifyCaller) {
            notifyCaller.notifyPacelable(null);
        }
    }

	@Override
	public void cancelLogin(AbsNotifyFinishCaller notifyCaller) {
		if (null != notifyCaller) {
			notifyCaller.notifyPacelable(null);
		}
		
	}

	@Override
	public void failLogin(UnifyLoginRes loginRes, AbsNotifyFinishCaller notifyCaller) {
        if (null != notifyCaller) {
            notifyCaller.notifyPacelable(null);
        }
	}
}
