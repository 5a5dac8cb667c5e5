/*
 * Finds the five views of a recommended-product row: the clickable product container, its image,
 * name, price and the cart icon. Each is stored on the given HomePhotoCommendAdapter.ViewHolder.
 * unbind clears all five fields and the held holder, and a second unbind throws because the holder
 * is already gone.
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

public class HomePhotoCommendAdapter$ViewHolder_ViewBinding<T extends HomePhotoCommendAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomePhotoCommendAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the layout lacks that id or holds another
    // view type.
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_shopcart = Utils.findRequiredViewAsType(source, R.id.iv_shopcart, "field 'iv_shopcart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_product = null;
    target.iv_product = null;
    target.tv_product_name = null;
    target.tv_price = null;
    target.iv_shopcart = null;

    this.target = null;
  }
}
