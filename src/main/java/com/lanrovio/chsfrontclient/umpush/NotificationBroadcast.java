/*
 * Receives the broadcasts fired when a push notification is tapped or dismissed, and on a tap
 * opens the screen named by the message's page field. The action code in the intent selects the
 * branch. A tap reads back the serialized UMmeassge, builds an Intent for the matching activity
 * with that page's ids, and starts it in a new task. Web pages get the storehouse code appended,
 * plus the user token when isAppH5Url accepts the page.
 */
package com.lanrovio.chsfrontclient.umpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsfrontclient.ui.V3.orderDeliveryDetail.OrderDeliveryDetailActivity;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail3.OrderDetail3Activity;
import com.lanrovio.chsfrontclient.ui.coupon.CouponActivity;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;
import com.lanrovio.chsfrontclient.ui.seminarExercise.SeminarExerciseActivity;
import com.lanrovio.chsfrontclient.utils.Util;

/**
 * 接受推送的广播
 */

public class NotificationBroadcast extends BroadcastReceiver {
    private static final String TAG = NotificationBroadcast.class.getName();

    //EXTRA
    public static final String EXTRA_KEY_ACTION = "ACTION"; //action头
    public static final String EXTRA_KEY_MSG = "MSG"; //消息头
    /**
     * Default used when the action extra is absent; it falls through to the no-op default branch.
     */
    public static final int EXTRA_ACTION_NOT_EXIST = -1;  //消息没有找到

    //ACTION
    public static final int ACTION_CLICK = 10; //点击
    public static final int ACTION_DISMISS = 11; //消失

    /**
     * Holds the target intent built by the tap branch and started at the end of it.
     */
    Intent mainIntent;


    @Override
    public void onReceive(Context context, Intent intent) {
        //获取action
        int action = intent.getIntExtra(EXTRA_KEY_ACTION, EXTRA_ACTION_NOT_EXIST);

        switch (action) {
            case ACTION_CLICK:    //处理点击事件
                try {
                    UMmeassge uMmeassge = (UMmeassge) intent.getSerializableExtra("msg");
                    // Page values are checked in order: exact names first, then any page
                    // containing http, then messageList.
                    if (uMmeassge.getExtra().getPage().equals("specialAction")) {
                        mainIntent = new Intent(context, SeminarExerciseActivity.class);
                        mainIntent.putExtra("bannerId", uMmeassge.getExtra().getSpecialActionId());
                        // The storehouse code arrives as a string and must parse as an int here. A
                        // non-numeric value throws, the catch below swallows it, and nothing
                        // opens.
                        mainIntent.putExtra("storehouseId", Integer.parseInt(uMmeassge.getExtra().getStorehouseCode()));
                    } else if (uMmeassge.getExtra().getPage().equals("goodsDetail")) {
                        mainIntent = new Intent(context, GoodsDetail1Activity.class);
                        mainIntent.putExtra("type", 2);
                        mainIntent.putExtra("goodsId", uMmeassge.getExtra().getGoodsId());
                        mainIntent.putExtra("storehouseCode", uMmeassge.getExtra().getStorehouseCode());
                    } else if (uMmeassge.getExtra().getPage().equals("orderDetail")) {
                        // Status 3 opens the delivery detail screen, and any other numeric status
                        // opens the normal order detail screen.
                        if (Integer.parseInt(uMmeassge.getExtra().getStatus()) == 3) {
                            mainIntent = new Intent(context, OrderDeliveryDetailActivity.class);
                            mainIntent.putExtra("orderId", uMmeassge.getExtra().getOrderId());
                        } else {
                            mainIntent = new Intent(context, OrderDetail3Activity.class);
                            mainIntent.putExtra("orderId", uMmeassge.getExtra().getOrderId());
                        }
                    } else if (uMmeassge.getExtra().getPage().equals("redpacketList")) {
                        mainIntent = new Intent(context, CouponActivity.class);
                    } else if (uMmeassge.getExtra().getPage().equals("refundDetail")) {
                        mainIntent = new Intent(context, OrderDetail3Activity.class);
                        mainIntent.putExtra("orderId", uMmeassge.getExtra().getOrderId());
                        mainIntent.putExtra("returnId", uMmeassge.getExtra().getReturnId());
                    } else if (uMmeassge.getExtra().getPage().indexOf("http") != -1) {
                        mainIntent = new Intent(context, OtherH5Activity.class);
                        mainIntent.putExtra("type", 4);
                        LogUtil.e(uMmeassge.getExtra().getPage() + "http");
                        // Example: a page p with storehouse code S1 becomes
                        // p?storehouseCodeList=S1, and it gains &token= plus the token only when
                        // isAppH5Url accepts p.
                        String url = uMmeassge.getExtra().getPage() + "?storehouseCodeList=" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCode();
                        if (isAppH5Url(uMmeassge.getExtra().getPage())) {
                            url = url + "&token=" + YCAppContext.getInstance().getToken();
                        }
                        mainIntent.putExtra("url", url);
                    }
                    else if(uMmeassge.getExtra().getPage().equals("messageList")){
                        // The message list page receives 1 or 0 in its URL, depending on whether
                        // Util.isPermissionOpen reports notifications as allowed.
                        int isOpenNotice;
                        if (Util.isPermissionOpen(context)) {
                            isOpenNotice = 1;
                        } else {
                            isOpenNotice = 0;
                        }
                        mainIntent = new Intent(context, OtherH5Activity.class);
                        mainIntent.putExtra("type", 6);
                        mainIntent.putExtra("title", "消息中心");
                        mainIntent.putExtra("url", "https://m.shop.example/chsH5/index.html#/chs/msgList/token=" + YCAppContext.getInstance().getToken() + "&isOpenNotice=" + isOpenNotice);
                    }
                    // NEW_TASK is required because the activity is started from a receiver context
                    // rather than an activity. CLEAR_TOP closes any activities above an existing
                    // instance of the target in the task.
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(mainIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // A dismissal needs no handling.
            case ACTION_DISMISS:  //处理忽略事件
                break;
            default:
                break;
        }


    }

    private static boolean isAppH5Url(String url) {
        // The scheme is compared case-insensitively against http and https, and the host against
        // the hard-coded shop host. An HTTPS scheme in capitals passes, while a different host or
        // a URL with no host fails.
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && "m.shop.example".equalsIgnoreCase(uri.getHost());
    }
}
