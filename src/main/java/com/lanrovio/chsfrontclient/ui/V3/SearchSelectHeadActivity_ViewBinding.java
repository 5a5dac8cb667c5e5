/*
 * Butter Knife binding for SearchSelectHeadActivity. The constructor looks up three views into the
 * activity's fields and wires two views to onClickView through debouncing listeners, and unbind
 * reverses all of it. The two click views are kept in fields so that unbind can remove their
 * listeners.
 */
package com.lanrovio.chsfrontclient.ui.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class SearchSelectHeadActivity_ViewBinding<T extends SearchSelectHeadActivity> implements Unbinder {
  protected T target;

  private View view_ll_back;

  private View view_tv_update_address;

  @UiThread
  public SearchSelectHeadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing from the layout or the view is of another type; the quoted text
    // names the field in that error.
    target.recy_head = Utils.findRequiredViewAsType(source, R.id.recy_head, "field 'recy_head'", RecyclerView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_position_text = Utils.findRequiredViewAsType(source, R.id.tv_position_text, "field 'tv_position_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickView'");
    view_ll_back = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_address, "method 'onClickView'");
    view_tv_update_address = view;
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
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recy_head = null;
    target.tv_back = null;
    target.tv_position_text = null;

    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_tv_update_address.setOnClickListener(null);
    view_tv_update_address = null;

    // Clearing target last marks the binding as released.
    this.target = null;
  }
}
