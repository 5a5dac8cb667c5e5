/*
 * Connects MineAddressListActivity's view fields and click handler to the views of a layout. The
 * constructor looks up three required views and routes clicks on ll_bottom and ll_back to
 * OnClickView through debouncing listeners. unbind reverses all of this.
 */
package com.lanrovio.chsfrontclient.ui.V3.MineAddressList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chsfrontclient.R;

public class MineAddressListActivity_ViewBinding<T extends MineAddressListActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the ll_bottom view so unbind can remove its click listener.
   */
  private View view2131296879;

  /**
   * Holds the ll_back view so unbind can remove its click listener.
   */
  private View view2131296876;

  @UiThread
  public MineAddressListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.recy_address = Utils.findRequiredViewAsType(source, R.id.recy_address, "field 'recy_address'", RecyclerView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'OnClickView'");
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view2131296876 = view;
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
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recy_address = null;
    target.tv_back = null;
    target.sm_content = null;

    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;

    this.target = null;
  }
}
