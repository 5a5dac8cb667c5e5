/*
 * Binds the ten views of an OrderList3Adapter.TakeOutHolder to its fields and clears them again
 * through ButterKnife's Unbinder. The holder's ButterKnife.bind call reaches this constructor.
 * Afterwards unbind may be called once, after which target is null and the holder's view fields
 * are all null.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class OrderList3Adapter$TakeOutHolder_ViewBinding<T extends OrderList3Adapter.TakeOutHolder> implements Unbinder {
  /**
   * Null once unbind has run; unbind relies on this to reject a second call.
   */
  protected T target;

  /**
   * Each required view is looked up by id and cast to its field type. A missing id or a wrong view
   * type stops binding with the quoted field name, so item_orderlist3 has to provide all ten.
   */
  @UiThread
  public OrderList3Adapter$TakeOutHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.mRcvTakeoutInner = Utils.findRequiredViewAsType(source, R.id.rcv_takeout_inner, "field 'mRcvTakeoutInner'", RecyclerView.class);
    target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'mTvDiscountMoney'", TextView.class);
    target.mTvTotalText = Utils.findRequiredViewAsType(source, R.id.tv_total_text, "field 'mTvTotalText'", TextView.class);
    target.mTvTotalmoney = Utils.findRequiredViewAsType(source, R.id.tv_totalmoney, "field 'mTvTotalmoney'", TextView.class);
    target.tv_sendtime = Utils.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tv_sendtime'", TextView.class);
    target.ll_inner = Utils.findRequiredViewAsType(source, R.id.ll_inner, "field 'll_inner'", LinearLayout.class);
    target.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated call instead of clearing a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_order_type = null;
    target.tv_status = null;
    target.mRcvTakeoutInner = null;
    target.mTvDiscountMoney = null;
    target.mTvTotalText = null;
    target.mTvTotalmoney = null;
    target.tv_sendtime = null;
    target.ll_inner = null;
    target.tv_refund = null;
    target.tv_order_status = null;

    // Dropping target last lets any later call hit the check above.
    this.target = null;
  }
}
