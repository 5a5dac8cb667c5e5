/*
 * Binds the thirteen view fields of SeminarExeriseCommendProductAdapter.ViewHolder to children of
 * the item layout in the constructor and nulls them in unbind, which may be called only once.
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

public class SeminarExeriseCommendProductAdapter$ViewHolder_ViewBinding<T extends SeminarExeriseCommendProductAdapter.ViewHolder> implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the binding as already released.
   */
  protected T target;

  @UiThread
  public SeminarExeriseCommendProductAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Any id missing from the layout, or bound to a view of another class, makes the lookup throw
    // with a message naming the field, so the holder fails at construction rather than later.
    target.ll_commend = Utils.findRequiredViewAsType(source, R.id.ll_commend, "field 'll_commend'", LinearLayout.class);
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    // Must be the custom TagTextView because the adapter calls setContentAndTag on it; a plain
    // TextView in the layout would fail this type check.
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TagTextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_suggest_price = Utils.findRequiredViewAsType(source, R.id.tv_suggest_price, "field 'tv_suggest_price'", TextView.class);
    target.iv_shopcart = Utils.findRequiredViewAsType(source, R.id.iv_shopcart, "field 'iv_shopcart'", ImageView.class);
    target.tv_sales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tv_sales'", TextView.class);
    target.iv_saleable = Utils.findRequiredViewAsType(source, R.id.iv_saleable, "field 'iv_saleable'", ImageView.class);
    target.tv_product_type = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
    target.recy_label = Utils.findRequiredViewAsType(source, R.id.recy_label, "field 'recy_label'", RecyclerView.class);
    target.iv_right_label = Utils.findRequiredViewAsType(source, R.id.iv_right_label, "field 'iv_right_label'", ImageView.class);
    target.ll_product_type = Utils.findRequiredViewAsType(source, R.id.ll_product_type, "field 'll_product_type'", LinearLayout.class);
    target.tv_product_refrence_price = Utils.findRequiredViewAsType(source, R.id.tv_product_refrence_price, "field 'tv_product_refrence_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise have nothing left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_commend = null;
    target.iv_product = null;
    target.tv_product_name = null;
    target.tv_price = null;
    target.tv_suggest_price = null;
    target.iv_shopcart = null;
    target.tv_sales = null;
    target.iv_saleable = null;
    target.tv_product_type = null;
    target.recy_label = null;
    target.iv_right_label = null;
    target.ll_product_type = null;
    target.tv_product_refrence_price = null;

    // Dropping the holder reference lets the holder and its views be released independently of
    // this binding object.
    this.target = null;
  }
}
