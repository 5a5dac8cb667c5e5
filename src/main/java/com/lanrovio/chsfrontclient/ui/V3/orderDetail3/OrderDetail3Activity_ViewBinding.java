/*
 * Connects an OrderDetail3Activity to its layout. The constructor looks up each id under the
 * source view, casts it to the field's declared type and stores it in the activity's field. Four
 * clickable views are wired to the activity's single OnClickView handler. A missing view or a view
 * of the wrong type makes binding throw instead of leaving a field null. unbind() reverses both
 * steps, and the private view fields exist so that it can later detach the listeners.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDetail3;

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

import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsfrontclient.R;

public class OrderDetail3Activity_ViewBinding<T extends OrderDetail3Activity> implements Unbinder {
  /**
   * The activity being bound. It is set to null at the end of unbind(), which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * This field and the next three keep the click-target views only so that unbind() can remove
   * their listeners; three of them have no field on the activity.
   */
  private View llContactsView;

  private View rlSelectTimeView;

  private View llBackView;

  private View tvCopyView;

  @UiThread
  public OrderDetail3Activity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup searches the source view for the id. The quoted description names the field, so
    // a missing view is reported by its field name.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.mRcvOrder = Utils.findRequiredViewAsType(source, R.id.rcv_order, "field 'mRcvOrder'", RecyclerView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_status'", TextView.class);
    target.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", TextView.class);
    // The ids here do not follow the field names: tv_pickUp reads R.id.tv_status, while tv_status
    // reads R.id.tv_order_status. Keep this mapping in mind when renaming layout ids.
    target.tv_pickUp = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_pickUp'", TextView.class);
    target.tv_refrence_price = Utils.findRequiredViewAsType(source, R.id.tv_refrence_price, "field 'tv_refrence_price'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.tv_action_message = Utils.findRequiredViewAsType(source, R.id.tv_action_message, "field 'tv_action_message'", TextView.class);
    target.tv_action_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_action_coupon_price, "field 'tv_action_coupon_price'", TextView.class);
    target.tv_freight_price = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tv_freight_price'", TextView.class);
    target.tv_note_instruction = Utils.findRequiredViewAsType(source, R.id.tv_note_instruction, "field 'tv_note_instruction'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);


    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
    target.tv_order_style = Utils.findRequiredViewAsType(source, R.id.tv_order_style, "field 'tv_order_style'", TextView.class);
    // The class argument sets the cast, so if the layout's view type for this id changes away from
    // RelativeLayout, binding fails at runtime.
    target.rl_paystyle = Utils.findRequiredViewAsType(source, R.id.rl_paystyle, "field 'rl_paystyle'", RelativeLayout.class);
    target.ll_order_refund_message = Utils.findRequiredViewAsType(source, R.id.ll_order_refund_message, "field 'll_order_refund_message'", LinearLayout.class);
    target.ll_order_message = Utils.findRequiredViewAsType(source, R.id.ll_order_message, "field 'll_order_message'", LinearLayout.class);
    target.tv_order_refund_num = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_num, "field 'tv_order_refund_num'", TextView.class);
    target.ll_refund_result = Utils.findRequiredViewAsType(source, R.id.ll_refund_result, "field 'll_refund_result'", LinearLayout.class);

    target.tv_send_sytle = Utils.findRequiredViewAsType(source, R.id.tv_send_sytle, "field 'tv_send_sytle'", TextView.class);
    target.tv_order_alertmessage = Utils.findRequiredViewAsType(source, R.id.tv_order_alertmessage, "field 'tv_order_alertmessage'", TextView.class);
    target.ll_order_product_detail = Utils.findRequiredViewAsType(source, R.id.ll_order_product_detail, "field 'll_order_product_detail'", LinearLayout.class);
    // The layout must use CircleImageView from baselib, or a subclass of it, for this id.
    target.iv_delivery_head = Utils.findRequiredViewAsType(source, R.id.iv_delivery_head, "field 'iv_delivery_head'", CircleImageView.class);
    target.tv_delivery_name = Utils.findRequiredViewAsType(source, R.id.tv_delivery_name, "field 'tv_delivery_name'", TextView.class);
    // ll_contacts is both a field and a click target, so it is found once without a type and then
    // cast. The description mentions both uses, so an error names the field and the method.
    View view = Utils.findRequiredView(source, R.id.ll_contacts, "field 'll_contacts' and method 'OnClickView'");
    target.ll_contacts = Utils.castView(view, R.id.ll_contacts, "field 'll_contacts'", LinearLayout.class);
    // Kept so unbind() can detach the listener set just below.
    llContactsView = view;
    // The debouncing listener from Butter Knife drops a click that arrives while the previous one
    // is still being handled, so a fast double tap runs OnClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same OnClickView with the clicked view, so the activity must
        // tell them apart by view id.
        target.OnClickView(p0);
      }
    });
    target.tv_getproduct_username = Utils.findRequiredViewAsType(source, R.id.tv_getproduct_username, "field 'tv_getproduct_username'", TextView.class);
    target.tv_getproduct_address = Utils.findRequiredViewAsType(source, R.id.tv_getproduct_address, "field 'tv_getproduct_address'", TextView.class);
    target.rl_self_info = Utils.findRequiredViewAsType(source, R.id.rl_self_info, "field 'rl_self_info'", RelativeLayout.class);
    target.ll_getproduct_address_message = Utils.findRequiredViewAsType(source, R.id.ll_getproduct_address_message, "field 'll_getproduct_address_message'", LinearLayout.class);
    target.tv_order_redpacket_refund_money = Utils.findRequiredViewAsType(source, R.id.tv_order_redpacket_refund_money, "field 'tv_order_redpacket_refund_money'", TextView.class);
    target.tv_order_refund_money = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_money, "field 'tv_order_refund_money'", TextView.class);
    target.tv_order_refund_time = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_time, "field 'tv_order_refund_time'", TextView.class);
    target.tv_orde_refund_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_orde_refund_apply_time, "field 'tv_orde_refund_apply_time'", TextView.class);
    target.ll_note = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'll_note'", LinearLayout.class);
    // rl_select_time, ll_back and tv_copy are bound only for clicks. The local variable is reused
    // for each, and only the private field keeps a reference.
    view = Utils.findRequiredView(source, R.id.rl_select_time, "method 'OnClickView'");
    rlSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'OnClickView'");
    tvCopyView = view;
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
    // The check fails on a second call, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // These assignments mirror the constructor's bindings one for one, so the activity keeps no
    // view references after unbind.
    target.tv_back = null;
    target.mRcvOrder = null;
    target.tv_send_time = null;
    target.tv_status = null;
    target.tv_refund = null;
    target.tv_pickUp = null;
    target.tv_refrence_price = null;
    target.tv_product_price = null;
    target.tv_coupon_price = null;
    target.tv_action_message = null;
    target.tv_action_coupon_price = null;
    target.tv_freight_price = null;
    target.tv_note_instruction = null;
    target.tv_order_num = null;
    target.tv_order_time = null;

    target.tv_order_price = null;
    target.tv_pay_status = null;
    target.tv_order_style = null;
    target.rl_paystyle = null;
    target.ll_order_refund_message = null;
    target.ll_order_message = null;
    target.tv_order_refund_num = null;
    target.ll_refund_result = null;
    target.tv_send_sytle = null;
    target.tv_order_alertmessage = null;
    target.ll_order_product_detail = null;
    target.iv_delivery_head = null;
    target.tv_delivery_name = null;
    target.ll_contacts = null;
    target.tv_getproduct_username = null;
    target.tv_getproduct_address = null;
    target.rl_self_info = null;
    target.ll_getproduct_address_message = null;
    target.tv_order_redpacket_refund_money = null;
    target.tv_order_refund_money = null;
    target.tv_order_refund_time = null;
    target.tv_orde_refund_apply_time = null;
    target.ll_note = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer point back at the activity.
    llContactsView.setOnClickListener(null);
    llContactsView = null;
    rlSelectTimeView.setOnClickListener(null);
    rlSelectTimeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;

    // Cleared last, because this is the marker checked at the start of unbind().
    this.target = null;
  }
}
