/*
 * Binds six widget fields of an OrderAdapter.OrderHolder to views in the inflated order row, and
 * clears them in unbind. Each lookup goes by resource id and checks that the view exists and has
 * the field's type. Otherwise it throws with the quoted field name. unbind nulls every field and
 * then the target, so a second call throws.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class OrderAdapter$OrderHolder_ViewBinding<T extends OrderAdapter.OrderHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderAdapter$OrderHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_sendtime = Utils.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tv_sendtime'", TextView.class);
    // Field names differ from ids here: mIvOrder is looked up by iv_order, and the error text uses
    // the field name.
    target.mIvOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'mIvOrder'", ImageView.class);
    target.mTvDesp = Utils.findRequiredViewAsType(source, R.id.tv_desp, "field 'mTvDesp'", TextView.class);
    target.mTvOrgprice = Utils.findRequiredViewAsType(source, R.id.tv_orgprice, "field 'mTvOrgprice'", TextView.class);
    target.mTvDisprice = Utils.findRequiredViewAsType(source, R.id.tv_disprice, "field 'mTvDisprice'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_sendtime = null;
    target.mIvOrder = null;
    target.mTvDesp = null;
    target.mTvOrgprice = null;
    target.mTvDisprice = null;
    target.tv_status = null;

    // Nulling the target last is what makes the check above reject a repeated unbind.
    this.target = null;
  }
}
