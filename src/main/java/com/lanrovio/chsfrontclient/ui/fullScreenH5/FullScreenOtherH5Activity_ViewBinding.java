/*
 * Binds the fullscreen H5 activity's WebView: the constructor finds it by id in the given root
 * view and sets the activity's field, and unbind() clears that field and this binding's target.
 */
package com.lanrovio.chsfrontclient.ui.fullScreenH5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class FullScreenOtherH5Activity_ViewBinding<T extends FullScreenOtherH5Activity> implements Unbinder {
  protected T target;

  @UiThread
  public FullScreenOtherH5Activity_ViewBinding(T target, View source) {
    this.target = target;

    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.web_view = null;

    this.target = null;
  }
}
