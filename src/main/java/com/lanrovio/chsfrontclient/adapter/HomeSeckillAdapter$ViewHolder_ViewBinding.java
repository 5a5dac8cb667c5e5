/*
 * Binds each widget field of a HomeSeckillAdapter.ViewHolder to its view in an inflated row, and
 * later clears those fields. The constructor looks up eight views by resource id and assigns them
 * into the holder. Each lookup throws if the id is missing from the row or the view is not of the
 * expected class. unbind nulls the same fields and then drops the target, so a second unbind call
 * throws.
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

public class HomeSeckillAdapter$ViewHolder_ViewBinding<T extends HomeSeckillAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields get filled; it becomes null after unbind, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public HomeSeckillAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when this id is absent from source
    // or has another view type.
    target.ll_seckill = Utils.findRequiredViewAsType(source, R.id.ll_seckill, "field 'll_seckill'", LinearLayout.class);
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_suggest_price = Utils.findRequiredViewAsType(source, R.id.tv_suggest_price, "field 'tv_suggest_price'", TextView.class);
    target.iv_shopcart = Utils.findRequiredViewAsType(source, R.id.iv_shopcart, "field 'iv_shopcart'", ImageView.class);
    target.iv_isbuy = Utils.findRequiredViewAsType(source, R.id.iv_isbuy, "field 'iv_isbuy'", ImageView.class);
    target.recy_label = Utils.findRequiredViewAsType(source, R.id.recy_label, "field 'recy_label'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_seckill = null;
    target.iv_product = null;
    target.tv_product_name = null;
    target.tv_price = null;
    target.tv_suggest_price = null;
    target.iv_shopcart = null;
    target.iv_isbuy = null;
    target.recy_label = null;

    // Clearing the target last lets the null check above reject any later call.
    this.target = null;
  }
}
