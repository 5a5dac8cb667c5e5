/*
 * Binds views from a GoodsDetail1Activity layout to the activity's fields and routes clicks on ten
 * of them to its OnClickView method. The constructor looks up each view in the source view and
 * casts it to the field's declared type. It also keeps a private reference to every clickable view
 * so that view's listener can be removed later. unbind() reverses this: it nulls the activity's
 * fields, detaches each stored listener and drops the target, and it can succeed only once.
 */
package com.lanrovio.chsfrontclient.ui.V2.goodsDetail1;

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

public class GoodsDetail1Activity_ViewBinding<T extends GoodsDetail1Activity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Each private View field here holds one clickable view so unbind can detach its listener. Three
   * of them (home, back, service) have no activity field, so these references are their only
   * handle.
   */
  private View view2131297744;

  private View view2131298049;

  private View view2131296818;

  private View view2131297025;

  private View view2131297026;

  private View view2131296910;

  private View view2131297028;

  private View view2131296689;

  private View view2131296876;

  private View view2131297020;

  @UiThread
  public GoodsDetail1Activity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that needs both a field and a click listener.
    View view;
    // Non-clickable views use findRequiredViewAsType, which finds and casts in one step and keeps
    // no extra reference here.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", RelativeLayout.class);
    target.recy_tab = Utils.findRequiredViewAsType(source, R.id.recy_tab, "field 'recy_tab'", RecyclerView.class);
    target.recy_content = Utils.findRequiredViewAsType(source, R.id.recy_content, "field 'recy_content'", RecyclerView.class);
    target.ll_visible = Utils.findRequiredViewAsType(source, R.id.ll_visible, "field 'll_visible'", RelativeLayout.class);
    target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
    target.rl_goodsdetail = Utils.findRequiredViewAsType(source, R.id.rl_goodsdetail, "field 'rl_goodsdetail'", RelativeLayout.class);
    target.iv_shopcart = Utils.findRequiredViewAsType(source, R.id.iv_shopcart, "field 'iv_shopcart'", ImageView.class);
    target.tv_goodcarnum = Utils.findRequiredViewAsType(source, R.id.tv_goodcarnum, "field 'tv_goodcarnum'", TextView.class);
    // Clickable views are first found untyped so the same View can be cast for the field, stored
    // for unbind and given a listener. The description string names both field and method so a
    // lookup failure points at both.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'OnClickView'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    view2131297744 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a rapid double tap calls OnClickView once. The tapped view
    // is passed through so OnClickView can distinguish sources by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'OnClickView'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    view2131298049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_totop, "field 'iv_totop' and method 'OnClickView'");
    target.iv_totop = Utils.castView(view, R.id.iv_totop, "field 'iv_totop'", ImageView.class);
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.ll_no_commision = Utils.findRequiredViewAsType(source, R.id.ll_no_commision, "field 'll_no_commision'", LinearLayout.class);
    target.ll_commision = Utils.findRequiredViewAsType(source, R.id.ll_commision, "field 'll_commision'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_share_commision, "field 'll_share_commision' and method 'OnClickView'");
    target.ll_share_commision = Utils.castView(view, R.id.ll_share_commision, "field 'll_share_commision'", LinearLayout.class);
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_buy_commision = Utils.findRequiredViewAsType(source, R.id.tv_buy_commision, "field 'tv_buy_commision'", TextView.class);
    target.tv_buy_return_money = Utils.findRequiredViewAsType(source, R.id.tv_buy_return_money, "field 'tv_buy_return_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share_return_money, "field 'll_share_return_money' and method 'OnClickView'");
    target.ll_share_return_money = Utils.castView(view, R.id.ll_share_return_money, "field 'll_share_return_money'", LinearLayout.class);
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_return_money_buy = Utils.findRequiredViewAsType(source, R.id.tv_return_money_buy, "field 'tv_return_money_buy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dialog, "field 'll_dialog' and method 'OnClickView'");
    target.ll_dialog = Utils.castView(view, R.id.ll_dialog, "field 'll_dialog'", LinearLayout.class);
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_dialog_price = Utils.findRequiredViewAsType(source, R.id.tv_dialog_price, "field 'tv_dialog_price'", TextView.class);
    target.tv_dialog_content = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tv_dialog_content'", TextView.class);
    // The field is named container while its id is main_container, so error messages refer to the
    // field name.
    target.container = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'container'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_shopcart, "field 'll_shopcart' and method 'OnClickView'");
    target.ll_shopcart = Utils.castView(view, R.id.ll_shopcart, "field 'll_shopcart'", LinearLayout.class);
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // These last three views get only a listener and no activity field; their description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'OnClickView'");
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'OnClickView'");
    view2131297020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws IllegalStateException, because the first call cleared target at its
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields means the activity no longer holds the views after
    // unbind.
    target.tv_back = null;
    target.ll_tab = null;
    target.recy_tab = null;
    target.recy_content = null;
    target.ll_visible = null;
    target.sm_content = null;
    target.rl_goodsdetail = null;
    target.iv_shopcart = null;
    target.tv_goodcarnum = null;
    target.tv_buy = null;
    target.tv_share = null;
    target.iv_totop = null;
    target.ll_no_commision = null;
    target.ll_commision = null;
    target.ll_share_commision = null;
    target.tv_buy_commision = null;
    target.tv_buy_return_money = null;
    target.ll_share_return_money = null;
    target.tv_return_money_buy = null;
    target.ll_dialog = null;
    target.tv_dialog_price = null;
    target.tv_dialog_content = null;
    target.container = null;
    target.ll_shopcart = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so leaving them attached would keep the activity reachable from the views.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131298049.setOnClickListener(null);
    view2131298049 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131297020.setOnClickListener(null);
    view2131297020 = null;

    // Cleared last, so the binding counts as spent only after every field and listener has been
    // released.
    this.target = null;
  }
}
