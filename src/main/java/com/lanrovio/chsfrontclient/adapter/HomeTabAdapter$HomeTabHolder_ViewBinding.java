/*
 * Binds the tab text and its container in a HomeTabAdapter.HomeTabHolder to views in the row, and
 * clears them again. Each lookup throws if the id is missing or the view has another type. unbind
 * nulls both fields and then the target, so calling it twice throws.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class HomeTabAdapter$HomeTabHolder_ViewBinding<T extends HomeTabAdapter.HomeTabHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeTabAdapter$HomeTabHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_tab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tv_tab'", TextView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_tab = null;
    target.ll_tab = null;

    this.target = null;
  }
}
