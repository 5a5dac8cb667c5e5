/*
 * Finds and casts the ll_tab, tv_tab_name and iv_sort views of a ClassifyTabSortingAdapter
 * ViewHolder by id, throwing if any is absent or of the wrong type. On unbind it nulls those
 * fields so the holder no longer references the views.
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

public class ClassifyTabSortingAdapter$ViewHolder_ViewBinding<T extends ClassifyTabSortingAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ClassifyTabSortingAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.tv_tab_name = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'tv_tab_name'", TextView.class);
    target.iv_sort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind is valid only once per binding; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_tab = null;
    target.tv_tab_name = null;
    target.iv_sort = null;

    this.target = null;
  }
}
