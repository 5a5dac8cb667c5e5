/*
 * Connects UpdateAddressActivity's widget fields to the views of its layout and routes clicks to
 * its OnClickView method. The constructor looks up ten views by id and assigns seven of them to
 * fields on the target. It attaches a debouncing click listener to five clickable views and keeps
 * each of those views in a field of its own. unbind reverses this work: it nulls the target's
 * fields, removes the listeners and drops the target, so it must come after the constructor and
 * may run only once.
 */
package com.lanrovio.chsfrontclient.ui.V3.updateAddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

/**
 * Function
 * 修改地址
 */
public class UpdateAddressActivity_ViewBinding<T extends UpdateAddressActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null at the end of unbind, which is how a
   * second unbind call is detected.
   */
  protected T target;

  /**
   * These five fields keep the clickable views in this order: iv_default, tv_delete,
   * rl_select_address, ll_back, tv_sure. unbind uses them to clear each listener without looking
   * the view up again.
   */
  private View view2131296671;

  private View view2131297805;

  private View view2131297475;

  private View view2131296876;

  private View view2131298076;

  /**
   * Must run on the UI thread. The findRequired calls throw IllegalStateException, with the quoted
   * description in the message, when an id is absent from source, so the layout must contain all
   * ten ids.
   */
  @UiThread
  public UpdateAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.edit_user_name = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'edit_user_name'", EditText.class);
    target.edit_user_phone = Utils.findRequiredViewAsType(source, R.id.edit_user_phone, "field 'edit_user_phone'", EditText.class);
    target.edit_user_address = Utils.findRequiredViewAsType(source, R.id.edit_user_address, "field 'edit_user_address'", EditText.class);
    // iv_default is both a field and a click source, so the view is found once, then cast and
    // stored for both uses.
    View view = Utils.findRequiredView(source, R.id.iv_default, "field 'iv_default' and method 'OnClickView'");
    target.iv_default = Utils.castView(view, R.id.iv_default, "field 'iv_default'", ImageView.class);
    view2131296671 = view;
    // The debouncing listener drops rapid repeat clicks. All five views funnel into the same
    // OnClickView, which receives the clicked view and must tell the views apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'OnClickView'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    view2131297805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // rl_select_address, ll_back and tv_sure only raise clicks, so they get no field on the
    // target.
    view = Utils.findRequiredView(source, R.id.rl_select_address, "method 'OnClickView'");
    view2131297475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'OnClickView'");
    view2131298076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.tv_address = null;
    target.edit_user_name = null;
    target.edit_user_phone = null;
    target.edit_user_address = null;
    target.iv_default = null;
    target.tv_delete = null;

    // Listeners are removed before the references are dropped, so these views no longer hold
    // anonymous listeners that point back to the target.
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131297805.setOnClickListener(null);
    view2131297805 = null;
    view2131297475.setOnClickListener(null);
    view2131297475 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131298076.setOnClickListener(null);
    view2131298076 = null;

    this.target = null;
  }
}
