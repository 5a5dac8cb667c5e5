/*
 * Connects the activity's layout views to its fields when constructed with the activity and its
 * root view. Five views get debounced click listeners that all call the activity's OnClickView,
 * which tells them apart by view id. The fields holding those clickable views exist so unbind can
 * detach the listeners later. unbind nulls every field and listener and may run only once.
 */
package com.lanrovio.chsfrontclient.ui.productPay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsfrontclient.R;

public class ProductPayActivity_ViewBinding<T extends ProductPayActivity> implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * The view fields below each keep one view that got a click listener, so unbind can remove that
   * listener.
   */
  private View view2131296723;

  private View view2131297386;

  private View view2131297432;

  private View view2131297744;

  private View view2131296876;

  @UiThread
  public ProductPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or has another view type.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_headName = Utils.findRequiredViewAsType(source, R.id.tv_headName, "field 'tv_headName'", TextView.class);
    target.tv_headAddress = Utils.findRequiredViewAsType(source, R.id.tv_headAddress, "field 'tv_headAddress'", TextView.class);
    // The view is found first and cast afterward so the same reference can also be stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'iv_phone' and method 'OnClickView'");
    target.iv_phone = Utils.castView(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    view2131296723 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the last one, so a fast
    // double tap calls OnClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.et_take_name = Utils.findRequiredViewAsType(source, R.id.et_take_name, "field 'et_take_name'", PwdOrClearEditText.class);
    target.et_take_phone = Utils.findRequiredViewAsType(source, R.id.et_take_phone, "field 'et_take_phone'", PwdOrClearEditText.class);
    target.tv_product_address = Utils.findRequiredViewAsType(source, R.id.tv_product_address, "field 'tv_product_address'", TextView.class);
    target.recy_list = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recy_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rl_coupon' and method 'OnClickView'");
    target.rl_coupon = Utils.castView(view, R.id.rl_coupon, "field 'rl_coupon'", RelativeLayout.class);
    view2131297386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_coupon_alert = Utils.findRequiredViewAsType(source, R.id.tv_coupon_alert, "field 'tv_coupon_alert'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_note, "field 'rl_note' and method 'OnClickView'");
    target.rl_note = Utils.castView(view, R.id.rl_note, "field 'rl_note'", RelativeLayout.class);
    view2131297432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.tv_price_all = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tv_price_all'", TextView.class);
    target.tv_price_pay = Utils.findRequiredViewAsType(source, R.id.tv_price_pay, "field 'tv_price_pay'", TextView.class);
    target.tv_coupon_price_all = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price_all, "field 'tv_coupon_price_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'OnClickView'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    // ll_back has no field on the activity; it is bound only for its click listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view2131296876 = view;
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
    // A second unbind throws IllegalStateException because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding views after unbinding.
    target.tv_back = null;
    target.iv_head = null;
    target.tv_headName = null;
    target.tv_headAddress = null;
    target.iv_phone = null;
    target.et_take_name = null;
    target.et_take_phone = null;
    target.tv_product_address = null;
    target.recy_list = null;
    target.rl_coupon = null;
    target.tv_coupon_alert = null;
    target.rl_note = null;
    target.tv_coupon_price = null;
    target.tv_price_all = null;
    target.tv_price_pay = null;
    target.tv_coupon_price_all = null;
    target.tv_buy = null;
    target.tv_note = null;

    // Removing each listener stops the views from calling into the activity once it is unbound.
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131297386.setOnClickListener(null);
    view2131297386 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;

    this.target = null;
  }
}
