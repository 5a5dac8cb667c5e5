/*
 * Connects Mine1Fragment to its layout and undoes that connection later. The constructor looks up
 * the four view fields by id and assigns them to the fragment. It then attaches a click listener
 * to each of the twelve entry views, each forwarding to OnClickView, and keeps a reference to each
 * view. unbind reverses all of it, so it must come after the constructor and only once.
 */
package com.lanrovio.chsfrontclient.ui.V2.mine1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsfrontclient.R;

/**
 * Holds the target fragment plus each clickable view so unbind can later remove its listener.
 */
public class Mine1Fragment_ViewBinding<T extends Mine1Fragment> implements Unbinder {
  protected T target;

  private View rlUserMessageView;

  private View llCouponView;

  private View llAllOrderView;

  private View llOrderUnfinishView;

  private View llOrderFinishView;

  private View llOrderRefundView;

  private View llAboutWeView;

  private View llApplyHeadView;

  private View llSetView;

  private View llApplySupplierView;

  private View llBargainView;

  private View llInviteView;

  @UiThread
  public Mine1Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tv_red_packet_count = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_count, "field 'tv_red_packet_count'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.mStatusBar = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'mStatusBar'");
    // Each entry view is kept in its own field before its listener is set, because unbind needs
    // the same view to remove that listener.
    view = Utils.findRequiredView(source, R.id.rl_user_message, "method 'OnClickView'");
    rlUserMessageView = view;
    // The debouncing listener drops further clicks until its posted re-enable runs, so a quick
    // double tap reaches OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'OnClickView'");
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_order, "method 'OnClickView'");
    llAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_unfinish, "method 'OnClickView'");
    llOrderUnfinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_finish, "method 'OnClickView'");
    llOrderFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_refund, "method 'OnClickView'");
    llOrderRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_we, "method 'OnClickView'");
    llAboutWeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_apply_head, "method 'OnClickView'");
    llApplyHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set, "method 'OnClickView'");
    llSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_apply_supplier, "method 'OnClickView'");
    llApplySupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bargain, "method 'OnClickView'");
    llBargainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite, "method 'OnClickView'");
    llInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields and removes every click listener so the views no longer
   * reach the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_red_packet_count = null;
    target.iv_header = null;
    target.tv_username = null;
    target.mStatusBar = null;

    rlUserMessageView.setOnClickListener(null);
    rlUserMessageView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    llAllOrderView.setOnClickListener(null);
    llAllOrderView = null;
    llOrderUnfinishView.setOnClickListener(null);
    llOrderUnfinishView = null;
    llOrderFinishView.setOnClickListener(null);
    llOrderFinishView = null;
    llOrderRefundView.setOnClickListener(null);
    llOrderRefundView = null;
    llAboutWeView.setOnClickListener(null);
    llAboutWeView = null;
    llApplyHeadView.setOnClickListener(null);
    llApplyHeadView = null;
    llSetView.setOnClickListener(null);
    llSetView = null;
    llApplySupplierView.setOnClickListener(null);
    llApplySupplierView = null;
    llBargainView.setOnClickListener(null);
    llBargainView = null;
    llInviteView.setOnClickListener(null);
    llInviteView = null;

    // Clearing target last marks the binding as released for the check above.
    this.target = null;
  }
}
