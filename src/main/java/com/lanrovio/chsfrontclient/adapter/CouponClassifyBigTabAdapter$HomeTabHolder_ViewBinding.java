/*
 * Looks up the tv_tab and ll_tab views of a CouponClassifyBigTabAdapter HomeTabHolder and stores
 * them in its fields, failing if either id is missing or has another type. Unbind clears both
 * fields and the target.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class CouponClassifyBigTabAdapter$HomeTabHolder_ViewBinding<T extends CouponClassifyBigTabAdapter.HomeTabHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CouponClassifyBigTabAdapter$HomeTabHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_tab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tv_tab'", TextView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_tab = null;
    target.ll_tab = null;

    this.target = null;
  }
}
