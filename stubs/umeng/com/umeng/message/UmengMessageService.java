// Stand-in for the Umeng push SDK (the served AAR's classes fail the JVM's verifier): the service
// the SDK hands each push message to, in the intent's AgooConstants.MESSAGE_BODY.
package com.umeng.message;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class UmengMessageService extends IntentService {

    public UmengMessageService() {
        super("UmengMessageService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        onMessage(this, intent);
    }

    public abstract void onMessage(Context context, Intent intent);
}
