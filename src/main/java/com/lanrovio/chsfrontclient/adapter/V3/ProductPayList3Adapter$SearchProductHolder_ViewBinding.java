/*
 * Binds SearchProductHolder to its product row layout. The constructor finds ten views by id and
 * assigns them to the holder's fields, nine of them checked as ImageView, TextView or
 * RecyclerView. unbind clears every field and then the target.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class ProductPayList3Adapter$SearchProductHolder_ViewBinding<T extends ProductPayList3Adapter.SearchProductHolder> implements Unbinder {
  protected T target;

  /**
   * A missing id throws IllegalStateException from either lookup, naming the field. A view of the
   * wrong class throws from findRequiredViewAsType.
   */
  @UiThread
  public ProductPayList3Adapter$SearchProductHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_product_head = Utils.findRequiredViewAsType(source, R.id.iv_product_head, "field 'iv_product_head'", ImageView.class);
    target.tv_product_type = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    target.tv_spection = Utils.findRequiredViewAsType(source, R.id.tv_spection, "field 'tv_spection'", TextView.class);
    target.recy_label = Utils.findRequiredViewAsType(source, R.id.recy_label, "field 'recy_label'", RecyclerView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.iv_shopping_lose = Utils.findRequiredViewAsType(source, R.id.iv_shopping_lose, "field 'iv_shopping_lose'", ImageView.class);
    target.iv_right_label = Utils.findRequiredViewAsType(source, R.id.iv_right_label, "field 'iv_right_label'", ImageView.class);
    // findRequiredView checks only that the view is present, so any View subclass is accepted
    // here.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, since the first call leaves target null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_product_head = null;
    target.tv_product_type = null;
    target.tv_product_title = null;
    target.tv_spection = null;
    target.recy_label = null;
    target.tv_price = null;
    target.tv_count = null;
    target.iv_shopping_lose = null;
    target.iv_right_label = null;
    target.view_line = null;

    this.target = null;
  }
}
