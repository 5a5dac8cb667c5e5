/*
 * Binds SearchAddressResultActivity's views and clicks. The constructor looks up four views into
 * the activity's fields and routes clicks on ll_back and tv_search to onClickView. It keeps those
 * two views so unbind() can detach their listeners and null each bound field.
 */
package com.lanrovio.chsfrontclient.ui.searchAddressResult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class SearchAddressResultActivity_ViewBinding<T extends SearchAddressResultActivity> implements Unbinder {
  protected T target;

  private View view_ll_back;

  private View view_tv_search;

  @UiThread
  public SearchAddressResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from the layout or
    // the view has another type, so the layout must hold all four views.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.recy_village = Utils.findRequiredViewAsType(source, R.id.recy_village, "field 'recy_village'", RecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickView'");
    view_ll_back = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // it, so a quick double tap runs onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClickView'");
    view_tv_search = view;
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
    // A second unbind() throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.et_search = null;
    target.recy_village = null;
    target.tv_empty = null;

    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_tv_search.setOnClickListener(null);
    view_tv_search = null;

    this.target = null;
  }
}
