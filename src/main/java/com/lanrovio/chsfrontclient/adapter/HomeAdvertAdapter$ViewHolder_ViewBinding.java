/*
 * Looks up the three views of a home advert row by id in the row's root view and stores them in
 * the holder's fields, throwing if an id is missing or has the wrong type. unbind sets those
 * fields back to null and drops the holder reference, so a second call throws.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class HomeAdvertAdapter$ViewHolder_ViewBinding<T extends HomeAdvertAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeAdvertAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_advert = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'iv_advert'", ImageView.class);
    target.iv_triangle = Utils.findRequiredViewAsType(source, R.id.iv_triangle, "field 'iv_triangle'", ImageView.class);
    target.recy_advert_product = Utils.findRequiredViewAsType(source, R.id.recy_advert_product, "field 'recy_advert_product'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_advert = null;
    target.iv_triangle = null;
    target.recy_advert_product = null;

    this.target = null;
  }
}
