/*
 * Binds the tab text, underline and tab container of GoodsDetailTabAdapter.ViewHolder to views in
 * its row, and clears them on unbind. Calling unbind a second time throws.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class GoodsDetailTabAdapter$ViewHolder_ViewBinding<T extends GoodsDetailTabAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsDetailTabAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_tab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tv_tab'", TextView.class);
    // The underline is only shown or hidden, so it is kept as a plain View with no type cast.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.rl_tab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rl_tab'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_tab = null;
    target.view_line = null;
    target.rl_tab = null;

    this.target = null;
  }
}
