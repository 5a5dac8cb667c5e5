/*
 * Connects the tick, name, address and can't-send note of a checkout address row to
 * PaySelectAddressAdapter.AddressHolder, and sets those fields back to null on unbind.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class PaySelectAddressAdapter$AddressHolder_ViewBinding<T extends PaySelectAddressAdapter.AddressHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PaySelectAddressAdapter$AddressHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If item_pay_select_address lacks an id, or the view has another type, the lookup throws with
    // the field's name.
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_no_send = Utils.findRequiredViewAsType(source, R.id.tv_no_send, "field 'tv_no_send'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind runs once. After it, target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_select = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_no_send = null;

    this.target = null;
  }
}
