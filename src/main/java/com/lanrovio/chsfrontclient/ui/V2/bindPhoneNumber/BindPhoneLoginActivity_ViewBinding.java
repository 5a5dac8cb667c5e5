package com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class BindPhoneLoginActivity_ViewBinding<T extends BindPhoneLoginActivity> implements Unbinder {
  protected T target;

  private View view_rl_getcode;

  private View view_ll_back;

  private View view_tv_login;

  private View view_tv_service;

  @UiThread
  public BindPhoneLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_getcode, "method 'onViewClicked'");
    view_rl_getcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view_ll_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view_tv_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    view_tv_service = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    view_rl_getcode.setOnClickListener(null);
    view_rl_getcode = null;
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_tv_login.setOnClickListener(null);
    view_tv_login = null;
    view_tv_service.setOnClickListener(null);
    view_tv_service = null;

    this.target = null;
  }
}
