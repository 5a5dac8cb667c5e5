/*
 * Binds the annotated view fields of CouponProductActivity from the inflated layout and wires the
 * two clickable views, rl_shopcart and tv_back, to OnClickView through debouncing listeners. The
 * constructor looks up each required view by id, failing with the quoted field description when a
 * view is missing or has the wrong type. unbind() reverses this by nulling the fields, detaching
 * both listeners and clearing target, so a second unbind throws IllegalStateException.
 */
package com.lanrovio.chsfrontclient.ui.couponProduct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chsfrontclient.R;

public class CouponProductActivity_ViewBinding<T extends CouponProductActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the cart view so unbind can remove its click listener.
   */
  private View view2131297485;

  /**
   * Holds the back view for the same reason, since it has no field on the activity.
   */
  private View view2131297739;

  @UiThread
  public CouponProductActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.recy_product = Utils.findRequiredViewAsType(source, R.id.recy_product, "field 'recy_product'", RecyclerView.class);
    target.smOrderInner = Utils.findRequiredViewAsType(source, R.id.sm_order_inner, "field 'smOrderInner'", SmartRefreshLayout.class);
    target.tv_goodcarnum = Utils.findRequiredViewAsType(source, R.id.tv_goodcarnum, "field 'tv_goodcarnum'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'container'", RelativeLayout.class);
    View view;
    // rl_shopcart is both a bound field and a click source, so it is fetched once as a View, cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_shopcart, "field 'rl_shopcart' and method 'OnClickView'");
    target.rl_shopcart = Utils.castView(view, R.id.rl_shopcart, "field 'rl_shopcart'", RelativeLayout.class);
    view2131297485 = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // fast double tap reaches OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_coupon_text = Utils.findRequiredViewAsType(source, R.id.tv_coupon_text, "field 'tv_coupon_text'", TextView.class);
    target.tv_validTime = Utils.findRequiredViewAsType(source, R.id.tv_validTime, "field 'tv_validTime'", TextView.class);
    // tv_back gets only a click binding and no field.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'OnClickView'");
    view2131297739 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recy_product = null;
    target.smOrderInner = null;
    target.tv_goodcarnum = null;
    target.container = null;
    target.rl_shopcart = null;
    target.tv_coupon_text = null;
    target.tv_validTime = null;

    // Detaching listeners stops clicks from reaching the activity after its fields are cleared.
    view2131297485.setOnClickListener(null);
    view2131297485 = null;
    view2131297739.setOnClickListener(null);
    view2131297739 = null;

    this.target = null;
  }
}
