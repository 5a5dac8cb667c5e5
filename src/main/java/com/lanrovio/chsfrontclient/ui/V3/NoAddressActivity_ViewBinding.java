/*
 * Connects the ll_empty view of NoAddressActivity to its onClickView method; unbind removes that
 * listener again. findRequiredView fails when the layout has no view with that id.
 */
package com.lanrovio.chsfrontclient.ui.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class NoAddressActivity_ViewBinding<T extends NoAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the ll_empty view so unbind can clear its listener.
   */
  private View view2131296917;

  @UiThread
  public NoAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_empty, "method 'onClickView'");
    view2131296917 = view;
    // The debouncing listener filters out repeated clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    view2131296917.setOnClickListener(null);
    view2131296917 = null;

    this.target = null;
  }
}
