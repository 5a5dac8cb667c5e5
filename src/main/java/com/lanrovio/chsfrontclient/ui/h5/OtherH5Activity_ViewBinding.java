/*
 * Connects OtherH5Activity's title and web view fields and its back-button click to the views of
 * the inflated layout, and clears them again on unbind.
 */
package com.lanrovio.chsfrontclient.ui.h5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class OtherH5Activity_ViewBinding<T extends OtherH5Activity> implements Unbinder {
  protected T target;

  private View view_ll_back;

  @UiThread
  public OtherH5Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the layout lacks the id or holds another view type
    // there.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view_ll_back = view;
    // The debouncing listener drops a repeat click that arrives before the first has been handled,
    // so one tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws. The fields and the listener are cleared so that the back view no
    // longer holds the activity through its listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.web_view = null;

    view_ll_back.setOnClickListener(null);
    view_ll_back = null;

    this.target = null;
  }
}
