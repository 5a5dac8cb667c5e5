/*
 * Butter Knife binding for the refund activity: the constructor finds each required view in source
 * by id, stores it in the activity's fields, and gives five views debouncing click listeners that
 * all call target.OnClickView with the clicked view. The clickable views are also kept in this
 * object's private fields so that unbind can detach their listeners later. unbind clears the
 * activity's view fields, removes the listeners and drops target; after that the binding cannot be
 * used again. The constructor is marked @UiThread because it touches views.
 */
package com.lanrovio.chsfrontclient.ui.V3.refundSelectProduct3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class RefundSelectProduct3Activity_ViewBinding<T extends RefundSelectProduct3Activity> implements Unbinder {
  /**
   * The activity being bound; it becomes null in unbind, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * These five fields exist only so unbind can reach the clickable views; ll_back, rl_cause,
   * tv_submit and rl_express have no field in the activity at all.
   */
  private View view_iv_add_photo;

  private View view_ll_back;

  private View view_rl_cause;

  private View view_tv_submit;

  private View view_rl_express;

  @UiThread
  public RefundSelectProduct3Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.recy_goods = Utils.findRequiredViewAsType(source, R.id.recy_goods, "field 'recy_goods'", RecyclerView.class);
    target.tv_cause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tv_cause'", TextView.class);
    target.tv_refund_money = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tv_refund_money'", TextView.class);
    target.tv_refund_way = Utils.findRequiredViewAsType(source, R.id.tv_refund_way, "field 'tv_refund_way'", TextView.class);
    target.edit_description = Utils.findRequiredViewAsType(source, R.id.edit_description, "field 'edit_description'", EditText.class);
    target.ll_photos = Utils.findRequiredViewAsType(source, R.id.ll_photos, "field 'll_photos'", LinearLayout.class);
    target.ll_express = Utils.findRequiredViewAsType(source, R.id.ll_express, "field 'll_express'", LinearLayout.class);
    target.tv_express = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tv_express'", TextView.class);
    target.edit_express_no = Utils.findRequiredViewAsType(source, R.id.edit_express_no, "field 'edit_express_no'", EditText.class);
    // iv_add_photo is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and that same View receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_add_photo, "field 'iv_add_photo' and method 'OnClickView'");
    target.iv_add_photo = Utils.castView(view, R.id.iv_add_photo, "field 'iv_add_photo'", ImageView.class);
    view_iv_add_photo = view;
    // DebouncingOnClickListener drops a click that comes too soon after another; all five
    // listeners call the single OnClickView, which receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view_ll_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cause, "method 'OnClickView'");
    view_rl_cause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'OnClickView'");
    view_tv_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_express, "method 'OnClickView'");
    view_rl_express = view;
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
    T target = this.target;
    // A second unbind throws instead of silently touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.recy_goods = null;
    target.tv_cause = null;
    target.tv_refund_money = null;
    target.tv_refund_way = null;
    target.edit_description = null;
    target.ll_photos = null;
    target.iv_add_photo = null;
    target.ll_express = null;
    target.tv_express = null;
    target.edit_express_no = null;

    // Each listener is detached before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable through the views.
    view_iv_add_photo.setOnClickListener(null);
    view_iv_add_photo = null;
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_rl_cause.setOnClickListener(null);
    view_rl_cause = null;
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
    view_rl_express.setOnClickListener(null);
    view_rl_express = null;

    this.target = null;
  }
}
