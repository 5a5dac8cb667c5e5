/*
 * Connects a coupon row holder to its inflated layout. The constructor looks up eleven views in
 * the source view by resource id, checks each one against its expected widget class and stores it
 * in the holder field of the same name. unbind later sets those fields back to null so the holder
 * no longer references the views. ButterKnife.bind in the holder's constructor finds this class
 * through its name.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class PayCouponListAdapter$CouponListHolder_ViewBinding<T extends PayCouponListAdapter.CouponListHolder> implements Unbinder {
  protected T target;

  /**
   * Runs on the main thread. findRequiredViewAsType throws IllegalStateException when an id is
   * absent from source or the view is not of the given class, and the quoted field name appears in
   * that message. A layout that lacks any of these ids therefore fails as soon as the holder is
   * created, not later when a row is bound.
   */
  @UiThread
  public PayCouponListAdapter$CouponListHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.tv_coupon_condition = Utils.findRequiredViewAsType(source, R.id.tv_coupon_condition, "field 'tv_coupon_condition'", TextView.class);
    target.tv_coupon_title = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tv_coupon_title'", TextView.class);
    target.tv_coupon_vaildtime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_vaildtime, "field 'tv_coupon_vaildtime'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tv_coupon_remind = Utils.findRequiredViewAsType(source, R.id.tv_coupon_remind, "field 'tv_coupon_remind'", TextView.class);
    target.iv_redpacket_label = Utils.findRequiredViewAsType(source, R.id.iv_redpacket_label, "field 'iv_redpacket_label'", ImageView.class);
    target.tv_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
    target.tv_coupon_double_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_double_money, "field 'tv_coupon_double_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and this.target is nulled at the end, so a second unbind
    // finds null and throws. @CallSuper obliges any overriding subclass to call this method.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_coupon = null;
    target.tv_coupon_price = null;
    target.tv_coupon_condition = null;
    target.tv_coupon_title = null;
    target.tv_coupon_vaildtime = null;
    target.tv_time = null;
    target.iv_select = null;
    target.tv_coupon_remind = null;
    target.iv_redpacket_label = null;
    target.tv_coupon_money = null;
    target.tv_coupon_double_money = null;

    this.target = null;
  }
}
