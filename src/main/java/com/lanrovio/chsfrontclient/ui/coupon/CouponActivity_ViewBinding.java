/*
 * Binds CouponActivity's views and click handlers to a layout root and releases them again. The
 * constructor looks up four views into the activity's fields. It routes clicks on the back row and
 * the confirm button to OnClickView and keeps those two views so unbind can detach their
 * listeners. unbind clears everything and works only once.
 */
package com.lanrovio.chsfrontclient.ui.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsfrontclient.R;

public class CouponActivity_ViewBinding<T extends CouponActivity> implements Unbinder {
  protected T target;

  private View llBackView;

  private View tvTrueView;

  @UiThread
  public CouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.mTabTakout = Utils.findRequiredViewAsType(source, R.id.tab_takout, "field 'mTabTakout'", XTabLayout.class);
    target.mVpTakout = Utils.findRequiredViewAsType(source, R.id.vp_takout, "field 'mVpTakout'", ViewPager.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.et_redeem_code = Utils.findRequiredViewAsType(source, R.id.et_redeem_code, "field 'et_redeem_code'", PwdOrClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    llBackView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap does not trigger OnClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_true, "method 'OnClickView'");
    tvTrueView = view;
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
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabTakout = null;
    target.mVpTakout = null;
    target.tv_back = null;
    target.et_redeem_code = null;

    // Removing the listeners stops the views from holding listeners that reference the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvTrueView.setOnClickListener(null);
    tvTrueView = null;

    this.target = null;
  }
}
