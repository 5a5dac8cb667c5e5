/*
 * Binds MineFragment's views from its inflated layout. The constructor looks up the header, name,
 * banner and user message views into the fragment's fields and attaches click listeners to eight
 * rows, each forwarding to OnClickView. It keeps its own reference to every clickable row so
 * unbind can detach those listeners, null the fragment's fields and drop the target. unbind works
 * once; a second call throws.
 */
package com.lanrovio.chsfrontclient.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsfrontclient.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Set to null by unbind, which uses that null as its already-cleared marker.
   */
  protected T target;

  private View rlUserMessageView;

  private View rlMineSetView;

  private View rlMineCouponView;

  private View llAllOrderView;

  private View llOrderUnfinishView;

  private View llOrderFinishView;

  private View llOrderRefundView;

  private View rlMineAboutView;

  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted description names the field in that failure message.
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvName'", TextView.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    // This row is both a field and a click target, so it is found once as a plain View, then cast,
    // with a description naming both uses.
    view = Utils.findRequiredView(source, R.id.rl_user_message, "field 'rl_user_message' and method 'OnClickView'");
    target.rl_user_message = Utils.castView(view, R.id.rl_user_message, "field 'rl_user_message'", RelativeLayout.class);
    rlUserMessageView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so a quick
    // double tap does not run OnClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The remaining rows are click targets only; their views are kept in private fields here
    // rather than on the fragment.
    view = Utils.findRequiredView(source, R.id.rl_mine_set, "method 'OnClickView'");
    rlMineSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_coupon, "method 'OnClickView'");
    rlMineCouponView = view;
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
    view = Utils.findRequiredView(source, R.id.rl_mine_about, "method 'OnClickView'");
    rlMineAboutView = view;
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
    // Once the first call has nulled target, any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvHeader = null;
    target.mTvName = null;
    target.iv_banner = null;
    target.rl_user_message = null;

    // Clearing each stored view's listener removes that view's path back to the fragment through
    // target.
    rlUserMessageView.setOnClickListener(null);
    rlUserMessageView = null;
    rlMineSetView.setOnClickListener(null);
    rlMineSetView = null;
    rlMineCouponView.setOnClickListener(null);
    rlMineCouponView = null;
    llAllOrderView.setOnClickListener(null);
    llAllOrderView = null;
    llOrderUnfinishView.setOnClickListener(null);
    llOrderUnfinishView = null;
    llOrderFinishView.setOnClickListener(null);
    llOrderFinishView = null;
    llOrderRefundView.setOnClickListener(null);
    llOrderRefundView = null;
    rlMineAboutView.setOnClickListener(null);
    rlMineAboutView = null;

    // Cleared last so the null check at the top catches any later call.
    this.target = null;
  }
}
