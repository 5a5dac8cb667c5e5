/*
 * Checks runtime permissions against the application context that is stored when the checker is
 * constructed.
 */
package com.lanrovio.baselib.utils.primission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * <pre>
 *     desc   : 检查运行时权限
 * </pre>
 */
public class PermissionsChecker {

    private final Context mContext;

    public PermissionsChecker(Context context) {
        // Using the application context lets the checker outlive the Activity that created it.
        mContext = context.getApplicationContext();
    }

    /** 是否缺少其中任何一个权限 */
    public boolean judgePermissions(String... permissions) {
        // Stops at the first denied permission and returns true, while an empty argument list
        // returns false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }
}
