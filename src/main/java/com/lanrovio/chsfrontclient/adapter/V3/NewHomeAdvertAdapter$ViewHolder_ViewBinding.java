/*
 * Looks up the advert image, the triangle image and the nested product RecyclerView for an advert
 * row holder, and nulls them again on unbind. The holder's constructor reads iv_advert's layout
 * params right after binding, so that lookup must succeed first.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class NewHomeAdvertAdapter$ViewHolder_ViewBinding<T extends NewHomeAdvertAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewHomeAdvertAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_advert = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'iv_advert'", ImageView.class);
    target.iv_triangle = Utils.findRequiredViewAsType(source, R.id.iv_triangle, "field 'iv_triangle'", ImageView.class);
    target.recy_advert_product = Utils.findRequiredViewAsType(source, R.id.recy_advert_product, "field 'recy_advert_product'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_advert = null;
    target.iv_triangle = null;
    target.recy_advert_product = null;

    this.target = null;
  }
}
