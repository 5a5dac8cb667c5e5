/*
 * Holds the row views of one ProductPay3Adapter.GroupHolder. The constructor looks up each of the
 * three views by id in source and stores it on target. unbind sets those fields back to null and
 * drops target.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class ProductPay3Adapter$GroupHolder_ViewBinding<T extends ProductPay3Adapter.GroupHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductPay3Adapter$GroupHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once, naming the quoted field, if the layout lacks the id or
    // the view has another type.
    target.tv_delivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'tv_delivery'", TextView.class);
    target.tv_group_price = Utils.findRequiredViewAsType(source, R.id.tv_group_price, "field 'tv_group_price'", TextView.class);
    target.recy_goods = Utils.findRequiredViewAsType(source, R.id.recy_goods, "field 'recy_goods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_delivery = null;
    target.tv_group_price = null;
    target.recy_goods = null;

    this.target = null;
  }
}
