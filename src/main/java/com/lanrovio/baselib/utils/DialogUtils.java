/*
 * Keeps at most one loading dialog in a static field. Each show first dismisses the previous
 * dialog, and dismiss clears the field before closing, so repeated calls are harmless. The update
 * dialog is built separately and returned without being shown.
 */
package com.lanrovio.baselib.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * <pre>
 *     desc   : 加载框（同一时间只有一个）与版本更新提示框
 * </pre>
 */
public class DialogUtils {

    /**
     * Holds the dialog, and through it its activity, until dismiss is called.
     */
    private static Dialog sLoading;

    public interface OnUpdateApkListener {
        void onCancle();

        void onDownload();
    }

    public static void show(Activity activity, String msg) {
        show(activity, msg, null);
    }

    /** 显示加载框；页面为空或正在关闭时不显示 */
    public static void show(Activity activity, String msg, DialogInterface.OnDismissListener onDismissListener) {
        // Dismissing first keeps the one-dialog rule even when the new activity is finishing and
        // nothing new is shown.
        dismiss();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LinearLayout content = new LinearLayout(activity);
        content.setGravity(Gravity.CENTER_VERTICAL);
        int padding = UIUtils.dip2Px(16);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(msg);
        text.setPadding(padding, 0, 0, 0);
        content.addView(text);
        sLoading = new Dialog(activity);
        // The recorded owner lets dismiss check later whether that activity has been destroyed.
        sLoading.setOwnerActivity(activity);
        sLoading.setContentView(content);
        // Touches outside do not close it, but the back key still can, and that fires
        // onDismissListener.
        sLoading.setCanceledOnTouchOutside(false);
        sLoading.setOnDismissListener(onDismissListener);
        sLoading.show();
    }

    public static void dismiss() {
        if (sLoading != null) {
            Dialog loading = sLoading;
            sLoading = null;
            Activity owner = loading.getOwnerActivity();
            // The field is already cleared, so a dialog whose owner is destroyed is simply dropped
            // and not dismissed.
            if (loading.isShowing() && (owner == null || !owner.isDestroyed())) {
                loading.dismiss();
            }
        }
    }

    /** 版本更新提示；强制更新时不能取消 */
    public static Dialog showUpdateApkDialog(Activity activity, String version, String msg, boolean isForce,
                                             final OnUpdateApkListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + version)
                .setMessage(msg)
                .setCancelable(!isForce)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onDownload();
                    }
                });
        // A forced update gets no negative button and is not cancelable, so the only way out is
        // the download button.
        if (!isForce) {
            builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onCancle();
                }
            });
        }
        // create() does not show the dialog; the caller must call show().
        return builder.create();
    }
}
