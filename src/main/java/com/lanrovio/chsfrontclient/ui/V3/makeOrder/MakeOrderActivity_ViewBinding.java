/*
 * Binds MakeOrderActivity's views and click handling to a given view tree and undoes that on
 * request. The constructor looks up each required view by id and stores it in the activity's
 * fields. Four of those views (back, price, commend, buy) also get a debouncing click listener.
 * Every listener forwards to the activity's single onClickView, which has to tell the views apart
 * by the clicked view's id. unbind() runs once after the constructor: it clears the activity's
 * fields and the four listeners, then drops the target, so a second call fails.
 */
package com.lanrovio.chsfrontclient.ui.V3.makeOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.lanrovio.chsfrontclient.R;

public class MakeOrderActivity_ViewBinding<T extends MakeOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable views apart from the activity's fields. unbind nulls those fields first
   * and still needs these views to remove their listeners.
   */
  private View view_ll_back;

  private View view_ll_price;

  private View view_ll_commend;

  private View view_tv_buy;

  @UiThread
  public MakeOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // and the message includes the quoted field name. A layout change that drops or retypes one of
    // these views therefore fails when the screen is bound, not later when the field is used.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", RelativeLayout.class);
    target.iv_price_sort = Utils.findRequiredViewAsType(source, R.id.iv_price_sort, "field 'iv_price_sort'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCommend = Utils.findRequiredViewAsType(source, R.id.tv_commend, "field 'tvCommend'", TextView.class);
    target.recy_commend = Utils.findRequiredViewAsType(source, R.id.recy_commend, "field 'recy_commend'", RecyclerView.class);
    target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    target.tvShopcartContent = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_content, "field 'tvShopcartContent'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // listener. The description also names the method, for the failure message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClickView'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view_ll_back = view;
    // The debouncing listeners share one switch. A click turns it off until the main thread runs
    // the posted re-enable, so a second click in that window is ignored, whether it lands on this
    // view or any other bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClickView'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    view_ll_price = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commend, "field 'll_commend' and method 'onClickView'");
    target.ll_commend = Utils.castView(view, R.id.ll_commend, "field 'll_commend'", LinearLayout.class);
    view_ll_commend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClickView'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    view_tv_buy = view;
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
    // A second call to unbind throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlBottom = null;
    target.llBack = null;
    target.llHead = null;
    target.llPrice = null;
    target.iv_price_sort = null;
    target.tvPrice = null;
    target.ll_commend = null;
    target.tvCommend = null;
    target.recy_commend = null;
    target.sm_content = null;
    target.llBalance = null;
    target.tvBuy = null;
    target.tvShopcartContent = null;
    target.tv_back = null;

    // Removing the listeners means the views no longer hold the activity through the captured
    // target.
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_ll_price.setOnClickListener(null);
    view_ll_price = null;
    view_ll_commend.setOnClickListener(null);
    view_ll_commend = null;
    view_tv_buy.setOnClickListener(null);
    view_tv_buy = null;

    this.target = null;
  }
}
