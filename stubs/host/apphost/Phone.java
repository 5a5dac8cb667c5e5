/*
 * Stand-ins for the other apps on the phone, which the host plays (see AppHost); none of them
 * ever pays:
 * - WeChat (a sign-in, payment and sharing service that can't be had): it is "installed", takes
 *   the requests the WeChat SDK sends it and answers them to the app's wxapi activities as WeChat
 *   does: a sign-in waits for the user's consent ("wechat:agree"), which returns a one-time code
 *   that the shop stand-in exchanges for this install's WeChat user; a payment is cancelled; a
 *   share is done.
 * - the Alipay app: it is "installed" (it opens the alipays: scheme), so that the payment SDK can
 *   have the payment code authorised; the SDK gets the authorisation from the wallet's gateway
 *   stand-in, where the user of the Alipay app would agree to it;
 * - the SMS inbox: the last verification code that the shop stand-in sent to a number;
 * - the push service: hands a message to the app's push message service;
 * - the dialler (prints the number, makes no call), the gallery and the camera (return a plain
 *   placeholder picture that they write).
 */
package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.umeng.message.UmengMessageService;

import org.android.agoo.common.AgooConstants;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class Phone {

    static final String WECHAT = "com.tencent.mm";
    static final String ALIPAY = "com.eg.android.AlipayGphone";
    /**
     * WeChat Pay never pays: the user cancels. Only a test may set this, and WeChat then pays and
     * tells the shop so.
     */
    public static boolean wechatPays;

    /** This install's WeChat user, per app (each new app is a new install) */
    private static final Map<Application, String> wechatUsers = new WeakHashMap<>();
    /** The sign-in that WeChat shows, waiting for the user's consent */
    private static Bundle wechatSignIn;
    private static int pictures;

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Puts WeChat and the Alipay app on the phone, once per install */
    static void install() {
        try {
            app().getPackageManager().getPackageInfo(WECHAT, 0);
        } catch (PackageManager.NameNotFoundException e) {
            PackageInfo wechat = new PackageInfo();
            wechat.packageName = WECHAT;
            // where WeChat takes payments, as its manifest tells the SDK
            wechat.applicationInfo = new ApplicationInfo();
            wechat.applicationInfo.packageName = WECHAT;
            wechat.applicationInfo.metaData = new Bundle();
            wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", WECHAT + ".plugin.base.stub.WXPayEntryActivity");
            shadowOf(app().getPackageManager()).installPackage(wechat);
            wechatSignIn = null;
            PackageInfo alipay = new PackageInfo();
            alipay.packageName = ALIPAY;
            shadowOf(app().getPackageManager()).installPackage(alipay);
            ResolveInfo scheme = new ResolveInfo();
            scheme.activityInfo = new ActivityInfo();
            scheme.activityInfo.packageName = ALIPAY;
            scheme.activityInfo.name = ALIPAY + ".SchemeLauncher";
            shadowOf(app().getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), scheme);
        }
    }

    /** Another app's part of an intent the app started; false when no app here takes it */
    static boolean handle(Intent intent, Activity caller, int requestCode) {
        if (intent.getComponent() != null && WECHAT.equals(intent.getComponent().getPackageName())) {
            wechat(intent.getExtras());
            return true;
        }
        String action = String.valueOf(intent.getAction());
        if (action.equals(Intent.ACTION_DIAL) || action.equals(Intent.ACTION_CALL)) {
            AppHost.notes.add("dial: " + intent.getData().getSchemeSpecificPart());
            return true;
        }
        if (action.equals(Intent.ACTION_PICK) || action.equals(Intent.ACTION_GET_CONTENT)) {
            File file = picture();
            Uri uri = Uri.parse("content://media/external/images/media/" + pictures);
            shadowOf(app().getContentResolver()).registerInputStreamSupplier(uri, () -> {
                try {
                    return new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            AppHost.result(caller, requestCode, Activity.RESULT_OK, new Intent().setData(uri));
            return true;
        }
        if (action.equals(MediaStore.ACTION_IMAGE_CAPTURE)) {
            Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            Intent data = new Intent();
            if (output == null) {
                data.putExtra("data", placeholder());
            } else {
                try (OutputStream out = app().getContentResolver().openOutputStream(output)) {
                    placeholder().compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            AppHost.result(caller, requestCode, Activity.RESULT_OK, data);
            return true;
        }
        return false;
    }

    /** A photo: one plain colour */
    private static Bitmap placeholder() {
        Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(90, 140, 200));
        return bitmap;
    }

    /** A photo in the gallery, written as a file */
    private static File picture() {
        File dir = new File(app().getExternalFilesDir(null).getParentFile(), "gallery");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + (++pictures) + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            placeholder().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** WeChat takes a request of the SDK: a sign-in waits for the user, a payment is cancelled, a share is done */
    private static void wechat(Bundle request) {
        switch (request.getInt("_wxapi_command_type")) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                wechatSignIn = request;
                AppHost.notes.add("wechat: asks to sign in to the app (wechat:agree)");
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                PayResp pay = new PayResp();
                pay.errCode = wechatPays ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
                pay.prepayId = request.getString("_wxapi_payreq_prepayid");
                pay.extData = request.getString("_wxapi_payreq_extdata");
                if (wechatPays) {
                    AppHost.shop.shop.paid(pay.prepayId);
                }
                answer(request, pay, ".wxapi.WXPayEntryActivity");
                AppHost.notes.add(wechatPays ? "wechat: paid" : "wechat: payment not made");
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                SendMessageToWX.Resp share = new SendMessageToWX.Resp();
                share.errCode = BaseResp.ErrCode.ERR_OK;
                share.transaction = request.getString("_wxapi_basereq_transaction");
                answer(request, share, ".wxapi.WXEntryActivity");
                String title = request.getString("_wxobject_title");
                AppHost.notes.add("wechat: shared" + (title == null ? "" : ": " + title));
                break;
            default:
                AppHost.notes.add("wechat: opened");
        }
    }

    /** The user agrees to sign in to the app with WeChat */
    static void wechatAgree() {
        if (wechatSignIn == null) {
            throw new IllegalStateException("WeChat asks nothing");
        }
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.state = wechatSignIn.getString("_wxapi_sendauth_req_state");
        resp.code = AppHost.shop.shop.wechatCode(wechatUsers.computeIfAbsent(app(), a -> "wx-" + UUID.randomUUID()));
        answer(wechatSignIn, resp, ".wxapi.WXEntryActivity");
        wechatSignIn = null;
    }

    /** WeChat's answer, through the SDK's own channel, to the app's callback activity */
    private static void answer(Bundle request, BaseResp resp, String entry) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        String app = request.getString("_mmessage_appPackage");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app;
        args.targetClassName = app + entry;
        args.content = request.getString("_mmessage_content");
        args.bundle = bundle;
        MMessageActV2.send(app(), args);
    }

    /** The SMS inbox: the last code sent to a number shown on the screen */
    static String sms(Iterable<String> texts) {
        for (String text : texts) {
            String code = AppHost.shop.shop.smsCode(text.trim());
            if (code != null) {
                return code;
            }
        }
        throw new IllegalStateException("no code was sent to a number on this screen");
    }

    /** The push service hands a message (its JSON body) to the app's message service */
    static void push(String body) {
        try {
            PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_SERVICES);
            for (ServiceInfo service : info.services) {
                if (UmengMessageService.class.isAssignableFrom(Class.forName(service.name))) {
                    app().startService(new Intent().setClassName(app(), service.name).putExtra(AgooConstants.MESSAGE_BODY, body));
                    return;
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("the app takes no push messages");
    }

    /** The notifications the app shows, by title */
    static Map<String, StatusBarNotification> notifications() {
        Map<String, StatusBarNotification> shown = new LinkedHashMap<>();
        for (StatusBarNotification posted : notificationManager().getActiveNotifications()) {
            shown.put(String.valueOf(posted.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)), posted);
        }
        return shown;
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The user taps a notification: its intent is sent, and it goes if it cancels itself */
    static void tapNotification(String title) {
        StatusBarNotification posted = notifications().get(title);
        if (posted == null) {
            throw new IllegalStateException("no notification " + title + ": " + notifications().keySet());
        }
        try {
            posted.getNotification().contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
        if ((posted.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            notificationManager().cancel(posted.getTag(), posted.getId());
        }
    }
}
