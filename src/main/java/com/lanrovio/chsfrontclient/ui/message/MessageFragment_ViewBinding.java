/*
 * Binds MessageFragment's WebView and login text, wiring clicks on the text to onClickView; unbind
 * clears all of these and allows only one unbind.
 */
package com.lanrovio.chsfrontclient.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
  protected T target;

  private View view_tv_login;

  @UiThread
  public MessageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    // tv_login is required, so a layout without it fails here with the message naming the field
    // and its method.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClickView'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    view_tv_login = view;
    // Debouncing drops rapid repeat taps, so a double tap does not open the login page twice.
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
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.web_view = null;
    target.tv_login = null;

    // The listener is removed before the view reference is dropped, so the view no longer calls
    // back into the fragment.
    view_tv_login.setOnClickListener(null);
    view_tv_login = null;

    this.target = null;
  }
}
