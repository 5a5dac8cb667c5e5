/*
 * Fills the four TextView fields of WithDrawResultActivity by id and type from the given source
 * view; unbind clears them. findRequiredViewAsType fails when a view is missing or has another
 * type, so the layout must contain all four ids as TextViews.
 */
package com.lanrovio.chsfrontclient.ui.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class WithDrawResultActivity_ViewBinding<T extends WithDrawResultActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WithDrawResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_withdraw_alert = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_alert, "field 'tv_withdraw_alert'", TextView.class);
    target.tv_alipay_num = Utils.findRequiredViewAsType(source, R.id.tv_alipay_num, "field 'tv_alipay_num'", TextView.class);
    target.tv_alipay_withdraw_count = Utils.findRequiredViewAsType(source, R.id.tv_alipay_withdraw_count, "field 'tv_alipay_withdraw_count'", TextView.class);
    target.tv_success = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.tv_withdraw_alert = null;
    target.tv_alipay_num = null;
    target.tv_alipay_withdraw_count = null;
    target.tv_success = null;

    this.target = null;
  }
}
