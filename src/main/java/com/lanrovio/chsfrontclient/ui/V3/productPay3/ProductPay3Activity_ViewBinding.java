/*
 * Binds ProductPay3Activity's layout views to its fields and routes seven clickable views to its
 * single OnClickView handler. The constructor looks everything up under source, and unbind
 * reverses that work. The two address rows are stored both on the activity and here. The other
 * five clickable rows are kept only in this binder's own fields, so that unbind can detach their
 * listeners. The binder holds the activity in target between the two calls, and unbind can succeed
 * only once.
 */
package com.lanrovio.chsfrontclient.ui.V3.productPay3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

/**
 * Generic in T so a binder for a subclass of ProductPay3Activity can extend this one. unbind is
 * marked CallSuper, so such a subclass must call it.
 */
public class ProductPay3Activity_ViewBinding<T extends ProductPay3Activity> implements Unbinder {
  protected T target;

  /**
   * Holds the rl_address_default_none view so unbind can clear its listener after the activity's
   * own field is nulled; the next field does the same for rl_address_default.
   */
  private View view2131297359;

  private View view2131297358;

  /**
   * Holds rl_select_time, which has no activity field, so this is unbind's only handle on it. The
   * fields for tv_buy, ll_back, ll_note and rL_coupon below work the same way.
   */
  private View view2131297476;

  private View view2131297744;

  private View view2131296876;

  private View view2131296959;

  private View view2131297247;

  @UiThread
  public ProductPay3Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message for a missing view, naming both the
    // field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.rl_address_default_none, "field 'rl_address_default_none' and method 'OnClickView'");
    target.rl_address_default_none = Utils.castView(view, R.id.rl_address_default_none, "field 'rl_address_default_none'", RelativeLayout.class);
    view2131297359 = view;
    // Every listener forwards the clicked view to OnClickView, so the activity tells the rows
    // apart by the view's id. The debouncing base ignores a repeat click that arrives before it
    // re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address_default, "field 'rl_address_default' and method 'OnClickView'");
    target.rl_address_default = Utils.castView(view, R.id.rl_address_default, "field 'rl_address_default'", RelativeLayout.class);
    view2131297358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Plain display views are fetched and cast in one step and get no listener.
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.tv_coupon_count = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tv_coupon_count'", TextView.class);
    target.tv_coupon_price_all = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price_all, "field 'tv_coupon_price_all'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.tv_activity_content = Utils.findRequiredViewAsType(source, R.id.tv_activity_content, "field 'tv_activity_content'", TextView.class);
    target.tv_activity_price = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'tv_activity_price'", TextView.class);
    target.tv_receiver_name = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tv_receiver_name'", TextView.class);
    target.tv_receiver_address = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tv_receiver_address'", TextView.class);
    target.tv_price_pay = Utils.findRequiredViewAsType(source, R.id.tv_price_pay, "field 'tv_price_pay'", TextView.class);
    target.tv_product_frieght = Utils.findRequiredViewAsType(source, R.id.tv_product_frieght, "field 'tv_product_frieght'", TextView.class);
    target.ll_self_support = Utils.findRequiredViewAsType(source, R.id.ll_self_support, "field 'll_self_support'", LinearLayout.class);
    target.recy_car = Utils.findRequiredViewAsType(source, R.id.recy_car, "field 'recy_car'", RecyclerView.class);
    target.ll_logistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'll_logistics'", LinearLayout.class);
    target.recy_logistics = Utils.findRequiredViewAsType(source, R.id.recy_logistics, "field 'recy_logistics'", RecyclerView.class);
    target.tv_logistics_address = Utils.findRequiredViewAsType(source, R.id.tv_logistics_address, "field 'tv_logistics_address'", TextView.class);
    target.tv_note_alert = Utils.findRequiredViewAsType(source, R.id.tv_note_alert, "field 'tv_note_alert'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.ll_logistics_address = Utils.findRequiredViewAsType(source, R.id.ll_logistics_address, "field 'll_logistics_address'", LinearLayout.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.tv_coupon_text = Utils.findRequiredViewAsType(source, R.id.tv_coupon_text, "field 'tv_coupon_text'", TextView.class);
    // From here on, the clickable views have no activity field, so the lookup message names only
    // the method.
    view = Utils.findRequiredView(source, R.id.rl_select_time, "method 'OnClickView'");
    view2131297476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'OnClickView'");
    view2131297744 = view;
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
    view = Utils.findRequiredView(source, R.id.ll_note, "method 'OnClickView'");
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rL_coupon, "method 'OnClickView'");
    view2131297247 = view;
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
    // A second unbind throws, since target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields lets the view tree be released while the activity object
    // lives on. Code that reads these fields after unbind gets null.
    target.rl_address_default_none = null;
    target.rl_address_default = null;
    target.tv_note = null;
    target.tv_coupon_count = null;
    target.tv_coupon_price_all = null;
    target.tv_product_price = null;
    target.tv_activity_content = null;
    target.tv_activity_price = null;
    target.tv_receiver_name = null;
    target.tv_receiver_address = null;
    target.tv_price_pay = null;
    target.tv_product_frieght = null;
    target.ll_self_support = null;
    target.recy_car = null;
    target.ll_logistics = null;
    target.recy_logistics = null;
    target.tv_logistics_address = null;
    target.tv_note_alert = null;
    target.tv_back = null;
    target.ll_logistics_address = null;
    target.tv_send_time = null;
    target.tv_coupon_text = null;

    // Listeners are cleared before the references are dropped, so a late click on a still-attached
    // view cannot reach OnClickView.
    view2131297359.setOnClickListener(null);
    view2131297359 = null;
    view2131297358.setOnClickListener(null);
    view2131297358 = null;
    view2131297476.setOnClickListener(null);
    view2131297476 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131297247.setOnClickListener(null);
    view2131297247 = null;

    // Clearing target last is what the check at the top of unbind tests.
    this.target = null;
  }
}
