package com.alipay.user.mobile.ui.widget.font;

/**
 * The host's text size setting, as a gear: 1 is the normal size.
 */
public interface TextSizeGearGetter {
    int getCurrentGear();
}
