/*
 * Connects SelectAddressActivity to its layout. Three views go into the activity's fields, and
 * clicks on ll_back and ll_search both reach onClickView, which tells them apart by id. unbind()
 * reverses all of this and may run only once.
 */
package com.lanrovio.chsfrontclient.ui.selectAddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class SelectAddressActivity_ViewBinding<T extends SelectAddressActivity> implements Unbinder {
  protected T target;

  private View view_ll_back;

  private View view_ll_search;

  @UiThread
  public SelectAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the layout lacks the id or the view has a
    // different type.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.recy_village = Utils.findRequiredViewAsType(source, R.id.recy_village, "field 'recy_village'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickView'");
    view_ll_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // ll_search is kept here only for unbind(); the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClickView'");
    view_ll_search = view;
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
    // Calling unbind() a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.tv_location = null;
    target.recy_village = null;

    // Removing the listeners drops their references to the activity, which they capture as target.
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_ll_search.setOnClickListener(null);
    view_ll_search = null;

    this.target = null;
  }
}
