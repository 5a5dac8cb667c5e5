/*
 * Supplies the mPaaS default RPC configuration, taking its gateway URL from InsideSetting's
 * mobilegw setting.
 */
package com.alipay.android.phone.inside.commonservice.pub;

import android.content.Context;

import com.alipay.android.phone.inside.common.setting.InsideSetting;
import com.alipay.mobile.framework.service.common.impl.MpaasDefaultConfig;

public class DefaultConfigForPub extends MpaasDefaultConfig {

	public DefaultConfigForPub(Context context) {
		super(context);
	}

	public String getUrl() {
		return InsideSetting.getMobilegwUrl();
	}
}
