/*
 * Turns a push payload, delivered as a JSON string extra, into a system notification and, when the
 * payload asks for it, a short vibration. onStartCommand parses the payload into a UMmeassge,
 * stores it in the static oldMessage and hands it to showNotification, which clears earlier
 * notifications and posts a new one. The two PendingIntent helpers send taps and swipes to
 * NotificationBroadcast with an action code, and the tap intent also carries the message itself.
 */
package com.lanrovio.chsfrontclient.umpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import com.alibaba.fastjson.TypeReference;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.utils.TipHelper;

import java.util.Random;

public class MyNotificationService extends Service {
    private static final String TAG = UmengNotificationService.class.getName();

    /**
     * Holds the last parsed push message as a static field. Each payload that carries the extra
     * overwrites it.
     */
    public static UMmeassge oldMessage = null;

    public MyNotificationService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent goes straight to the default handling and produces no notification.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        String message = intent.getStringExtra("UmengMsg");
        if (message != null) {
            LogUtil.e("推送消息", message);
            oldMessage = JsonUtil.json2Object(message, new TypeReference<UMmeassge>() {
            });
            showNotification(oldMessage);
            // Vibration needs a parsed message with extras and an explicit true enableShake flag;
            // a null flag counts as off. The pattern passed is 800 then 500.
            if (oldMessage != null && oldMessage.getExtra() != null
                    && oldMessage.getExtra().getEnableShake() != null && oldMessage.getExtra().getEnableShake()) {
                TipHelper.Vibrate(getApplicationContext(), new long[]{800, 500}, false);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void showNotification(final UMmeassge msg) {
        if (msg == null || msg.getBody() == null) {
            return;
        }
        // A nanoTime-seeded random id keeps each post distinct. Because cancelAll runs just after,
        // only the newest push notification from this app stays in the tray.
        int mId = new Random(System.nanoTime()).nextInt();

        //1.获取系统服务--返回值是Object,所以要做强制转换
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        //取消所有通知
        manager.cancelAll();
        Notification.Builder mBuilder = new Notification.Builder(this);
        mBuilder.setContentTitle(msg.getBody().getTitle())
                .setContentText(msg.getBody().getText())
                .setTicker(msg.getBody().getTicker())
                .setWhen(System.currentTimeMillis())
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon))
                .setSmallIcon(R.drawable.test_chs)
                .setAutoCancel(true);
        // From Android O a notification needs a channel. Here it is created with high importance
        // under a fixed id, and creating it again with the same id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "zhuhai", getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);
            mBuilder.setChannelId("zhuhai");
            manager.createNotificationChannel(channel);
        }
        Notification noti = mBuilder.getNotification();
        PendingIntent clickPendingIntent = getClickPendingIntent(this, msg);
        PendingIntent dismissPendingIntent = getDismissPendingIntent(this, msg);
        // The delete and content intents are set directly on the built Notification object, not
        // through the builder.
        noti.deleteIntent = dismissPendingIntent;
        noti.contentIntent = clickPendingIntent;
        //4.将通知显示到系统栏
        manager.notify(mId, noti);
    }

    public PendingIntent getClickPendingIntent(Context context, UMmeassge msg) {
        Intent clickIntent = new Intent();
        clickIntent.setClass(context, NotificationBroadcast.class);
        clickIntent.putExtra(NotificationBroadcast.EXTRA_KEY_ACTION, NotificationBroadcast.ACTION_CLICK);
        // The whole message travels as an extra. NotificationBroadcast reads it back with
        // getSerializableExtra and casts it to UMmeassge.
        clickIntent.putExtra("msg", msg);
        // The request code is the current time truncated to an int, and the dismiss intent adds 1.
        // The two broadcasts for one notification therefore get different codes, so
        // FLAG_CANCEL_CURRENT on the second does not cancel the first, since extras alone do not
        // make PendingIntents distinct.
        int requestId = (int) System.currentTimeMillis();
        PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, requestId, clickIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        return clickPendingIntent;
    }

    public PendingIntent getDismissPendingIntent(Context context, UMmeassge msg) {
        Intent deleteIntent = new Intent();
        deleteIntent.setClass(context, NotificationBroadcast.class);
        // The dismiss intent carries only the action code, with no message.
        deleteIntent.putExtra(NotificationBroadcast.EXTRA_KEY_ACTION, NotificationBroadcast.ACTION_DISMISS);
        int requestCode = (int) (System.currentTimeMillis() + 1);
        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context, requestCode, deleteIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        return deletePendingIntent;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
