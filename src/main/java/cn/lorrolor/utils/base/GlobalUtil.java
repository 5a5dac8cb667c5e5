package cn.lorrolor.utils.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.UUID;

/** State of the current chat session and facts about this device. */
public class GlobalUtil {
    /** 2: visitor (customer) app, 1: waiter app. */
    public int clientType = 2;
    /** Address of the flash server that hands out the site's server list. */
    public String serverHeader;
    /** Server time minus local time, in ms. */
    public long serverTime_correct;
    /** 0 while there is no network. */
    public int netStatus = 1;
    public String templateId = "";
    public String converId = "";
    public String customerId;
    public String toUser = "";
    public int forbidden;
    public String leaveMsgNotice;
    public boolean isLoadHistory;
    public boolean isShowKFName;
    public boolean isAvailableInviteEvaluate;
    /** Sent once after the next conversation info: as the waiter's line, and as the visitor's. */
    public String kfSendMsg;
    public boolean showWaiterMsgToVisitor;
    public String visitorSendMsg;
    public boolean showVisitorSendMsg;

    /** Also brings netStatus up to date. */
    public boolean checkNetState() {
        Context context = GlobalUtilFactory.appContext;
        NetworkInfo info = context == null ? null
                : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        netStatus = info != null && info.isConnected() ? 1 : 0;
        return netStatus != 0;
    }

    public String getAppName() {
        Context context = GlobalUtilFactory.appContext;
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** An id made once for this installation. */
    public synchronized String getMachineId() {
        SharedPreferences sp = GlobalUtilFactory.appContext.getSharedPreferences("lorrolor_device", Context.MODE_PRIVATE);
        String id = sp.getString("machineId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("machineId", id).apply();
        }
        return id;
    }

    /** The user id of a visitor who has not logged in. */
    public String getDefaultUserId() {
        return "guest" + getMachineId();
    }

    /** The app's user id as the chat service takes it; "" when it can't be one. */
    public String getUserId(String uid) {
        return uid != null && uid.matches("[A-Za-z0-9_@.\\-]{1,64}") ? uid : "";
    }
}
