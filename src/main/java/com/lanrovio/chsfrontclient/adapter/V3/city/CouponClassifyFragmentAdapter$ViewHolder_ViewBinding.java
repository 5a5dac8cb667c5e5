/*
 * Binds the three views of a CouponClassifyFragmentAdapter.ViewHolder from its item layout and
 * releases them again. The constructor looks up each view by id in the source view and stores it
 * on the target. unbind nulls those fields and the target reference, so each binding can be
 * unbound only once.
 */
package com.lanrovio.chsfrontclient.adapter.V3.city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class CouponClassifyFragmentAdapter$ViewHolder_ViewBinding<T extends CouponClassifyFragmentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CouponClassifyFragmentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws, naming the field, if the id is absent from the layout, so a layout
    // mismatch fails at bind time.
    target.view_classify_select = Utils.findRequiredView(source, R.id.view_classify_select, "field 'view_classify_select'");
    target.tv_classify_text = Utils.findRequiredViewAsType(source, R.id.tv_classify_text, "field 'tv_classify_text'", TextView.class);
    target.rl_tab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rl_tab'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view_classify_select = null;
    target.tv_classify_text = null;
    target.rl_tab = null;

    this.target = null;
  }
}
