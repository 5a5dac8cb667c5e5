/*
 * Connects RiderEvalutionActivity's annotated fields and click method to views found under a given
 * root. The constructor looks up each required view by id, assigns it to the target, and wires the
 * sure and back views to OnClickView through debouncing listeners. unbind reverses all of this,
 * clearing the fields and listeners, and can run only once.
 */
package com.lanrovio.chsfrontclient.ui.V3.riderEvaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.view.flowlayout.TagFlowLayout;

public class RiderEvalutionActivity_ViewBinding<T extends RiderEvalutionActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the sure view so unbind can detach its listener.
   */
  private View view2131298076;

  /**
   * Holds the back view so unbind can detach its listener.
   */
  private View view2131296876;

  @UiThread
  public RiderEvalutionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the
    // description string names the field in that error.
    target.iv_delivery_head = Utils.findRequiredViewAsType(source, R.id.iv_delivery_head, "field 'iv_delivery_head'", CircleImageView.class);
    target.tv_rider_name = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tv_rider_name'", TextView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.recy_expression = Utils.findRequiredViewAsType(source, R.id.recy_expression, "field 'recy_expression'", RecyclerView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout_commend_evalution, "field 'mFlowLayout'", TagFlowLayout.class);
    target.tv_edit_num = Utils.findRequiredViewAsType(source, R.id.tv_edit_num, "field 'tv_edit_num'", TextView.class);
    target.rl_edit_content = Utils.findRequiredViewAsType(source, R.id.rl_edit_content, "field 'rl_edit_content'", RelativeLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'OnClickView'");
    view2131298076 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before passing the view to
    // OnClickView, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_delivery_head = null;
    target.tv_rider_name = null;
    target.tv_send_time = null;
    target.recy_expression = null;
    target.mFlowLayout = null;
    target.tv_edit_num = null;
    target.rl_edit_content = null;
    target.et_content = null;
    target.tv_back = null;

    // Detaching the listeners stops the views from referring back to this binding and its
    // activity.
    view2131298076.setOnClickListener(null);
    view2131298076 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;

    this.target = null;
  }
}
