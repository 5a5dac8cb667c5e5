/*
 * Binds the delivery detail activity's fields to views found under a given root view and routes
 * clicks on eight views to the activity's onClickView. The constructor looks up each field's view
 * by id and fails if one is missing or has the wrong type. It keeps each clickable view in a
 * private field so unbind can detach its listener later. unbind reverses the work: it nulls every
 * bound field, clears the eight listeners and drops the target. After that, any further unbind
 * throws.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDeliveryDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsfrontclient.R;

/**
 * The type parameter lets a subclass of OrderDeliveryDetailActivity reuse this binding while field
 * access stays typed.
 */
public class OrderDeliveryDetailActivity_ViewBinding<T extends OrderDeliveryDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as meaning the bindings are
   * already cleared.
   */
  protected T target;

  /**
   * Holds the ll_copy view so unbind can remove its click listener. The seven fields below do the
   * same, in order, for tv_contancts_service_delivery, ll_contacts_delivery, ll_contacts, tv_copy,
   * iv_back, ll_back and iv_postion_reset.
   */
  private View view2131296901;

  private View view2131297780;

  private View view2131296898;

  private View view2131296897;

  private View view2131297783;

  private View view2131296636;

  private View view2131296876;

  private View view2131296737;

  /**
   * Marked for the UI thread because it reads and changes views; source must contain every id
   * bound below.
   */
  @UiThread
  public OrderDeliveryDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A scratch holder for each clickable view before the view is stored in its own field.
    View view;
    // findRequiredViewAsType throws when the id is absent under source or the view is not the
    // requested class, and the quoted field description appears in the message. A layout lacking
    // any of these ids therefore makes construction fail.
    target.mRcvOrder = Utils.findRequiredViewAsType(source, R.id.rcv_order, "field 'mRcvOrder'", RecyclerView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    // mStatusBar and mStatusBar_orderdetail are fetched as plain View with no cast, so any view
    // type is accepted for those two ids.
    target.mStatusBar = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'mStatusBar'");
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mLayout'", SlidingUpPanelLayout.class);
    target.mStatusBar_orderdetail = Utils.findRequiredView(source, R.id.fillStatusBarView_orderdetial, "field 'mStatusBar_orderdetail'");
    target.ll_delivery_message = Utils.findRequiredViewAsType(source, R.id.ll_delivery_message, "field 'll_delivery_message'", LinearLayout.class);
    target.srollview = Utils.findRequiredViewAsType(source, R.id.srollview, "field 'srollview'", ScrollView.class);
    // Field and id names differ here: tv_status is bound to R.id.tv_order_status, while tv_pickUp
    // is bound to R.id.tv_status two lines below. Changing either id in the layout therefore
    // affects a differently named field.
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_status'", TextView.class);
    target.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", TextView.class);
    target.tv_pickUp = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_pickUp'", TextView.class);
    target.rl_order_sendnumber = Utils.findRequiredViewAsType(source, R.id.rl_order_sendnumber, "field 'rl_order_sendnumber'", RelativeLayout.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.tv_action_message = Utils.findRequiredViewAsType(source, R.id.tv_action_message, "field 'tv_action_message'", TextView.class);
    target.tv_action_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_action_coupon_price, "field 'tv_action_coupon_price'", TextView.class);
    target.tv_freight_price = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tv_freight_price'", TextView.class);
    target.tv_note_instruction = Utils.findRequiredViewAsType(source, R.id.tv_note_instruction, "field 'tv_note_instruction'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.tv_order_price_delivery = Utils.findRequiredViewAsType(source, R.id.tv_order_price_delivery, "field 'tv_order_price_delivery'", TextView.class);
    target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
    target.tv_order_style = Utils.findRequiredViewAsType(source, R.id.tv_order_style, "field 'tv_order_style'", TextView.class);
    target.rl_paystyle = Utils.findRequiredViewAsType(source, R.id.rl_paystyle, "field 'rl_paystyle'", RelativeLayout.class);
    target.tv_descibe = Utils.findRequiredViewAsType(source, R.id.tv_descibe, "field 'tv_descibe'", TextView.class);
    // ll_copy is the only view that is both a field and a click target. It is found once as a
    // plain View, then castView checks and casts it to LinearLayout, throwing on a mismatch. The
    // same instance then gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_copy, "field 'll_copy' and method 'onClickView'");
    target.ll_copy = Utils.castView(view, R.id.ll_copy, "field 'll_copy'", LinearLayout.class);
    view2131296901 = view;
    // DebouncingOnClickListener ignores clicks until a re-enable action it posts to the main
    // thread has run, so a rapid double tap reaches onClickView once. Every handler passes the
    // clicked view, so onClickView can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ll_order_message = Utils.findRequiredViewAsType(source, R.id.ll_order_message, "field 'll_order_message'", LinearLayout.class);
    target.tv_send_sytle = Utils.findRequiredViewAsType(source, R.id.tv_send_sytle, "field 'tv_send_sytle'", TextView.class);
    target.tv_order_alertmessage = Utils.findRequiredViewAsType(source, R.id.tv_order_alertmessage, "field 'tv_order_alertmessage'", TextView.class);
    target.ll_order_product_detail = Utils.findRequiredViewAsType(source, R.id.ll_order_product_detail, "field 'll_order_product_detail'", LinearLayout.class);
    target.tv_order_refund_username = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_username, "field 'tv_order_refund_username'", TextView.class);
    target.tv_order_refund_address = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_address, "field 'tv_order_refund_address'", TextView.class);
    target.ll_order_refund_address_message = Utils.findRequiredViewAsType(source, R.id.ll_order_refund_address_message, "field 'll_order_refund_address_message'", LinearLayout.class);
    target.tv_refrence_price = Utils.findRequiredViewAsType(source, R.id.tv_refrence_price, "field 'tv_refrence_price'", TextView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.tv_delivery_name_bottom = Utils.findRequiredViewAsType(source, R.id.tv_delivery_name_bottom, "field 'tv_delivery_name_bottom'", TextView.class);
    target.iv_delivery_head = Utils.findRequiredViewAsType(source, R.id.iv_delivery_head, "field 'iv_delivery_head'", CircleImageView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    target.tv_delivery_name = Utils.findRequiredViewAsType(source, R.id.tv_delivery_name, "field 'tv_delivery_name'", TextView.class);
    target.tv_sendtime = Utils.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tv_sendtime'", TextView.class);
    // The remaining views are click targets only, with no activity field, so findRequiredView
    // alone is used; a missing id still throws.
    view = Utils.findRequiredView(source, R.id.tv_contancts_service_delivery, "method 'onClickView'");
    view2131297780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contacts_delivery, "method 'onClickView'");
    view2131296898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contacts, "method 'onClickView'");
    view2131296897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClickView'");
    view2131297783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickView'");
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The last click target. Its reference has to be stored here because unbind dereferences each
    // stored view with no null check.
    view = Utils.findRequiredView(source, R.id.iv_postion_reset, "method 'onClickView'");
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * A subclass binding that overrides unbind must call super, since only this method clears these
   * fields and listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call throws instead of passing silently, because target is nulled at the end of
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to the bound views, so the activity no
    // longer holds those views after unbind.
    target.mRcvOrder = null;
    target.map = null;
    target.mStatusBar = null;
    target.mLayout = null;
    target.mStatusBar_orderdetail = null;
    target.ll_delivery_message = null;
    target.srollview = null;
    target.tv_status = null;
    target.tv_refund = null;
    target.tv_pickUp = null;
    target.rl_order_sendnumber = null;
    target.tv_product_price = null;
    target.tv_coupon_price = null;
    target.tv_action_message = null;
    target.tv_action_coupon_price = null;
    target.tv_freight_price = null;
    target.tv_note_instruction = null;
    target.tv_order_num = null;
    target.tv_order_time = null;
    target.tv_order_price = null;
    target.tv_order_price_delivery = null;
    target.tv_pay_status = null;
    target.tv_order_style = null;
    target.rl_paystyle = null;
    target.tv_descibe = null;
    target.ll_copy = null;
    target.ll_order_message = null;
    target.tv_send_sytle = null;
    target.tv_order_alertmessage = null;
    target.ll_order_product_detail = null;
    target.tv_order_refund_username = null;
    target.tv_order_refund_address = null;
    target.ll_order_refund_address_message = null;
    target.tv_refrence_price = null;
    target.tv_send_time = null;
    target.tv_delivery_name_bottom = null;
    target.iv_delivery_head = null;
    target.iv_header = null;
    target.tv_delivery_name = null;
    target.tv_sendtime = null;

    // Each listener is an anonymous class that captures target, so it is detached before the view
    // reference is dropped; left attached, the view would keep the activity reachable.
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131297780.setOnClickListener(null);
    view2131297780 = null;
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296897.setOnClickListener(null);
    view2131296897 = null;
    view2131297783.setOnClickListener(null);
    view2131297783 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;

    // Cleared last; this is what sends any later unbind into the IllegalStateException above.
    this.target = null;
  }
}
