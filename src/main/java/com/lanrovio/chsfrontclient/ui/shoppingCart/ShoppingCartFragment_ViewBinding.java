/*
 * Butter Knife binding for ShoppingCartFragment. The constructor looks up each annotated view in
 * source, casts it and stores it on the fragment. It also routes clicks on the four @OnClick views
 * to onClickView through DebouncingOnClickListener. unbind reverses this by clearing the
 * fragment's view fields and detaching each click listener, and it may run only once.
 */
package com.lanrovio.chsfrontclient.ui.shoppingCart;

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

public class ShoppingCartFragment_ViewBinding<T extends ShoppingCartFragment> implements Unbinder {
  protected T target;

  /**
   * These four fields keep the clickable views so that unbind can still remove their listeners
   * after the fragment's own fields are nulled.
   */
  private View view2131296776;

  private View view2131298035;

  private View view2131298031;

  private View view2131297744;

  @UiThread
  public ShoppingCartFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the description string names the field in that error message.
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.recy_car = Utils.findRequiredViewAsType(source, R.id.recy_car, "field 'recy_car'", RecyclerView.class);
    // Clickable views are found first and cast afterwards, so the same view object can be stored
    // on the fragment, kept here, and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'iv_select_all' and method 'onClickView'");
    target.iv_select_all = Utils.castView(view, R.id.iv_select_all, "field 'iv_select_all'", ImageView.class);
    view2131296776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectall, "field 'tv_selectall' and method 'onClickView'");
    target.tv_selectall = Utils.castView(view, R.id.tv_selectall, "field 'tv_selectall'", TextView.class);
    view2131298035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_delete, "field 'tv_select_delete' and method 'onClickView'");
    target.tv_select_delete = Utils.castView(view, R.id.tv_select_delete, "field 'tv_select_delete'", TextView.class);
    view2131298031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_price_all = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tv_price_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onClickView'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sm_shoppingcart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or any call after target is cleared, throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.iv_banner = null;
    target.iv_location = null;
    target.tv_position = null;
    target.recy_car = null;
    target.iv_select_all = null;
    target.tv_selectall = null;
    target.tv_select_delete = null;
    target.tv_price_all = null;
    target.tv_buy = null;
    target.ll_bottom = null;
    target.smartRefreshLayout = null;

    // Listeners are removed through the saved views because the fragment's fields were already set
    // to null above.
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    view2131298035.setOnClickListener(null);
    view2131298035 = null;
    view2131298031.setOnClickListener(null);
    view2131298031 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;

    this.target = null;
  }
}
