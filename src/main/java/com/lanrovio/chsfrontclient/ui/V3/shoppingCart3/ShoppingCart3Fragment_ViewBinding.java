/*
 * Binds the shopping-cart fragment's view fields and click handlers to a layout. The constructor
 * looks up each view by resource id in source and stores it on the target fragment. It also
 * attaches a debouncing click listener to eight views, and every one of them routes to
 * onClickView. Those eight views are also kept in private fields so that unbind can detach their
 * listeners. unbind nulls both the fragment's fields and this object's references, and a second
 * call throws.
 */
package com.lanrovio.chsfrontclient.ui.V3.shoppingCart3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class ShoppingCart3Fragment_ViewBinding<T extends ShoppingCart3Fragment> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener, as are the other seven view fields below.
   */
  private View tvDeleteView;

  private View ivSelectAllView;

  private View rlShopcartAlertView;

  private View llShopcartOrderView;

  private View rlEditView;

  private View tvSelectAllView;

  private View tvBuyView;

  private View tvClearLoseCarView;

  /**
   * Runs on the UI thread. Every lookup is required: if an id is absent from source, or a view has
   * the wrong type, the lookup throws. The layout must therefore contain all of these views.
   */
  @UiThread
  public ShoppingCart3Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View with no type check, unlike the typed lookups that follow.
    target.mStatusBar = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'mStatusBar'");
    target.recy_car = Utils.findRequiredViewAsType(source, R.id.recy_car, "field 'recy_car'", RecyclerView.class);
    target.recy_logistics = Utils.findRequiredViewAsType(source, R.id.recy_logistics, "field 'recy_logistics'", RecyclerView.class);
    target.recy_lose_car = Utils.findRequiredViewAsType(source, R.id.recy_lose_car, "field 'recy_lose_car'", RecyclerView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    // Pattern for clickable fields: find the raw view, cast it to the field type, remember it for
    // unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClickView'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ll_balance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", LinearLayout.class);
    // The field name differs from the id: sm_content binds R.id.sm_shoppingcart.
    target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_shoppingcart, "field 'sm_content'", SmartRefreshLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'iv_select_all' and method 'onClickView'");
    target.iv_select_all = Utils.castView(view, R.id.iv_select_all, "field 'iv_select_all'", ImageView.class);
    ivSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_price_all = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tv_price_all'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ll_logistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'll_logistics'", LinearLayout.class);
    target.ll_lose_car = Utils.findRequiredViewAsType(source, R.id.ll_lose_car, "field 'll_lose_car'", LinearLayout.class);
    target.tv_lose_car_count = Utils.findRequiredViewAsType(source, R.id.tv_lose_car_count, "field 'tv_lose_car_count'", TextView.class);
    target.tv_logistics_address = Utils.findRequiredViewAsType(source, R.id.tv_logistics_address, "field 'tv_logistics_address'", TextView.class);
    target.recy_commend = Utils.findRequiredViewAsType(source, R.id.recy_commend, "field 'recy_commend'", RecyclerView.class);
    target.ll_commend = Utils.findRequiredViewAsType(source, R.id.ll_commend, "field 'll_commend'", LinearLayout.class);
    target.ll_shopcar = Utils.findRequiredViewAsType(source, R.id.ll_shopcar, "field 'll_shopcar'", LinearLayout.class);
    // A clickable container: taps anywhere in rl_shopcart_alert reach onClickView with this view
    // as the argument.
    view = Utils.findRequiredView(source, R.id.rl_shopcart_alert, "field 'rl_shopcart_alert' and method 'onClickView'");
    target.rl_shopcart_alert = Utils.castView(view, R.id.rl_shopcart_alert, "field 'rl_shopcart_alert'", RelativeLayout.class);
    rlShopcartAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.iv_title_shopcart_alert = Utils.findRequiredViewAsType(source, R.id.iv_title_shopcart_alert, "field 'iv_title_shopcart_alert'", ImageView.class);
    target.tv_title_activity_content = Utils.findRequiredViewAsType(source, R.id.tv_title_activity_content, "field 'tv_title_activity_content'", TextView.class);
    target.tv_gift_btn = Utils.findRequiredViewAsType(source, R.id.tv_gift_btn, "field 'tv_gift_btn'", TextView.class);
    target.rl_shopcart_gift = Utils.findRequiredViewAsType(source, R.id.rl_shopcart_gift, "field 'rl_shopcart_gift'", RelativeLayout.class);
    target.tv_gift_product_name = Utils.findRequiredViewAsType(source, R.id.tv_gift_product_name, "field 'tv_gift_product_name'", TextView.class);
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    target.tv_specification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tv_specification'", TextView.class);
    target.rl_shopcart_order = Utils.findRequiredViewAsType(source, R.id.rl_shopcart_order, "field 'rl_shopcart_order'", RelativeLayout.class);
    target.tv_shopcart_order_content = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_order_content, "field 'tv_shopcart_order_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shopcart_order, "field 'll_shopcart_order' and method 'onClickView'");
    target.ll_shopcart_order = Utils.castView(view, R.id.ll_shopcart_order, "field 'll_shopcart_order'", LinearLayout.class);
    llShopcartOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // From here the views are clickable but are not stored on the fragment; only this binding
    // holds them. onClickView receives the clicked view and has to tell all eight sources apart
    // itself.
    view = Utils.findRequiredView(source, R.id.rl_edit, "method 'onClickView'");
    rlEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // tv_selectall is a separate view from iv_select_all above, and both are routed to
    // onClickView.
    view = Utils.findRequiredView(source, R.id.tv_selectall, "method 'onClickView'");
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClickView'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // This is the last binding; any view added to this list also needs matching cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.tv_clear_lose_car, "method 'onClickView'");
    tvClearLoseCarView = view;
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
    // Copied to a local so the null check and the field writes all use the same reference.
    T target = this.target;
    // Guards against unbinding twice; since this.target is nulled at the end, any second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields lets the fragment drop its references to the views of a released
    // hierarchy.
    target.mStatusBar = null;
    target.recy_car = null;
    target.recy_logistics = null;
    target.recy_lose_car = null;
    target.tv_edit = null;
    target.tv_delete = null;
    target.ll_balance = null;
    target.sm_content = null;
    target.ll_bottom = null;
    target.ll_content = null;
    target.iv_select_all = null;
    target.tv_price_all = null;
    target.scrollView = null;
    target.ll_logistics = null;
    target.ll_lose_car = null;
    target.tv_lose_car_count = null;
    target.tv_logistics_address = null;
    target.recy_commend = null;
    target.ll_commend = null;
    target.ll_shopcar = null;
    target.rl_shopcart_alert = null;
    target.iv_title_shopcart_alert = null;
    target.tv_title_activity_content = null;
    target.tv_gift_btn = null;
    target.rl_shopcart_gift = null;
    target.tv_gift_product_name = null;
    target.iv_gift = null;
    target.tv_specification = null;
    target.rl_shopcart_order = null;
    target.tv_shopcart_order_content = null;
    target.ll_shopcart_order = null;

    // Listeners are removed before the references are cleared. Each anonymous listener captures
    // target, so leaving one attached would keep the fragment reachable from its view.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    ivSelectAllView.setOnClickListener(null);
    ivSelectAllView = null;
    rlShopcartAlertView.setOnClickListener(null);
    rlShopcartAlertView = null;
    llShopcartOrderView.setOnClickListener(null);
    llShopcartOrderView = null;
    rlEditView.setOnClickListener(null);
    rlEditView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvClearLoseCarView.setOnClickListener(null);
    tvClearLoseCarView = null;

    // Cleared last; after this the binding only rejects further unbind calls.
    this.target = null;
  }
}
