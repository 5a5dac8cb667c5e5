/*
 * Finds the iv_photo ImageView in a product-photo row and stores it on the given
 * ProductPhotosAdapter.ViewHolder. unbind clears that field and the held holder, and a further
 * unbind throws IllegalStateException.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class ProductPhotosAdapter$ViewHolder_ViewBinding<T extends ProductPhotosAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductPhotosAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_photo = null;

    // Clearing target last lets the null check above catch a repeated unbind.
    this.target = null;
  }
}
