package cn.lorrolor.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.lorrolor.account.XNAccountManager;
import cn.lorrolor.chatui.ChatActivity;
import cn.lorrolor.chatuicore.NSDKMsgUtils;
import cn.lorrolor.manager.SDKCoreManager;
import cn.lorrolor.manager.bean.ChatParamsBody;
import cn.lorrolor.manager.inf.outer.LorrolorCoreCallback;
import cn.lorrolor.utils.base.GlobalConfig;
import cn.lorrolor.utils.base.GlobalUtilFactory;

/**
 * What the app calls to chat with customer service. The SDK sets itself up on first use: the
 * platform (site) id comes from xnplatformconfig.xml, the flash server from xnsdkconfig.xml unless
 * the system property lorrolor.flashserver names another.
 */
public class Lorrolor {
    public static final String FLASH_SERVER_PROPERTY = "lorrolor.flashserver";
    private static final Lorrolor INSTANCE = new Lorrolor();

    public static Lorrolor getInstance() {
        return INSTANCE;
    }

    /** True when uid and uname are the SDK's current user and the IM session is open. */
    public boolean hasLogin(String uid, String uname) {
        XNAccountManager account = XNAccountManager.getInstance();
        return GlobalUtilFactory.appContext != null
                && TextUtils.equals(account.getUserId(), GlobalUtilFactory.getGlobalUtil().getUserId(uid))
                && TextUtils.equals(account.getUserName(), uname)
                && SDKCoreManager.getInstance().isIMConnected();
    }

    /** Logs the app's user in; the callback may come on another thread. */
    public void login(String uid, String uname, LorrolorCoreCallback callback) {
        try {
            init(GlobalUtilFactory.appContext != null ? GlobalUtilFactory.appContext : (Context) Class
                    .forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null));
        } catch (ReflectiveOperationException e) {
            callback.failed(SDKCoreManager.LOGIN_FAILED);
            return;
        }
        NSDKMsgUtils.getInstance().login(uid, uname, 0, callback);
    }

    /** Asks for a waiter of params.templateId (as the visitor when nobody logged in) and opens the chat window. */
    public void startChat(Context context, ChatParamsBody params) {
        init(context);
        GlobalUtilFactory.getGlobalUtil().templateId = params.templateId == null ? "" : params.templateId;
        SDKCoreManager.getInstance().chatParams = params;
        NSDKMsgUtils msgUtils = NSDKMsgUtils.getInstance();
        if (XNAccountManager.getInstance().getUserId() == null) {
            msgUtils.login("", "", 0, null);
        }
        msgUtils.requestWaiter();
        Intent intent = new Intent(context, ChatActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Must first run on the main thread (NSDKMsgUtils.init makes its Handler there). */
    private void init(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (GlobalUtilFactory.appContext == app) {
            return;
        }
        NSDKMsgUtils msgUtils = NSDKMsgUtils.getInstance();
        msgUtils.getPlatFormID(app);
        GlobalUtilFactory.siteId = GlobalUtilFactory.platformId;
        GlobalUtilFactory.getGlobalUtil().serverHeader =
                System.getProperty(FLASH_SERVER_PROPERTY, msgUtils.getFlashServer(app));
        msgUtils.init(app, new GlobalConfig(), null);
    }
}
