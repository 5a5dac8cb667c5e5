/*
 * Connects the twelve view fields of ProductListAdapter.ViewHolder to the views inside one
 * inflated item_product_list row, and later drops those references. The constructor fills every
 * field from the row's root view. unbind sets each field back to null and then clears target, so
 * the two must run in that order and unbind only once. ViewHolder's constructor starts this
 * through ButterKnife.bind.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.view.TagTextView;

public class ProductListAdapter$ViewHolder_ViewBinding<T extends ProductListAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Runs on the UI thread. Each lookup searches source by id and casts to the listed class. A
   * missing view, or one of another class, makes findRequiredViewAsType throw with the quoted
   * field name in the message, so the layout must keep every id used here.
   */
  @UiThread
  public ProductListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.recy_label = Utils.findRequiredViewAsType(source, R.id.recy_label, "field 'recy_label'", RecyclerView.class);
    target.iv_product_head = Utils.findRequiredViewAsType(source, R.id.iv_product_head, "field 'iv_product_head'", ImageView.class);
    // The title is looked up as the custom TagTextView, so the layout's view with this id must be
    // of that class.
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TagTextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.iv_car = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'iv_car'", ImageView.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.tv_reference_price = Utils.findRequiredViewAsType(source, R.id.tv_reference_price, "field 'tv_reference_price'", TextView.class);
    target.iv_isbuy = Utils.findRequiredViewAsType(source, R.id.iv_isbuy, "field 'iv_isbuy'", ImageView.class);
    target.tv_product_type = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
    target.iv_right_label = Utils.findRequiredViewAsType(source, R.id.iv_right_label, "field 'iv_right_label'", ImageView.class);
    target.tv_product_refrence_price = Utils.findRequiredViewAsType(source, R.id.tv_product_refrence_price, "field 'tv_product_refrence_price'", TextView.class);
    target.tv_product_spection = Utils.findRequiredViewAsType(source, R.id.tv_product_spection, "field 'tv_product_spection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recy_label = null;
    target.iv_product_head = null;
    target.tv_product_title = null;
    target.tv_product_price = null;
    target.iv_car = null;
    target.ll_product = null;
    target.tv_reference_price = null;
    target.iv_isbuy = null;
    target.tv_product_type = null;
    target.iv_right_label = null;
    target.tv_product_refrence_price = null;
    target.tv_product_spection = null;

    // Clearing target last lets the null check above reject later calls.
    this.target = null;
  }
}
