package com.alipay.user.mobile.ui.widget;

import android.view.View;

/**
 * Marks the login part's own view groups, which give their root view.
 */
public interface APViewGroupInterface extends APViewInterface {
    View getView();
}
