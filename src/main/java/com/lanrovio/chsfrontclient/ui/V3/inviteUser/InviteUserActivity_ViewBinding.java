/*
 * Binds the invite screen's code input to its field and routes taps on back and confirm to
 * onClickView; unbind removes both listeners and the field reference and may run only once.
 */
package com.lanrovio.chsfrontclient.ui.V3.inviteUser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class InviteUserActivity_ViewBinding<T extends InviteUserActivity> implements Unbinder {
  protected T target;

  private View view_ll_back;

  private View view_tv_sure;

  @UiThread
  public InviteUserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_invite_code = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'et_invite_code'", EditText.class);
    // Back and confirm share onClickView, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickView'");
    view_ll_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClickView'");
    view_tv_sure = view;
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
    // A second unbind throws, as the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_invite_code = null;

    // Detaching the listeners stops the views from holding the activity after unbind.
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_tv_sure.setOnClickListener(null);
    view_tv_sure = null;

    this.target = null;
  }
}
