/*
 * An activity the WeChat SDK opens to deliver results. It passes the incoming intent to the
 * application's WeChat API object, which calls back onReq or onResp, and each of those ends with
 * finish. A successful authorization is forwarded over the default EventBus as an EventBean.
 */
package com.lanrovio.chsfrontclient.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页：授权成功后把授权码发给请求方。LoginActivity 发起请求时把 "wxlogin" 记为 2，
 * 收到 WXTOKENSUCCESS；其余授权（个人资料页绑定微信）收到 WXCODE。
 * 分享等其他回调只关闭本页。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent the SDK cannot handle closes the page at once, because no callback would come
        // to finish it.
        if (!YCAppContext.getInstance().mWxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in line with the delivery now being handled.
        setIntent(intent);
        YCAppContext.getInstance().mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // A cancelled or denied authorization posts nothing, so listeners get no event for it.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The flag is read with a default of 0, so unless 2 was stored, the code goes out as
            // WXCODE.
            int event = SPUtil.getInt(this, "wxlogin", 0) == 2 ? EventConstant.WXTOKENSUCCESS : EventConstant.WXCODE;
            // The second argument is 0, and the third carries the authorization code.
            EventBus.getDefault().post(new EventBean(event, 0, ((SendAuth.Resp) baseResp).code));
        }
        finish();
    }
}
