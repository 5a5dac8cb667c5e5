package com.alipay.user.mobile.ui.widget;

/**
 * Marks the login part's own views.
 */
public interface APViewInterface {
}
