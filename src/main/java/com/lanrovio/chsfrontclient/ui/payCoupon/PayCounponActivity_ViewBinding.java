/*
 * ButterKnife binding for the coupon screen. The constructor looks up the required list and title
 * views, assigns them to the activity's fields and attaches debounced click listeners to the back
 * and "don't use" rows, both of which call OnClickView. unbind reverses this: it clears the fields
 * and listeners, then drops the target.
 */
package com.lanrovio.chsfrontclient.ui.payCoupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class PayCounponActivity_ViewBinding<T extends PayCounponActivity> implements Unbinder {
  protected T target;

  private View llBackView;

  private View llUseNoView;

  @UiThread
  public PayCounponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view ID is missing from the layout or has another type,
    // naming the field in the message.
    target.mRcvCouponInner = Utils.findRequiredViewAsType(source, R.id.rcv_coupon_inner, "field 'mRcvCouponInner'", RecyclerView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    llBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so back() is not triggered twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_use_no, "method 'OnClickView'");
    llUseNoView = view;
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
    // A second unbind call fails here, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcvCouponInner = null;
    target.tv_back = null;

    // Removing the listeners stops views that outlive the binding from calling into the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llUseNoView.setOnClickListener(null);
    llUseNoView = null;

    this.target = null;
  }
}
