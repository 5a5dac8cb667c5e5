/*
 * Binds nine fields of OrderDetailActivity through ButterKnife and routes debounced ll_back clicks
 * to onClickView. Every lookup is required, so the source must already hold the inflated layout.
 * unbind sets the fields to null, detaches the listener, and can run only once.
 */
package com.lanrovio.chsfrontclient.ui.orderDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  private View view_ll_back;

  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is missing or the view
    // has another type, so each id here must exist in the layout with these types.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_pick_number = Utils.findRequiredViewAsType(source, R.id.tv_pick_number, "field 'tv_pick_number'", TextView.class);
    target.tv_head_name = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tv_head_name'", TextView.class);
    target.tv_head_address = Utils.findRequiredViewAsType(source, R.id.tv_head_address, "field 'tv_head_address'", TextView.class);
    target.recy_goods = Utils.findRequiredViewAsType(source, R.id.recy_goods, "field 'recy_goods'", RecyclerView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    // ll_back is bound only for its click; view_ll_back keeps the view so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickView'");
    view_ll_back = view;
    // A click that follows another too closely is ignored, so a fast double tap does not call
    // finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.tv_status = null;
    target.tv_pick_number = null;
    target.tv_head_name = null;
    target.tv_head_address = null;
    target.recy_goods = null;
    target.tv_amount = null;
    target.tv_order_id = null;
    target.tv_order_time = null;

    // The anonymous listener captures the final target parameter, so it is removed before the view
    // is dropped.
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;

    this.target = null;
  }
}
