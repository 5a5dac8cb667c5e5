package com.alipay.user.mobile.external.accountmanager;

import android.app.Activity;

/**
 * Management of the wallet accounts on this device; started by AccountManagerService.
 */
public class AccountManagerActivity extends Activity {
}
