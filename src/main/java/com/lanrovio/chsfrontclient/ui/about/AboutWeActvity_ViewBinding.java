/*
 * Binds the about layout to AboutWeActvity. The constructor finds each required view, casts
 * rl_service into its field, and attaches a DebouncingOnClickListener to six views that all
 * forward to OnClickView. The views are kept in fields so that unbind can detach each listener and
 * drop the references. unbind may run only once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.lanrovio.chsfrontclient.ui.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class AboutWeActvity_ViewBinding<T extends AboutWeActvity> implements Unbinder {
  protected T target;

  private View serviceView;

  private View backView;

  private View jjView;

  private View phoneView;

  private View updateView;

  private View concealView;

  @UiThread
  public AboutWeActvity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_service, "field 'rl_service' and method 'OnClickView'");
    target.rl_service = Utils.castView(view, R.id.rl_service, "field 'rl_service'", RelativeLayout.class);
    serviceView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not start
    // two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Views bound only for clicks get no target field, just a saved reference for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClickView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jj, "method 'OnClickView'");
    jjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'OnClickView'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update, "method 'OnClickView'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_conceal, "method 'OnClickView'");
    concealView = view;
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
    // Reading target into a local first lets the cleared check run before any field is touched.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_service = null;

    serviceView.setOnClickListener(null);
    serviceView = null;
    backView.setOnClickListener(null);
    backView = null;
    jjView.setOnClickListener(null);
    jjView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    concealView.setOnClickListener(null);
    concealView = null;

    // Clearing target last is what makes a second unbind fail the check above.
    this.target = null;
  }
}
