/*
 * Finds the four views of a suggested-search chip: the container, the leading icon, the text and
 * the trailing icon. Each is stored on the given SearchCommendAdapter.ViewHolder. unbind clears
 * all four fields and then the held holder, so calling it twice throws IllegalStateException.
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

public class SearchCommendAdapter$ViewHolder_ViewBinding<T extends SearchCommendAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchCommendAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // its message.
    target.ll_label = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'll_label'", LinearLayout.class);
    target.iv_pre_icon = Utils.findRequiredViewAsType(source, R.id.iv_pre_icon, "field 'iv_pre_icon'", ImageView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.iv_suff_icon = Utils.findRequiredViewAsType(source, R.id.iv_suff_icon, "field 'iv_suff_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_label = null;
    target.iv_pre_icon = null;
    target.tv_label = null;
    target.iv_suff_icon = null;

    this.target = null;
  }
}
