/*
 * Shows short toasts through one shared instance.
 */
package com.lorrolor.nttools;

import android.content.Context;
import android.widget.Toast;

/** Short toasts. */
public class ToastUtils {
    private static final ToastUtils INSTANCE = new ToastUtils();

    public static ToastUtils getInstance() {
        return INSTANCE;
    }

    public void showToast(Context context, String text) {
        // Using the application context keeps the toast from holding a reference to an Activity
        // that may be destroyed.
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
