/*
 * Binds the views of the product search result screen to fields of the activity and routes four
 * clickable views to its single onViewClicked handler. The constructor looks up every view in
 * source and attaches the listeners. unbind() reverses both steps and may run only once; a second
 * call throws because target has already been cleared.
 */
package com.lanrovio.chsfrontclient.ui.searchProductResult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsfrontclient.R;

/**
 * Held so that unbind can null the activity's fields; a null value also marks a binding that has
 * already been cleared.
 */
public class SearchProductResultActivity_ViewBinding<T extends SearchProductResultActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept in its own field because unbind needs a reference to remove its
   * listener, and ll_back has no field on the target to reach it through.
   */
  private View tvSearchView;

  private View llCrashView;

  private View rlShopcartView;

  private View llBackView;

  @UiThread
  public SearchProductResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", PwdOrClearEditText.class);
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
    target.recy_search_commend = Utils.findRequiredViewAsType(source, R.id.recy_search_commend, "field 'recy_search_commend'", RecyclerView.class);
    target.recy_product = Utils.findRequiredViewAsType(source, R.id.recy_product, "field 'recy_product'", RecyclerView.class);
    View view;
    // Lookup and cast are split so the raw View can be kept for unbind while the typed view goes
    // to the field; the message names both the field and the handler because this view serves
    // both.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so a
    // double tap reaches onViewClicked once; target is final so the anonymous class can capture
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same handler with the clicked view, so the activity
        // must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.ll_search_commend = Utils.findRequiredViewAsType(source, R.id.ll_search_commend, "field 'll_search_commend'", LinearLayout.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.ll_search_history = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'll_search_history'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_crash, "field 'll_crash' and method 'onViewClicked'");
    target.ll_crash = Utils.castView(view, R.id.ll_crash, "field 'll_crash'", LinearLayout.class);
    llCrashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recy_search_history = Utils.findRequiredViewAsType(source, R.id.recy_search_history, "field 'recy_search_history'", RecyclerView.class);
    target.ll_search_realtime = Utils.findRequiredViewAsType(source, R.id.ll_search_realtime, "field 'll_search_realtime'", LinearLayout.class);
    target.recy_search_realtime = Utils.findRequiredViewAsType(source, R.id.recy_search_realtime, "field 'recy_search_realtime'", RecyclerView.class);
    // The field smHomeIntener is bound to the id sm_home_inner; the field and id names differ.
    target.smHomeIntener = Utils.findRequiredViewAsType(source, R.id.sm_home_inner, "field 'smHomeIntener'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_shopcart, "field 'rl_shopcart' and method 'onViewClicked'");
    target.rl_shopcart = Utils.castView(view, R.id.rl_shopcart, "field 'rl_shopcart'", RelativeLayout.class);
    rlShopcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_goodcarnum = Utils.findRequiredViewAsType(source, R.id.tv_goodcarnum, "field 'tv_goodcarnum'", TextView.class);
    // The field container is bound to the id main_container.
    target.container = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'container'", RelativeLayout.class);
    // ll_back is looked up only to attach its click handler; no target field receives it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edit_search = null;
    target.ll_show = null;
    target.recy_search_commend = null;
    target.recy_product = null;
    target.tv_search = null;
    target.ll_search_commend = null;
    target.ll_product = null;
    target.ll_search_history = null;
    target.ll_crash = null;
    target.recy_search_history = null;
    target.ll_search_realtime = null;
    target.recy_search_realtime = null;
    target.smHomeIntener = null;
    target.rl_shopcart = null;
    target.tv_goodcarnum = null;
    target.container = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable through them.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llCrashView.setOnClickListener(null);
    llCrashView = null;
    rlShopcartView.setOnClickListener(null);
    rlShopcartView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;

    // target is cleared last, after the fields and listeners, so the check at the top of unbind
    // sees a finished binding.
    this.target = null;
  }
}
