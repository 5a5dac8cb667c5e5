/*
 * Binds PaySelectAddressActivity's title text and address RecyclerView to its fields. Clicks on
 * the back row and the add-address button go to the activity's OnClickView through debouncing
 * listeners. unbind() clears both fields and both listeners, then drops the target, and a second
 * call throws.
 */
package com.lanrovio.chsfrontclient.ui.V3.paySelectAddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class PaySelectAddressActivity_ViewBinding<T extends PaySelectAddressActivity> implements Unbinder {
  protected T target;

  /**
   * These two views are held only here, because the activity has no fields for them, so unbind can
   * still remove their listeners.
   */
  private View view_ll_back;

  private View view_tv_add_address;

  @UiThread
  public PaySelectAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.recy_address = Utils.findRequiredViewAsType(source, R.id.recy_address, "field 'recy_address'", RecyclerView.class);
    // The description names only the method, since this view has no field. A missing id throws
    // with that description in the message.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view_ll_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'OnClickView'");
    view_tv_add_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.recy_address = null;

    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_tv_add_address.setOnClickListener(null);
    view_tv_add_address = null;

    this.target = null;
  }
}
