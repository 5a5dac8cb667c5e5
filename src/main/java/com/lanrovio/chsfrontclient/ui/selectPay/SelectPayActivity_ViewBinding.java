/*
 * Wires SelectPayActivity to its layout. The constructor stores twelve views in the activity's
 * fields and routes clicks on rl_alipay, rl_wechat, ll_pay and ll_back to the single OnClickView
 * method, which must tell them apart by id. The four clicked views are also kept here so unbind()
 * can remove their listeners after clearing the fields.
 */
package com.lanrovio.chsfrontclient.ui.selectPay;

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

import com.lanrovio.chsfrontclient.R;

public class SelectPayActivity_ViewBinding<T extends SelectPayActivity> implements Unbinder {
  /**
   * Cleared by unbind(); a null value afterwards marks the binding as already released.
   */
  protected T target;

  /**
   * These four fields exist only so unbind() can reach the views whose listeners it set, including
   * ll_back, which has no activity field.
   */
  private View view_rl_alipay;

  private View view_rl_wechat;

  private View view_ll_pay;

  private View view_ll_back;

  @UiThread
  public SelectPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Plain lookups: each throws IllegalStateException if the id is missing from the layout or the
    // view is not of the stated type.
    target.iv_alipay_select = Utils.findRequiredViewAsType(source, R.id.iv_alipay_select, "field 'iv_alipay_select'", ImageView.class);
    target.iv_select_wechat = Utils.findRequiredViewAsType(source, R.id.iv_select_wechat, "field 'iv_select_wechat'", ImageView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.pay_money = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'pay_money'", TextView.class);
    target.tv_pay_number = Utils.findRequiredViewAsType(source, R.id.tv_pay_number, "field 'tv_pay_number'", TextView.class);
    target.tv_pay_sure_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_sure_price, "field 'tv_pay_sure_price'", TextView.class);
    target.tv_pay_timer = Utils.findRequiredViewAsType(source, R.id.tv_pay_timer, "field 'tv_pay_timer'", TextView.class);
    target.tv_price_title = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tv_price_title'", TextView.class);
    target.img_alipay_tip = Utils.findRequiredViewAsType(source, R.id.img_alipay_tip, "field 'img_alipay_tip'", ImageView.class);
    // A view that is both a field and a click target is found once; castView checks its type
    // before the field is assigned, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rl_alipay' and method 'OnClickView'");
    target.rl_alipay = Utils.castView(view, R.id.rl_alipay, "field 'rl_alipay'", RelativeLayout.class);
    view_rl_alipay = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one is handled, so
    // a double tap on a pay row triggers OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rl_wechat' and method 'OnClickView'");
    target.rl_wechat = Utils.castView(view, R.id.rl_wechat, "field 'rl_wechat'", RelativeLayout.class);
    view_rl_wechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'll_pay' and method 'OnClickView'");
    target.ll_pay = Utils.castView(view, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    view_ll_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // ll_back is needed only for its click, so it is looked up without a type and not stored in
    // the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view_ll_back = view;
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

    // Nulls all twelve activity fields, so the activity drops its references to these views.
    target.rl_alipay = null;
    target.iv_alipay_select = null;
    target.rl_wechat = null;
    target.iv_select_wechat = null;
    target.ll_pay = null;
    target.tv_back = null;
    target.pay_money = null;
    target.tv_pay_number = null;
    target.tv_pay_sure_price = null;
    target.tv_pay_timer = null;
    target.tv_price_title = null;
    target.img_alipay_tip = null;

    // Each listener is removed before the view reference is dropped, since the listener holds
    // target.
    view_rl_alipay.setOnClickListener(null);
    view_rl_alipay = null;
    view_rl_wechat.setOnClickListener(null);
    view_rl_wechat = null;
    view_ll_pay.setOnClickListener(null);
    view_ll_pay = null;
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;

    this.target = null;
  }
}
