/*
 * An activity that hands WeChat intents to the application's WeChat API object. In onResp it turns
 * a pay response into one EventBus post before closing. Unlike the login entry, an unhandled
 * intent on a later delivery also finishes the page, and requests are ignored without finishing.
 */
package com.lanrovio.chsfrontclient.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay's callback (WeChat starts <package>.wxapi.WXPayEntryActivity when a payment ends).
 * It tells SelectPayActivity the outcome, 36867 (WXPAYORDERSUCCESS) when paid and 37123
 * (WXPAYORDERFAILED) otherwise, and closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!YCAppContext.getInstance().mWxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Finishing on a false result keeps an unhandled redelivery from leaving the blank page
        // open.
        if (!YCAppContext.getInstance().mWxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    /**
     * Requests from WeChat do nothing here and do not close the page.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses post an event. ERR_OK maps to success, and cancel, error or any other
        // code maps to failure.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new EventBean(baseResp.errCode == BaseResp.ErrCode.ERR_OK ? 36867 : 37123));
        }
        // Finishes after every response, pay or not.
        finish();
    }
}
