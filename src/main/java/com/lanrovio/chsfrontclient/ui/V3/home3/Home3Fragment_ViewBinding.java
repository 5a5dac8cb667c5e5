/*
 * Connects the home fragment's layout to its fields and click handler: the constructor looks up
 * every required view by id, stores it in the matching field of the fragment, and gives six
 * clickable containers listeners that all forward to OnclcikView. unbind reverses this, nulling
 * the fields and removing the listeners, and may run only once per binding.
 */
package com.lanrovio.chsfrontclient.ui.V3.home3;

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
import com.lanrovio.chsfrontclient.view.DZStickyNavLayouts;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import com.lanrovio.chsfrontclient.R;

/**
 * One binding belongs to one fragment and one inflated view tree; a new tree needs a new binding.
 */
public class Home3Fragment_ViewBinding<T extends Home3Fragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here as well as on the fragment, because four of them have no
   * fragment field and unbind still has to detach their listeners.
   */
  private View view_ll_position;

  private View view_ll_home_notify;

  private View view_ll_search;

  private View view_ll_seckll_more;

  private View view_ll_search_top;

  private View view_ll_position_top;

  /**
   * Must run on the main thread after the layout is inflated; source is the root that every id
   * below is searched from.
   */
  @UiThread
  public Home3Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type, so a
    // layout change that drops or retypes a view fails here, at bind time, instead of at first
    // use.
    target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.fillStatusBarView, "field 'mStatusBar'", View.class);
    target.mStatusBar_top = Utils.findRequiredViewAsType(source, R.id.fillStatusBarView_top, "field 'mStatusBar_top'", View.class);
    target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.rl_top_search = Utils.findRequiredViewAsType(source, R.id.rl_top_search, "field 'rl_top_search'", RelativeLayout.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_position_top = Utils.findRequiredViewAsType(source, R.id.tv_position_top, "field 'tv_position_top'", TextView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.banner_big = Utils.findRequiredViewAsType(source, R.id.banner_big, "field 'banner_big'", Banner.class);
    target.banner_iv_invitation = Utils.findRequiredViewAsType(source, R.id.banner_iv_invitation, "field 'banner_iv_invitation'", Banner.class);
    target.recy_classify = Utils.findRequiredViewAsType(source, R.id.recy_classify, "field 'recy_classify'", RecyclerView.class);
    target.ll_classify = Utils.findRequiredViewAsType(source, R.id.ll_classify, "field 'll_classify'", LinearLayout.class);
    target.ll_advert_photo = Utils.findRequiredViewAsType(source, R.id.ll_advert_photo, "field 'll_advert_photo'", LinearLayout.class);
    target.recy_advert = Utils.findRequiredViewAsType(source, R.id.recy_advert, "field 'recy_advert'", RecyclerView.class);
    target.recy_commend_nophoto = Utils.findRequiredViewAsType(source, R.id.recy_commend_nophoto, "field 'recy_commend_nophoto'", RecyclerView.class);
    target.recy_seckill = Utils.findRequiredViewAsType(source, R.id.recy_seckill, "field 'recy_seckill'", RecyclerView.class);
    target.recy_commend = Utils.findRequiredViewAsType(source, R.id.recy_commend, "field 'recy_commend'", RecyclerView.class);
    target.ll_commend = Utils.findRequiredViewAsType(source, R.id.ll_commend, "field 'll_commend'", LinearLayout.class);
    target.ll_seckill = Utils.findRequiredViewAsType(source, R.id.ll_seckill, "field 'll_seckill'", LinearLayout.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_sec = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'tv_sec'", TextView.class);
    target.iv_home_notify = Utils.findRequiredViewAsType(source, R.id.iv_home_notify, "field 'iv_home_notify'", ImageView.class);
    target.iv_commend = Utils.findRequiredViewAsType(source, R.id.iv_commend, "field 'iv_commend'", ImageView.class);
    // The field name differs from the layout id: the layout field gets the view whose id is
    // head_home_layout.
    target.layout = Utils.findRequiredViewAsType(source, R.id.head_home_layout, "field 'layout'", DZStickyNavLayouts.class);
    target.view_banner = Utils.findRequiredViewAsType(source, R.id.view_banner, "field 'view_banner'", View.class);
    // This view is both a field and a click source, so it is first found as a plain View, then
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_position, "field 'll_position' and method 'OnclcikView'");
    target.ll_position = Utils.castView(view, R.id.ll_position, "field 'll_position'", LinearLayout.class);
    view_ll_position = view;
    // Debounced listeners ignore a further tap until the main thread re-enables clicks, so a quick
    // double tap reaches OnclcikView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_notify, "field 'll_home_notify' and method 'OnclcikView'");
    target.ll_home_notify = Utils.castView(view, R.id.ll_home_notify, "field 'll_home_notify'", LinearLayout.class);
    view_ll_home_notify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
    // The search bar only has a click handler; no field on the fragment points to it.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'OnclcikView'");
    view_ll_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
    // All six listeners call the same OnclcikView, so that method has to tell the sources apart
    // from the view it receives, and its name must stay spelled exactly as here.
    view = Utils.findRequiredView(source, R.id.ll_seckll_more, "method 'OnclcikView'");
    view_ll_seckll_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_top, "method 'OnclcikView'");
    view_ll_search_top = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_position_top, "method 'OnclcikView'");
    view_ll_position_top = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
  }

  /**
   * Called when the fragment's views are torn down; subclasses overriding it must call this
   * version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the fragment's references to the destroyed view tree, so later
    // access gives a null rather than a stale view.
    target.mStatusBar = null;
    target.mStatusBar_top = null;
    target.sm_content = null;
    target.scrollView = null;
    target.ll_position = null;
    target.ll_top = null;
    target.rl_top_search = null;
    target.tv_position = null;
    target.tv_position_top = null;
    target.rl_main = null;
    target.banner = null;
    target.banner_big = null;
    target.banner_iv_invitation = null;
    target.recy_classify = null;
    target.ll_classify = null;
    target.ll_advert_photo = null;
    target.recy_advert = null;
    target.recy_commend_nophoto = null;
    target.recy_seckill = null;
    target.recy_commend = null;
    target.ll_commend = null;
    target.ll_seckill = null;
    target.tv_hour = null;
    target.tv_min = null;
    target.tv_sec = null;
    target.ll_home_notify = null;
    target.iv_home_notify = null;
    target.iv_commend = null;
    target.layout = null;
    target.view_banner = null;

    // Removing each listener breaks the path from the view back to the fragment that the anonymous
    // listener held through target.
    view_ll_position.setOnClickListener(null);
    view_ll_position = null;
    view_ll_home_notify.setOnClickListener(null);
    view_ll_home_notify = null;
    view_ll_search.setOnClickListener(null);
    view_ll_search = null;
    view_ll_seckll_more.setOnClickListener(null);
    view_ll_seckll_more = null;
    view_ll_search_top.setOnClickListener(null);
    view_ll_search_top = null;
    view_ll_position_top.setOnClickListener(null);
    view_ll_position_top = null;

    // Cleared last, which marks the binding as used up for the check above.
    this.target = null;
  }
}
