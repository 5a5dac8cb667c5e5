/*
 * Connects LoginActivity's back-title field and five clickable views to the inflated layout,
 * routes every click to the single onViewClicked, and undoes all of it on unbind.
 */
package com.lanrovio.chsfrontclient.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Each clicked view is kept in a field so that unbind can remove its listener.
   */
  private View view_ll_back;

  private View view_tv_csh_service;

  private View view_ll_phone;

  private View view_ll_wechat;

  private View view_tv_conceal;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails at once when the layout lacks tv_back or the view is not a TextView; the same holds
    // for each required view below.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view_ll_back = view;
    // All five listeners call the same method, which must tell them apart by view id. Debouncing
    // drops a second click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_csh_service, "method 'onViewClicked'");
    view_tv_csh_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    view_ll_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    view_ll_wechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_conceal, "method 'onViewClicked'");
    view_tv_conceal = view;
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
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;

    // Listeners are removed before the fields are nulled, so the views stop holding the activity
    // through their listeners.
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_tv_csh_service.setOnClickListener(null);
    view_tv_csh_service = null;
    view_ll_phone.setOnClickListener(null);
    view_ll_phone = null;
    view_ll_wechat.setOnClickListener(null);
    view_ll_wechat = null;
    view_tv_conceal.setOnClickListener(null);
    view_tv_conceal = null;

    // Clearing target last makes any later unbind fail at the check above.
    this.target = null;
  }
}
