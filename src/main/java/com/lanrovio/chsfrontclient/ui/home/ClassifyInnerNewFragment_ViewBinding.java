/*
 * Binds a ClassifyInnerNewFragment to its layout. The constructor looks up each required view in
 * the source tree, stores it in a fragment field, and routes clicks on iv_banner and ll_tab_more
 * to the fragment's onClickView. unbind reverses this by nulling the fragment fields, detaching
 * both listeners and dropping the target, so it can succeed only once per binding.
 */
package com.lanrovio.chsfrontclient.ui.home;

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

public class ClassifyInnerNewFragment_ViewBinding<T extends ClassifyInnerNewFragment> implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already released.
   */
  protected T target;

  /**
   * Holds the iv_banner view so unbind can remove its click listener.
   */
  private View view2131296646;

  /**
   * Holds the ll_tab_more view, which has a click handler but no field on the fragment, so this is
   * the only reference to it.
   */
  private View view2131297036;

  @UiThread
  public ClassifyInnerNewFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw if the id is absent or the view has another type, so a
    // layout that loses any of these views fails at bind time, not on first use.
    target.smHomeIntener = Utils.findRequiredViewAsType(source, R.id.sm_home_inner, "field 'smHomeIntener'", SmartRefreshLayout.class);
    target.rcyHomeInner = Utils.findRequiredViewAsType(source, R.id.rcv_home_inner, "field 'rcyHomeInner'", RecyclerView.class);
    target.recy_tab = Utils.findRequiredViewAsType(source, R.id.recy_tab, "field 'recy_tab'", RecyclerView.class);
    target.rL_tab = Utils.findRequiredViewAsType(source, R.id.rL_tab, "field 'rL_tab'", RelativeLayout.class);
    target.ll_inner = Utils.findRequiredViewAsType(source, R.id.ll_inner, "field 'll_inner'", LinearLayout.class);
    // One lookup serves both the field cast and the listener, which is why the error text names
    // both uses.
    View view = Utils.findRequiredView(source, R.id.iv_banner, "field 'iv_banner' and method 'onClickView'");
    target.iv_banner = Utils.castView(view, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    view2131296646 = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so rapid taps reach
    // onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.recy_sort = Utils.findRequiredViewAsType(source, R.id.recy_sort, "field 'recy_sort'", RecyclerView.class);
    target.rl_sort = Utils.findRequiredViewAsType(source, R.id.rl_sort, "field 'rl_sort'", RelativeLayout.class);
    target.tv_select_tab = Utils.findRequiredViewAsType(source, R.id.tv_select_tab, "field 'tv_select_tab'", TextView.class);
    target.sm_refresh = Utils.findRequiredViewAsType(source, R.id.sm_refresh, "field 'sm_refresh'", SmartRefreshLayout.class);
    // Reuses the local variable; only the saved reference and the listener matter for this view.
    view = Utils.findRequiredView(source, R.id.ll_tab_more, "method 'onClickView'");
    view2131297036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smHomeIntener = null;
    target.rcyHomeInner = null;
    target.recy_tab = null;
    target.rL_tab = null;
    target.ll_inner = null;
    target.iv_banner = null;
    target.recy_sort = null;
    target.rl_sort = null;
    target.tv_select_tab = null;
    target.sm_refresh = null;

    // Removing the listeners drops the anonymous classes' hold on the target, so the fragment is
    // not kept reachable through these views.
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;

    // Cleared last so the guard above trips on any later call.
    this.target = null;
  }
}
