/*
 * Binds OrderListActivity's tab layout, pager and title TextView through ButterKnife, and routes
 * debounced clicks on ll_back to OnClickView. unbind clears all of them and can run only once.
 */
package com.lanrovio.chsfrontclient.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.androidkun.xtablayout.XTabLayout;

import com.lanrovio.chsfrontclient.R;

public class OrderListActivity_ViewBinding<T extends OrderListActivity> implements Unbinder {
  protected T target;

  private View view_ll_back;

  @UiThread
  public OrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description when the id is missing or the view has
    // another type, so all three ids must exist in the layout with these types.
    target.mTabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'mTabOrder'", XTabLayout.class);
    target.mVpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'mVpOrder'", ViewPager.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    // ll_back has no field, so the view is kept only so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view_ll_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first call, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabOrder = null;
    target.mVpOrder = null;
    target.tv_back = null;

    // The listener captures target, so it is removed before the view reference is dropped.
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;

    this.target = null;
  }
}
