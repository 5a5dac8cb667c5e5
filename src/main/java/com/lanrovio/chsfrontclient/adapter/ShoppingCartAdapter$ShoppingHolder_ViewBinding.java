/*
 * Connects the eight views of one cart row to the matching fields of
 * ShoppingCartAdapter.ShoppingHolder, and later clears them. The constructor looks up each view by
 * its id in the inflated row and writes it into the holder. unbind releases those references and
 * the holder, and can run only once.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

/**
 * ButterKnife.bind(this, itemView) in the holder's constructor reaches this class through the
 * holder's class name followed by "_ViewBinding".
 */
public class ShoppingCartAdapter$ShoppingHolder_ViewBinding<T extends ShoppingCartAdapter.ShoppingHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShoppingCartAdapter$ShoppingHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the row has no view with this id or
    // the view has another type, so item_shoppingcart3 must hold all eight ids.
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.iv_product_head = Utils.findRequiredViewAsType(source, R.id.iv_product_head, "field 'iv_product_head'", ImageView.class);
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    target.tv_specifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tv_specifications'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.iv_minus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'iv_minus'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_select = null;
    target.iv_product_head = null;
    target.tv_product_title = null;
    target.tv_specifications = null;
    target.tv_product_price = null;
    target.iv_minus = null;
    target.tv_count = null;
    target.iv_add = null;

    this.target = null;
  }
}
