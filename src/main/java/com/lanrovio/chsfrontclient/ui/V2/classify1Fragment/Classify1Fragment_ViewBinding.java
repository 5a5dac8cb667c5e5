/*
 * Connects Classify1Fragment to its inflated layout: the constructor looks up each required view
 * by id, casts it to the field's type and stores it in the fragment. It also wires the "more" and
 * search views to showPopwindow and OnclickView through debouncing click listeners. unbind
 * reverses this, and a second call throws.
 */
package com.lanrovio.chsfrontclient.ui.V2.classify1Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lanrovio.chsfrontclient.R;

public class Classify1Fragment_ViewBinding<T extends Classify1Fragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the fragment's
   * fields are cleared.
   */
  private View view2131297036;

  private View view2131297004;

  @UiThread
  public Classify1Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type, so the layout must contain all seven ids.
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
    target.rL_tab = Utils.findRequiredViewAsType(source, R.id.rL_tab, "field 'rL_tab'", RelativeLayout.class);
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.fl_view = Utils.findRequiredViewAsType(source, R.id.fl_view, "field 'fl_view'", FrameLayout.class);
    target.ll_popwindow = Utils.findRequiredViewAsType(source, R.id.ll_popwindow, "field 'll_popwindow'", LinearLayout.class);
    target.mStatusBar = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'mStatusBar'");
    // One lookup serves both the ll_tab_more field and its click handler.
    View view = Utils.findRequiredView(source, R.id.ll_tab_more, "field 'll_tab_more' and method 'showPopwindow'");
    target.ll_tab_more = Utils.castView(view, R.id.ll_tab_more, "field 'll_tab_more'", LinearLayout.class);
    view2131297036 = view;
    // A debouncing listener drops a second click while one is being handled, so a double tap
    // cannot open and immediately close the popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopwindow();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'OnclickView'");
    view2131297004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpHome = null;
    target.rL_tab = null;
    target.xTablayout = null;
    target.fl_view = null;
    target.ll_popwindow = null;
    target.mStatusBar = null;
    target.ll_tab_more = null;

    // Detaching the listeners lets the views stop referring to the fragment once it is unbound.
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;

    this.target = null;
  }
}
