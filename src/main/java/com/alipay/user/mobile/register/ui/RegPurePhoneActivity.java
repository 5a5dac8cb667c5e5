package com.alipay.user.mobile.register.ui;

import android.app.Activity;

/**
 * Registration with a phone number; started by RegContext with the caller's extras.
 */
public class RegPurePhoneActivity extends Activity {
}
