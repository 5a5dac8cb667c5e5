/*
 * Finds the tv_history TextView in a search-history row and stores it on the given
 * SearchHistoryAdapter.ViewHolder. unbind clears the field and the held holder, and a call after
 * that throws because target is null.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class SearchHistoryAdapter$ViewHolder_ViewBinding<T extends SearchHistoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchHistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the row lacks tv_history.
    target.tv_history = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_history = null;

    this.target = null;
  }
}
