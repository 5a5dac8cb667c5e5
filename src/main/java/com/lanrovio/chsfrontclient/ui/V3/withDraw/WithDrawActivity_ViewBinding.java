/*
 * Binds the withdraw screen's views to WithDrawActivity fields and routes clicks on the back, all
 * and confirm views to onClickView. The constructor looks up every view in the given source and
 * throws if one is missing or has the wrong type. unbind reverses this, clearing the fields and
 * listeners, and may run only once.
 */
package com.lanrovio.chsfrontclient.ui.V3.withDraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class WithDrawActivity_ViewBinding<T extends WithDrawActivity> implements Unbinder {
  protected T target;

  /**
   * The click targets are kept only so that unbind can remove their listeners; none of them is a
   * field on the activity.
   */
  private View view_ll_back;

  private View view_tv_all;

  private View view_tv_sure;

  @UiThread
  public WithDrawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_alipay_account = Utils.findRequiredViewAsType(source, R.id.tv_alipay_account, "field 'tv_alipay_account'", TextView.class);
    target.tv_can_withdraw = Utils.findRequiredViewAsType(source, R.id.tv_can_withdraw, "field 'tv_can_withdraw'", TextView.class);
    target.tv_withdraw_tip = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tip, "field 'tv_withdraw_tip'", TextView.class);
    target.edit_money = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'edit_money'", EditText.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_withdraw_remind = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_remind, "field 'tv_withdraw_remind'", TextView.class);
    // All three click views share one handler, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickView'");
    view_ll_back = view;
    // The debouncing listener forwards each accepted click, with the clicked view, to the
    // activity's onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClickView'");
    view_tv_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClickView'");
    view_tv_sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.tv_alipay_account = null;
    target.tv_can_withdraw = null;
    target.tv_withdraw_tip = null;
    target.edit_money = null;
    target.tv_fee = null;
    target.tv_withdraw_remind = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_tv_all.setOnClickListener(null);
    view_tv_all = null;
    view_tv_sure.setOnClickListener(null);
    view_tv_sure = null;

    // Cleared last; a null target is what marks the binding as unbound.
    this.target = null;
  }
}
