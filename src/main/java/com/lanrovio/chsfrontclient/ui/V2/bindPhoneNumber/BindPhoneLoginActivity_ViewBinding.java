package com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanrovio.baselib.views.PwdOrClearEditText;

import com.lanrovio.chsfrontclient.R;

/**
 * Binds the phone-binding login screen's views to the activity's fields and sends clicks on four
 * views to its single onViewClicked handler. The constructor looks up each required view and
 * throws if one is missing or has the wrong type. It keeps the clickable views so unbind can
 * detach their listeners. unbind clears every field, listener and the target, so a second call
 * throws.
 */
public class BindPhoneLoginActivity_ViewBinding<T extends BindPhoneLoginActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here because rl_getcode, ll_back and tv_service have no field on
   * the activity, only a click binding.
   */
  private View view_tv_login;

  private View view_rl_getcode;

  private View view_ll_back;

  private View view_tv_service;

  @UiThread
  public BindPhoneLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not the given class; the
    // quoted text names the field in that error.
    target.tvGetcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", PwdOrClearEditText.class);
    target.tvUserpwd = Utils.findRequiredViewAsType(source, R.id.tv_userpwd, "field 'tvUserpwd'", PwdOrClearEditText.class);
    target.tv_bind_title = Utils.findRequiredViewAsType(source, R.id.tv_bind_title, "field 'tv_bind_title'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_login_gray = Utils.findRequiredViewAsType(source, R.id.tv_login_gray, "field 'tv_login_gray'", TextView.class);
    // tv_login is both a field and a click source, so it is found once and then cast instead of
    // being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    view_tv_login = view;
    // DebouncingOnClickListener suppresses a rapid repeat click. All four views call the same
    // method, which has to tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // This guard stops a second unbind from running on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGetcode = null;
    target.tvUsername = null;
    target.tvUserpwd = null;
    target.tv_bind_title = null;
    target.tv_back = null;
    target.tv_login = null;
    target.tv_login_gray = null;

    // Detaching the listeners stops the views from calling into the activity after unbinding.
    view_tv_login.setOnClickListener(null);
    view_tv_login = null;
    view_rl_getcode.setOnClickListener(null);
    view_rl_getcode = null;
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_tv_service.setOnClickListener(null);
    view_tv_service = null;

    this.target = null;
  }
}
