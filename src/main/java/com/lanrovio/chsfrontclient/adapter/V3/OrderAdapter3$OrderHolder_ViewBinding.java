/*
 * Binds the item views of an OrderAdapter3.OrderHolder to its fields and later clears them,
 * implementing ButterKnife's Unbinder. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's binary name plus _ViewBinding and calls its constructor. After that,
 * unbind may run once to drop every view reference.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class OrderAdapter3$OrderHolder_ViewBinding<T extends OrderAdapter3.OrderHolder> implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Looks up each required view in source by id and type and assigns it straight into the holder's
   * package-private fields. The layout must therefore contain all nine ids, or binding fails with
   * the quoted field name in the message.
   */
  @UiThread
  public OrderAdapter3$OrderHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_specifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tv_specifications'", TextView.class);
    target.mIvOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'mIvOrder'", ImageView.class);
    target.mTvDesp = Utils.findRequiredViewAsType(source, R.id.tv_desp, "field 'mTvDesp'", TextView.class);
    target.mTvOrgprice = Utils.findRequiredViewAsType(source, R.id.tv_orgprice, "field 'mTvOrgprice'", TextView.class);
    target.mTvDisprice = Utils.findRequiredViewAsType(source, R.id.tv_disprice, "field 'mTvDisprice'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ll_refund_content = Utils.findRequiredViewAsType(source, R.id.ll_refund_content, "field 'll_refund_content'", LinearLayout.class);
    target.tv_refund_content = Utils.findRequiredViewAsType(source, R.id.tv_refund_content, "field 'tv_refund_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_specifications = null;
    target.mIvOrder = null;
    target.mTvDesp = null;
    target.mTvOrgprice = null;
    target.mTvDisprice = null;
    target.tv_status = null;
    target.view_line = null;
    target.ll_refund_content = null;
    target.tv_refund_content = null;

    // Cleared last so that a later call reaches the check above.
    this.target = null;
  }
}
