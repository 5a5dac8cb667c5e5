/*
 * Binds a SelectInviteUserActivity to a layout holding two parallel sets of views, suffixed old
 * and new, each with an invite-code text, a CircleImageView header, a name and a selection icon.
 * The constructor fills eight view fields on the activity. It attaches debounced click listeners
 * to six views, and every one calls the same target.onClickView, so the activity must tell clicks
 * apart by view id. unbind clears the fields, detaches the six listeners and drops target; calling
 * it twice throws.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectInviteUser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanrovio.baselib.views.CircleImageView;

import com.lanrovio.chsfrontclient.R;

public class SelectInviteUserActivity_ViewBinding<T extends SelectInviteUserActivity> implements Unbinder {
  protected T target;

  /**
   * The six private view references exist only so unbind can remove the listeners set here; two of
   * these views are also stored in target fields.
   */
  private View view_iv_select_old;

  private View view_iv_select_new;

  private View view_ll_back;

  private View view_tv_login;

  private View view_rl_old;

  private View view_rl_new;

  @UiThread
  public SelectInviteUserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, so each private field is assigned from it before
    // the next lookup overwrites it.
    View view;
    target.tv_invite_code_old = Utils.findRequiredViewAsType(source, R.id.tv_invite_code_old, "field 'tv_invite_code_old'", TextView.class);
    target.iv_header_old = Utils.findRequiredViewAsType(source, R.id.iv_header_old, "field 'iv_header_old'", CircleImageView.class);
    target.tv_name_old = Utils.findRequiredViewAsType(source, R.id.tv_name_old, "field 'tv_name_old'", TextView.class);
    target.tv_invite_code_new = Utils.findRequiredViewAsType(source, R.id.tv_invite_code_new, "field 'tv_invite_code_new'", TextView.class);
    target.iv_header_new = Utils.findRequiredViewAsType(source, R.id.iv_header_new, "field 'iv_header_new'", CircleImageView.class);
    target.tv_name_new = Utils.findRequiredViewAsType(source, R.id.tv_name_new, "field 'tv_name_new'", TextView.class);
    // The selection icons are both fields and click sources, so one required lookup is cast into
    // the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_select_old, "field 'iv_select_old' and method 'onClickView'");
    target.iv_select_old = Utils.castView(view, R.id.iv_select_old, "field 'iv_select_old'", ImageView.class);
    view_iv_select_old = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has posted back. That
    // gate is shared with the other debounced views, so two rapid taps on different bound views do
    // not both reach onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_new, "field 'iv_select_new' and method 'onClickView'");
    target.iv_select_new = Utils.castView(view, R.id.iv_select_new, "field 'iv_select_new'", ImageView.class);
    view_iv_select_new = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The back row, login text and two container rows have no field in the activity; they are
    // looked up only to receive the shared click handler.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickView'");
    view_ll_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClickView'");
    view_tv_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_old, "method 'onClickView'");
    view_rl_old = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new, "method 'onClickView'");
    view_rl_new = view;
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
    // target is nulled at the end of unbind, so a repeated call fails here instead of
    // dereferencing the already cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_invite_code_old = null;
    target.iv_header_old = null;
    target.tv_name_old = null;
    target.tv_invite_code_new = null;
    target.iv_header_new = null;
    target.tv_name_new = null;
    target.iv_select_old = null;
    target.iv_select_new = null;

    // Listeners are detached before the references are dropped. The views then stop holding the
    // activity through the anonymous listener classes, which capture target.
    view_iv_select_old.setOnClickListener(null);
    view_iv_select_old = null;
    view_iv_select_new.setOnClickListener(null);
    view_iv_select_new = null;
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_tv_login.setOnClickListener(null);
    view_tv_login = null;
    view_rl_old.setOnClickListener(null);
    view_rl_old = null;
    view_rl_new.setOnClickListener(null);
    view_rl_new = null;

    this.target = null;
  }
}
