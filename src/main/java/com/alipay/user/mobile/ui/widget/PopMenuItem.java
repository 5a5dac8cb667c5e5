package com.alipay.user.mobile.ui.widget;

import android.graphics.drawable.Drawable;

/**
 * A row of the list dialogs: its name, an optional icon (resource id or drawable) and its type.
 */
public class PopMenuItem {
    private final CharSequence mName;
    private int mResId;
    private Drawable mDrawable;
    private int mType;

    public PopMenuItem(CharSequence name) {
        mName = name;
    }

    public CharSequence getName() {
        return mName;
    }

    public int getResId() {
        return mResId;
    }

    public Drawable getDrawable() {
        return mDrawable;
    }

    public int getType() {
        return mType;
    }
}
