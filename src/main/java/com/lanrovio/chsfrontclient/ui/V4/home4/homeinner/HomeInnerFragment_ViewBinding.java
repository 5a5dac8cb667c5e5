/*
 * Binds HomeInnerFragment's single RecyclerView field from the source view, throwing if that view
 * is missing or is not a RecyclerView, and clears it on unbind.
 */
package com.lanrovio.chsfrontclient.ui.V4.home4.homeinner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class HomeInnerFragment_ViewBinding<T extends HomeInnerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeInnerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recy_commend = Utils.findRequiredViewAsType(source, R.id.recy_commend, "field 'recy_commend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recy_commend = null;

    // Nulling target is what marks the binding as cleared.
    this.target = null;
  }
}
