/*
 * Connects the six view fields of ProductPayAdapter.SearchProductHolder to the views inside one
 * inflated item_product_pay row, and later releases them. The constructor fills every field from
 * the row's root view. unbind nulls the fields and then target, so it may run only once after
 * construction.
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

public class ProductPayAdapter$SearchProductHolder_ViewBinding<T extends ProductPayAdapter.SearchProductHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup finds the view by id under source and casts it. A missing id, or a view of another
   * class, throws with the field named in the message.
   */
  @UiThread
  public ProductPayAdapter$SearchProductHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_product_head = Utils.findRequiredViewAsType(source, R.id.iv_product_head, "field 'iv_product_head'", ImageView.class);
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    target.tv_product_send_time = Utils.findRequiredViewAsType(source, R.id.tv_product_send_time, "field 'tv_product_send_time'", TextView.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeat call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_product_head = null;
    target.tv_product_title = null;
    target.tv_product_send_time = null;
    target.ll_product = null;
    target.tv_price = null;
    target.tv_count = null;

    this.target = null;
  }
}
