/*
 * Connects the activity's annotated view fields to views in its layout and wires the back button's
 * click. The constructor looks up each id in the source view, checks the view's type and stores it
 * on target. unbind() undoes this by clearing every field, removing the click listener and
 * dropping target, and a second unbind() throws.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDetail_riderEvalution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsfrontclient.R;

public class OrderDetailRiderEvalutionActivity_ViewBinding<T extends OrderDetailRiderEvalutionActivity> implements Unbinder {
  /**
   * Kept until unbind(). A null value is how unbind() detects that the bindings were already
   * cleared.
   */
  protected T target;

  /**
   * Held separately from target.llBack so that unbind() can detach its listener after that field
   * has been nulled.
   */
  private View llBackView;

  @UiThread
  public OrderDetailRiderEvalutionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    // ll_back is fetched untyped first because the same view serves both the llBack field and the
    // click handler. castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClickView'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener drops a second click that arrives in quick succession, so a fast
    // double tap calls OnClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // and names the field in the message. Every id below must therefore exist in the bound layout.
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", RelativeLayout.class);
    target.ivDeliveryHead = Utils.findRequiredViewAsType(source, R.id.iv_delivery_head, "field 'ivDeliveryHead'", CircleImageView.class);
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.llRiderInfo = Utils.findRequiredViewAsType(source, R.id.ll_riderInfo, "field 'llRiderInfo'", LinearLayout.class);
    target.llLook = Utils.findRequiredViewAsType(source, R.id.ll_look, "field 'llLook'", LinearLayout.class);
    target.tvUserComment = Utils.findRequiredViewAsType(source, R.id.tv_user_comment, "field 'tvUserComment'", TextView.class);
    target.tvServiceAnswerTime = Utils.findRequiredViewAsType(source, R.id.tv_service_answer_time, "field 'tvServiceAnswerTime'", TextView.class);
    target.rlCommment = Utils.findRequiredViewAsType(source, R.id.rl_commment, "field 'rlCommment'", RelativeLayout.class);
    target.tvUserCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_user_comment_time, "field 'tvUserCommentTime'", TextView.class);
    target.tvPickTime = Utils.findRequiredViewAsType(source, R.id.tv_pickTime, "field 'tvPickTime'", TextView.class);
    target.ivLook = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'ivLook'", ImageView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.tvServiceAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_service_answer_content, "field 'tvServiceAnswerContent'", TextView.class);
    target.ll_service_comment = Utils.findRequiredViewAsType(source, R.id.ll_service_comment, "field 'll_service_comment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard exists because the first unbind() sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.llBack = null;
    target.llHead = null;
    target.ivDeliveryHead = null;
    target.tvRiderName = null;
    target.llRiderInfo = null;
    target.llLook = null;
    target.tvUserComment = null;
    target.tvServiceAnswerTime = null;
    target.rlCommment = null;
    target.tvUserCommentTime = null;
    target.tvPickTime = null;
    target.ivLook = null;
    target.tvLook = null;
    target.tvServiceAnswerContent = null;
    target.ll_service_comment = null;

    // Clears the listener so the view no longer reaches target through the anonymous click
    // listener.
    llBackView.setOnClickListener(null);
    llBackView = null;

    this.target = null;
  }
}
