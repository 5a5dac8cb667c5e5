/*
 * Binds PayResultActivity to its layout: the constructor looks up five required views into the
 * activity's fields and routes clicks on three more views to OnClickView, keeping those views so
 * unbind can detach them. unbind reverses all of it and may run only once.
 */
package com.lanrovio.chsfrontclient.ui.payResult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chsfrontclient.R;

public class PayResultActivity_ViewBinding<T extends PayResultActivity> implements Unbinder {
  protected T target;

  private View viewLlBack;

  private View viewTvGohome;

  private View viewTvOrderStatus;

  @UiThread
  public PayResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from source or the view has another type, so a
    // layout change surfaces here at construction.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.recy_commend = Utils.findRequiredViewAsType(source, R.id.recy_commend, "field 'recy_commend'", RecyclerView.class);
    target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
    target.tv_alert_text = Utils.findRequiredViewAsType(source, R.id.tv_alert_text, "field 'tv_alert_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    viewLlBack = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after
    // the previous one, so fast double taps call OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gohome, "method 'OnClickView'");
    viewTvGohome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_status, "method 'OnClickView'");
    viewTvOrderStatus = view;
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
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_money = null;
    target.tv_back = null;
    target.recy_commend = null;
    target.sm_content = null;
    target.tv_alert_text = null;

    // Listeners are cleared before the view references so the views no longer point back to the
    // activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvGohome.setOnClickListener(null);
    viewTvGohome = null;
    viewTvOrderStatus.setOnClickListener(null);
    viewTvOrderStatus = null;

    this.target = null;
  }
}
