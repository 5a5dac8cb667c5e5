/*
 * onMessage copies the message body unchanged into a new explicit intent and starts the service
 * with it. No parsing happens here.
 */
package com.lanrovio.chsfrontclient.umpush;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.UmengMessageService;

import org.android.agoo.common.AgooConstants;

/**
 * 友盟推送的消息服务：收到的消息（JSON）放在 "UmengMsg" 里交给 MyNotificationService 显示通知
 */
public class UmengNotificationService extends UmengMessageService {

    @Override
    public void onMessage(Context context, Intent intent) {
        // Null when the extra is absent, and a null is then forwarded as is.
        String message = intent.getStringExtra(AgooConstants.MESSAGE_BODY);
        Intent intent1 = new Intent();
        intent1.setClass(context, MyNotificationService.class);
        intent1.putExtra("UmengMsg", message);
        context.startService(intent1);
    }
}
