/*
 * Binds the home inner fragment's three views: the constructor looks each one up by id in the
 * given root view and stores it in the fragment's field, and unbind() clears those fields again.
 */
package com.lanrovio.chsfrontclient.ui.V4.home5.homeinner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.lanrovio.chsfrontclient.R;

public class HomeInner5Fragment_ViewBinding<T extends HomeInner5Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeInner5Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source lacks the id or the view has
    // another type, so the layout must contain all three views.
    target.recy_commend = Utils.findRequiredViewAsType(source, R.id.recy_commend, "field 'recy_commend'", RecyclerView.class);
    target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recy_commend = null;
    target.sm_content = null;
    target.scrollView = null;

    this.target = null;
  }
}
