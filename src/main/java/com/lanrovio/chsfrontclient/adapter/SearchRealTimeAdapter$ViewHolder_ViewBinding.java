/*
 * Finds the tv_name TextView in a live-suggestion row and stores it on the given
 * SearchRealTimeAdapter.ViewHolder. unbind clears the field and the held holder, and throws if the
 * bindings were already cleared.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class SearchRealTimeAdapter$ViewHolder_ViewBinding<T extends SearchRealTimeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchRealTimeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the row layout lacks tv_name or it is not a TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;

    this.target = null;
  }
}
