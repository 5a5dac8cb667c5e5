/*
 * Binds the settings screen to a SettingActivity through ButterKnife. The constructor finds each
 * required view in the source view, fills the two TextView fields and puts a debouncing click
 * listener on four views, all of which call target.onClickView. unbind undoes all of that, and it
 * can run only once per binding.
 */
package com.lanrovio.chsfrontclient.ui.mine_set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach this view's listener; the same holds for the three view fields
   * below.
   */
  private View view_tv_logout;

  private View view_ll_back;

  private View view_rl_user_message;

  private View view_rl_about;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if tv_back is missing or is not a
    // TextView, so a layout mismatch shows up at bind time.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    // tv_logout is both a field and a click source, so the found view is cast into the field and
    // also stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onClickView'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    view_tv_logout = view;
    // DebouncingOnClickListener ignores a click that comes too soon after one it just handled, so
    // a quick double tap does not reach onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // These three views have no field. onClickView gets the clicked view from all four listeners,
    // so it has to tell them apart by id.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickView'");
    view_ll_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_message, "method 'onClickView'");
    view_rl_user_message = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onClickView'");
    view_rl_about = view;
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
    // target is set to null at the end of the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.tv_logout = null;

    // The anonymous listeners capture target, so removing them before the views are dropped stops
    // the views from holding the activity.
    view_tv_logout.setOnClickListener(null);
    view_tv_logout = null;
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_rl_user_message.setOnClickListener(null);
    view_rl_user_message = null;
    view_rl_about.setOnClickListener(null);
    view_rl_about = null;

    this.target = null;
  }
}
