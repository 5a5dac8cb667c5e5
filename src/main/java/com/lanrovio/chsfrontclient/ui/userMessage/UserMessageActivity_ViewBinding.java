/*
 * Butter Knife binding for UserMessageActivity. The constructor finds the required views in the
 * source view, assigns the activity's four view fields, and attaches debounced click listeners to
 * the header, back, save and bind-WeChat views, all of which call onClickView. The clickable views
 * are kept in fields so that unbind() can remove their listeners. unbind() clears the activity's
 * fields and listeners and may run only once; a second call throws.
 */
package com.lanrovio.chsfrontclient.ui.userMessage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanrovio.baselib.views.CircleImageView;

import com.lanrovio.chsfrontclient.R;

public class UserMessageActivity_ViewBinding<T extends UserMessageActivity> implements Unbinder {
  protected T target;

  private View view_ll_back;

  private View view_tv_save;

  private View view_rl_bind_wx;

  private View view_iv_header;

  @UiThread
  public UserMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    // iv_header is both a field and a click target, so the view is found once, cast for the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'iv_header' and method 'onClickView'");
    target.iv_header = Utils.castView(view, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    view_iv_header = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // debounced, so rapid taps don't run onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.edit_nickname = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'edit_nickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickView'");
    view_ll_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClickView'");
    view_tv_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind_wx, "method 'onClickView'");
    view_rl_bind_wx = view;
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
    // target doubles as the bound flag, because it is null only after unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.iv_header = null;
    target.tv_phone = null;
    target.edit_nickname = null;

    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_tv_save.setOnClickListener(null);
    view_tv_save = null;
    view_rl_bind_wx.setOnClickListener(null);
    view_rl_bind_wx = null;
    view_iv_header.setOnClickListener(null);
    view_iv_header = null;

    // Clearing this last makes any later unbind() hit the check above.
    this.target = null;
  }
}
