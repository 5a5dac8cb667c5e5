/*
 * Finds the shopping-cart screen's views inside a source view with ButterKnife, stores them in the
 * fragment's fields, and routes clicks on five of them to the fragment's one onClickView handler.
 * The constructor does every lookup and attaches the listeners. unbind undoes this: it nulls the
 * fragment fields, detaches the listeners and drops the target. A second unbind then throws,
 * because target is already null.
 */
package com.lanrovio.chsfrontclient.ui.V2.shoppingCart1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chsfrontclient.R;

public class ShoppingCart1Fragment_ViewBinding<T extends ShoppingCart1Fragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind, which sets it to null to mark the bindings as cleared.
   */
  protected T target;

  /**
   * Each of these five fields keeps a view that has a click listener, so unbind can detach it.
   * rlEditView is the only reference to rl_edit, since the fragment has no field for that view.
   */
  private View ivSelectAllView;

  private View tvSelectallView;

  private View tvBuyView;

  private View tvDeleteView;

  private View rlEditView;

  @UiThread
  public ShoppingCart1Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RecyclerView; the quoted text only labels
    // the error message.
    target.recy_car = Utils.findRequiredViewAsType(source, R.id.recy_car, "field 'recy_car'", RecyclerView.class);
    // One lookup serves as both the field value and the click source; castView then checks the
    // type separately.
    view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'iv_select_all' and method 'onClickView'");
    target.iv_select_all = Utils.castView(view, R.id.iv_select_all, "field 'iv_select_all'", ImageView.class);
    ivSelectAllView = view;
    // The anonymous listener captures target, and each of the five passes the clicked view along,
    // so onClickView must tell them apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectall, "field 'tv_selectall' and method 'onClickView'");
    target.tv_selectall = Utils.castView(view, R.id.tv_selectall, "field 'tv_selectall'", TextView.class);
    tvSelectallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_price_all = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tv_price_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onClickView'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sm_shoppingcart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClickView'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ll_balance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", LinearLayout.class);
    // Kept as a plain View, so no type cast is checked.
    target.mStatusBar = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'mStatusBar'");
    // rl_edit is bound only for its click, not to a fragment field.
    view = Utils.findRequiredView(source, R.id.rl_edit, "method 'onClickView'");
    rlEditView = view;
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
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recy_car = null;
    target.iv_select_all = null;
    target.tv_selectall = null;
    target.tv_price_all = null;
    target.tv_buy = null;
    target.ll_bottom = null;
    target.smartRefreshLayout = null;
    target.tv_edit = null;
    target.tv_delete = null;
    target.ll_balance = null;
    target.mStatusBar = null;

    // Removing the listeners matters because each listener holds the fragment, and the views would
    // otherwise keep it reachable.
    ivSelectAllView.setOnClickListener(null);
    ivSelectAllView = null;
    tvSelectallView.setOnClickListener(null);
    tvSelectallView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    rlEditView.setOnClickListener(null);
    rlEditView = null;

    // Cleared last, so a later unbind hits the guard above.
    this.target = null;
  }
}
