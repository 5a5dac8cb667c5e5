/*
 * Stand-in for the mobile gateway RPC library's mPaaS config
 * (com.alipay.mobile.framework.service.common.impl): a DefaultConfig made for an app context.
 */
package com.alipay.mobile.framework.service.common.impl;

import android.content.Context;

public class MpaasDefaultConfig extends DefaultConfig {
    protected final Context mContext;

    public MpaasDefaultConfig(Context context) {
        mContext = context;
    }
}
