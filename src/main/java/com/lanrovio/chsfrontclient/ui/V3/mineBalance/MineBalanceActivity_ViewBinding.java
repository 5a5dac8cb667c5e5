/*
 * Binds MineBalanceActivity's views and click handlers through ButterKnife. The constructor looks
 * up each required view in source and assigns it to the activity's fields, and it routes the five
 * clickable views to OnClickView. It keeps those five views so that unbind() can clear their
 * listeners along with every bound field. unbind() may run only once.
 */
package com.lanrovio.chsfrontclient.ui.V3.mineBalance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chsfrontclient.R;

public class MineBalanceActivity_ViewBinding<T extends MineBalanceActivity> implements Unbinder {
  /**
   * Activity being bound; cleared in unbind so that a second unbind can be detected.
   */
  protected T target;

  private View view2131298132;

  private View view2131297017;

  private View view2131296876;

  private View view2131297016;

  private View view2131297467;

  @UiThread
  public MineBalanceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, so a mismatched layout fails at bind time.
    target.sm_consume = Utils.findRequiredViewAsType(source, R.id.sm_consume, "field 'sm_consume'", SmartRefreshLayout.class);
    target.rcv_consume = Utils.findRequiredViewAsType(source, R.id.rcv_consume, "field 'rcv_consume'", RecyclerView.class);
    target.tv_balance_count = Utils.findRequiredViewAsType(source, R.id.tv_balance_count, "field 'tv_balance_count'", TextView.class);
    target.tv_mine_balance = Utils.findRequiredViewAsType(source, R.id.tv_mine_balance, "field 'tv_mine_balance'", TextView.class);
    target.tv_estimate_lurce = Utils.findRequiredViewAsType(source, R.id.tv_estimate_lurce, "field 'tv_estimate_lurce'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_select_type = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tv_select_type'", TextView.class);
    // tv_withdraw is both a field and a click target, so it is looked up once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tv_withdraw' and method 'OnClickView'");
    target.tv_withdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tv_withdraw'", TextView.class);
    // Each clickable view is kept so that unbind can remove its listener.
    view2131298132 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before calling OnClickView,
    // which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    // These click targets have no field on the activity and are only looked up to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'OnClickView'");
    view2131297017 = view;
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
    view = Utils.findRequiredView(source, R.id.ll_select_condition, "method 'OnClickView'");
    view2131297016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rules, "method 'OnClickView'");
    view2131297467 = view;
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
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sm_consume = null;
    target.rcv_consume = null;
    target.tv_balance_count = null;
    target.tv_mine_balance = null;
    target.tv_estimate_lurce = null;
    target.tv_time = null;
    target.tv_select_type = null;
    target.tv_withdraw = null;
    target.scrollview = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    view2131298132.setOnClickListener(null);
    view2131298132 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
    view2131297467.setOnClickListener(null);
    view2131297467 = null;

    this.target = null;
  }
}
