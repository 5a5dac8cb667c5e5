/*
 * Wraps the dialogs of one activity. alert builds a system AlertDialog, alertPop builds an
 * APNormalPopDialog, and toast shows a Toast. The progress methods keep at most one ProgressDialog
 * in a field so it can be replaced or dismissed later. Every dialog and toast is built on the
 * activity passed to the constructor.
 */
package com.alipay.user.mobile.base.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.user.mobile.ui.widget.APNormalPopDialog;

/**
 * Alerts, pop dialogs, toasts and the progress dialog of one activity.
 */
public class DialogHelper {
    private final Activity mActivity;
    /**
     * The only progress dialog this helper tracks; it is null when none is showing.
     */
    private ProgressDialog mProgressDialog;

    public DialogHelper(Activity activity) {
        mActivity = activity;
    }

    public void alert(String title, String msg, String positiveLabel, DialogInterface.OnClickListener doOnPositive,
                      String negativeLabel, DialogInterface.OnClickListener doOnNegative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity).setTitle(title).setMessage(msg);
        // A button is added only when its label is non-empty, so an alert with two empty labels
        // shows no buttons.
        if (!TextUtils.isEmpty(positiveLabel)) {
            builder.setPositiveButton(positiveLabel, doOnPositive);
        }
        if (!TextUtils.isEmpty(negativeLabel)) {
            builder.setNegativeButton(negativeLabel, doOnNegative);
        }
        builder.show();
    }

    /**
     * A button without a label is hidden.
     */
    public void alertPop(String title, String subTitle, String msg, String positiveLabel,
                         APNormalPopDialog.OnClickPositiveListener doOnPositive, String negativeLabel,
                         APNormalPopDialog.OnClickNegativeListener doOnNegative) {
        APNormalPopDialog dialog = new APNormalPopDialog(mActivity, title, subTitle, msg);
        dialog.setPositiveListener(doOnPositive);
        dialog.setNegativeListener(doOnNegative);
        dialog.show();
        // An empty or null label hides that button. Its listener was still set above, but the
        // hidden button can't be pressed.
        if (TextUtils.isEmpty(positiveLabel)) {
            dialog.setEnsureBtnGone();
        } else {
            dialog.getEnsureBtn().setText(positiveLabel);
        }
        if (TextUtils.isEmpty(negativeLabel)) {
            dialog.setCancelBtnGone();
        } else {
            dialog.getCancelBtn().setText(negativeLabel);
        }
    }

    /**
     * @param duration Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     */
    public void toast(String msg, int duration) {
        Toast.makeText(mActivity, msg, duration).show();
    }

    public void showProgressDialog(String msg) {
        // Any earlier dialog is dismissed first, so repeated calls leave only the newest dialog on
        // screen and in the field.
        dismissProgressDialog();
        mProgressDialog = ProgressDialog.show(mActivity, null, msg);
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            // Cleared so that a second dismiss call does nothing.
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }
}
