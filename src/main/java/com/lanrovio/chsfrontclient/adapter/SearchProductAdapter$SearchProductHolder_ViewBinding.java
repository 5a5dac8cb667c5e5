/*
 * Wires each view field of a SearchProductAdapter.SearchProductHolder to its child view in the
 * inflated item and clears the fields again on unbind. The constructor must run before unbind, and
 * unbind may run only once per binding.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class SearchProductAdapter$SearchProductHolder_ViewBinding<T extends SearchProductAdapter.SearchProductHolder> implements Unbinder {
  /**
   * Set to null by unbind, and a null value here marks the binding as already released.
   */
  protected T target;

  @UiThread
  public SearchProductAdapter$SearchProductHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the layout lacks the id or the view is
    // of another class, so item_search_product must contain all six ids.
    target.iv_product_head = Utils.findRequiredViewAsType(source, R.id.iv_product_head, "field 'iv_product_head'", ImageView.class);
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    target.tv_product_send_time = Utils.findRequiredViewAsType(source, R.id.tv_product_send_time, "field 'tv_product_send_time'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.iv_car = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'iv_car'", ImageView.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_product_head = null;
    target.tv_product_title = null;
    target.tv_product_send_time = null;
    target.tv_product_price = null;
    target.iv_car = null;
    target.ll_product = null;

    this.target = null;
  }
}
