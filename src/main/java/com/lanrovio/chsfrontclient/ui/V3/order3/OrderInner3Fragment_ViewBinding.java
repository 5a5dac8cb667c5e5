/*
 * Looks up OrderInner3Fragment's order RecyclerView and SmartRefreshLayout in the given view tree
 * and assigns them to the fragment's fields. unbind() clears both fields and the target, and it
 * throws if run a second time. Neither view gets a listener here, so clearing the fields is all
 * that unbinding needs.
 */
package com.lanrovio.chsfrontclient.ui.V3.order3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.lanrovio.chsfrontclient.R;

public class OrderInner3Fragment_ViewBinding<T extends OrderInner3Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderInner3Fragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRcvOrderInner = Utils.findRequiredViewAsType(source, R.id.rcv_order_inner, "field 'mRcvOrderInner'", RecyclerView.class);
    target.smOrderInner = Utils.findRequiredViewAsType(source, R.id.sm_order_inner, "field 'smOrderInner'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcvOrderInner = null;
    target.smOrderInner = null;

    this.target = null;
  }
}
