/*
 * Binds the fragment's two @BindView fields to views found by id in the inflated layout;
 * findRequiredViewAsType fails if an id is missing or has the wrong type. unbind nulls both fields
 * and the target, so a second unbind throws IllegalStateException.
 */
package com.lanrovio.chsfrontclient.ui.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chsfrontclient.R;

public class CouponInnerFragment_ViewBinding<T extends CouponInnerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CouponInnerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRcvCouponInner = Utils.findRequiredViewAsType(source, R.id.rcv_coupon_inner, "field 'mRcvCouponInner'", RecyclerView.class);
    target.smOrderInner = Utils.findRequiredViewAsType(source, R.id.sm_order_inner, "field 'smOrderInner'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcvCouponInner = null;
    target.smOrderInner = null;

    this.target = null;
  }
}
