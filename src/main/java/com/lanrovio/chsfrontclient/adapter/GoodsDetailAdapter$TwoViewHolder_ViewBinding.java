/*
 * Looks up three views in a row view by id: the detail text, the photo RecyclerView and the
 * text-and-photo LinearLayout. Each is stored on the given TwoViewHolder. unbind nulls those
 * fields and the held holder, in that order.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class GoodsDetailAdapter$TwoViewHolder_ViewBinding<T extends GoodsDetailAdapter.TwoViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsDetailAdapter$TwoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view is
    // of another type, so the layout must hold all three.
    target.tv_details_text = Utils.findRequiredViewAsType(source, R.id.tv_details_text, "field 'tv_details_text'", TextView.class);
    target.recy_photo = Utils.findRequiredViewAsType(source, R.id.recy_photo, "field 'recy_photo'", RecyclerView.class);
    target.ll_textphoto = Utils.findRequiredViewAsType(source, R.id.ll_textphoto, "field 'll_textphoto'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_details_text = null;
    target.recy_photo = null;
    target.ll_textphoto = null;

    this.target = null;
  }
}
