package cn.lorrolor.api.impl;

import android.app.Activity;

import cn.lorrolor.utils.permisions.PermissionUtils;

/** The chat UI's entry for the host activity. */
public class XNSDKUICore {
    private static final XNSDKUICore INSTANCE = new XNSDKUICore();

    public static XNSDKUICore getInstance() {
        return INSTANCE;
    }

    /** Asks for the permissions still missing; see PermissionUtils.checkPermissions for the codes. */
    public int setPermissions(Activity activity, int requestCode, String[] permissions) {
        return PermissionUtils.checkPermissions(activity, requestCode, permissions);
    }
}
