package cn.lorrolor.utils.common;

import android.graphics.drawable.Drawable;

import cn.lorrolor.utils.base.GlobalUtilFactory;

public class XNThemeManager {
    /** The drawable of the SDK's current context. */
    public static Drawable getDrawable(int resId) {
        return GlobalUtilFactory.appContext.getResources().getDrawable(resId);
    }
}
