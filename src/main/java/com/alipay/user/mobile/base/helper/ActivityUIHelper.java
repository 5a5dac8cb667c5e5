/*
 * Gives an activity one place for its dialogs, toasts and progress indicator by creating a single
 * DialogHelper from that activity and forwarding every call to it with the arguments unchanged.
 * All dialog state lives in that one helper, so progress shown through one method is dismissed
 * through another.
 */
package com.alipay.user.mobile.base.helper;

import android.app.Activity;
import android.content.DialogInterface;

import com.alipay.user.mobile.ui.widget.APNormalPopDialog;

/**
 * UI 辅助类封装
 * 
 */
public class ActivityUIHelper {
    final static String TAG        = ActivityUIHelper.class.getSimpleName();

    public final static int       PERIOD     = 3000;
	private final DialogHelper mDialogHelper;

    /**
     * Each instance is bound to the activity passed here, so dialogs open in that activity's
     * window.
     */
    public ActivityUIHelper(Activity activity) {
    	mDialogHelper = new DialogHelper(activity);
    }

    /**
     * This only dismisses the progress dialog, exactly as dismissProgress does. It does not close
     * the activity.
     */
    public void finish() {
    	mDialogHelper.dismissProgressDialog();
    }
    
    /** 提示框帮助类 */
    public void alert(String title, String msg, String positiveLabel,DialogInterface.OnClickListener doOnPositive, 
    		String negativeLabel, DialogInterface.OnClickListener doOnNegative){
    	mDialogHelper.alert(title, msg, positiveLabel, doOnPositive, negativeLabel, doOnNegative);
    }

    public void alertPop(String title,String subTitle, String msg,
    		String positiveLabel,
    		APNormalPopDialog.OnClickPositiveListener doOnPositive,
    		String negativeLabel,
    		APNormalPopDialog.OnClickNegativeListener doOnNegative){
    	mDialogHelper.alertPop(title, subTitle, msg, positiveLabel, doOnPositive, negativeLabel, doOnNegative);
    }
    
    public void toast(String msg, int period) {
        mDialogHelper.toast(msg, period);
    }
    
    public void showProgress(String msg){
    	mDialogHelper.showProgressDialog(msg);
    }

    public void dismissProgress(){
    	mDialogHelper.dismissProgressDialog();
    }
    

}
