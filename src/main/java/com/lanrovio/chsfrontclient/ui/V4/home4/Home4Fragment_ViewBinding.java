/*
 * Binds Home4Fragment's view fields to views found by id under a source view, using Butter Knife,
 * and routes clicks on six views to the fragment's OnclcikView. The constructor looks up every
 * view as required, so a missing id or a wrong type fails at once instead of leaving a null field.
 * The six clickable views are kept in private fields so that unbind can detach their listeners.
 * unbind then nulls every fragment field and the target, and it can succeed only once.
 */
package com.lanrovio.chsfrontclient.ui.V4.home4;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.view.DZStickyNavLayouts;

public class Home4Fragment_ViewBinding<T extends Home4Fragment> implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove its click listener, and the same holds for the five other View
   * fields below.
   */
  private View llPositionView;

  private View llHomeNotifyView;

  private View llSearchFloatingView;

  private View ivHomeNotifyIconView;

  private View llSearchView;

  private View llSeckllMoreView;

  @UiThread
  public Home4Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found once, cast into its fragment field when there
    // is one, stored for unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_position, "field 'll_position' and method 'OnclcikView'");
    target.ll_position = Utils.castView(view, R.id.ll_position, "field 'll_position'", LinearLayout.class);
    llPositionView = view;
    // DebouncingOnClickListener ignores further clicks until the reset it posts to the main thread
    // runs, so a quick double tap reaches OnclcikView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share this one handler, which gets the clicked view as p0 so it
        // can tell them apart.
        target.OnclcikView(p0);
      }
    });
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the string names the field in that error.
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recy_classify = Utils.findRequiredViewAsType(source, R.id.recy_classify, "field 'recy_classify'", RecyclerView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_sec = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'tv_sec'", TextView.class);
    target.recy_seckill = Utils.findRequiredViewAsType(source, R.id.recy_seckill, "field 'recy_seckill'", RecyclerView.class);
    target.recy_advert = Utils.findRequiredViewAsType(source, R.id.recy_advert, "field 'recy_advert'", RecyclerView.class);
    // The field is named layout but is bound to id head_home_layout, so the id, not the field
    // name, decides which view is used.
    target.layout = Utils.findRequiredViewAsType(source, R.id.head_home_layout, "field 'layout'", DZStickyNavLayouts.class);
    target.iv_commend = Utils.findRequiredViewAsType(source, R.id.iv_commend, "field 'iv_commend'", ImageView.class);
    target.ll_seckill = Utils.findRequiredViewAsType(source, R.id.ll_seckill, "field 'll_seckill'", LinearLayout.class);
    target.ll_commend = Utils.findRequiredViewAsType(source, R.id.ll_commend, "field 'll_commend'", LinearLayout.class);
    target.recy_commend_nophoto = Utils.findRequiredViewAsType(source, R.id.recy_commend_nophoto, "field 'recy_commend_nophoto'", RecyclerView.class);
    target.ll_advert_photo = Utils.findRequiredViewAsType(source, R.id.ll_advert_photo, "field 'll_advert_photo'", LinearLayout.class);
    // mStatusBar and mStatusBar_top are plain View fields, so no type check or cast is needed.
    target.mStatusBar = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'mStatusBar'");
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.mStatusBar_top = Utils.findRequiredView(source, R.id.fillStatusBarView_top, "field 'mStatusBar_top'");
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.ll_classify = Utils.findRequiredViewAsType(source, R.id.ll_classify, "field 'll_classify'", LinearLayout.class);
    target.banner_iv_invitation = Utils.findRequiredViewAsType(source, R.id.banner_iv_invitation, "field 'banner_iv_invitation'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_home_notify, "field 'll_home_notify' and method 'OnclcikView'");
    target.ll_home_notify = Utils.castView(view, R.id.ll_home_notify, "field 'll_home_notify'", LinearLayout.class);
    llHomeNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
    target.iv_home_notify = Utils.findRequiredViewAsType(source, R.id.iv_home_notify, "field 'iv_home_notify'", ImageView.class);
    target.rl_banner_back = Utils.findRequiredViewAsType(source, R.id.rl_banner_back, "field 'rl_banner_back'", RelativeLayout.class);
    // Field rl_top_search is a LinearLayout bound to id ll_search_floating, and the error text
    // names the field.
    view = Utils.findRequiredView(source, R.id.ll_search_floating, "field 'rl_top_search' and method 'OnclcikView'");
    target.rl_top_search = Utils.castView(view, R.id.ll_search_floating, "field 'rl_top_search'", LinearLayout.class);
    llSearchFloatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
    target.xTablayout_homecommend = Utils.findRequiredViewAsType(source, R.id.xTablayout_homecommend, "field 'xTablayout_homecommend'", XTabLayout.class);
    target.ll_product_commend = Utils.findRequiredViewAsType(source, R.id.ll_product_commend, "field 'll_product_commend'", LinearLayout.class);
    target.ll_viewpager = Utils.findRequiredViewAsType(source, R.id.ll_viewpager, "field 'll_viewpager'", LinearLayout.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
    target.ll_commed_tab = Utils.findRequiredViewAsType(source, R.id.ll_commed_tab, "field 'll_commed_tab'", LinearLayout.class);
    target.xTablayout_homecommend_top = Utils.findRequiredViewAsType(source, R.id.xTablayout_homecommend_top, "field 'xTablayout_homecommend_top'", XTabLayout.class);
    // These three views have a click handler but no fragment field, so this binding is the only
    // place that holds them for unbind.
    view = Utils.findRequiredView(source, R.id.iv_home_notify_icon, "method 'OnclcikView'");
    ivHomeNotifyIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'OnclcikView'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seckll_more, "method 'OnclcikView'");
    llSeckllMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fragment fields are nulled so the fragment keeps no references to views once its view
    // hierarchy is released.
    target.ll_position = null;
    target.tv_position = null;
    target.sm_content = null;
    target.banner = null;
    target.recy_classify = null;
    target.tv_hour = null;
    target.tv_min = null;
    target.tv_sec = null;
    target.recy_seckill = null;
    target.recy_advert = null;
    target.layout = null;
    target.iv_commend = null;
    target.ll_seckill = null;
    target.ll_commend = null;
    target.recy_commend_nophoto = null;
    target.ll_advert_photo = null;
    target.mStatusBar = null;
    target.ll_top = null;
    target.mStatusBar_top = null;
    target.rl_main = null;
    target.ll_classify = null;
    target.banner_iv_invitation = null;
    target.ll_home_notify = null;
    target.iv_home_notify = null;
    target.rl_banner_back = null;
    target.rl_top_search = null;
    target.xTablayout_homecommend = null;
    target.ll_product_commend = null;
    target.ll_viewpager = null;
    target.vpHome = null;
    target.ll_commed_tab = null;
    target.xTablayout_homecommend_top = null;

    // Listeners are removed because each one holds the target, and leaving them attached would
    // keep the fragment reachable from the views.
    llPositionView.setOnClickListener(null);
    llPositionView = null;
    llHomeNotifyView.setOnClickListener(null);
    llHomeNotifyView = null;
    llSearchFloatingView.setOnClickListener(null);
    llSearchFloatingView = null;
    ivHomeNotifyIconView.setOnClickListener(null);
    ivHomeNotifyIconView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llSeckllMoreView.setOnClickListener(null);
    llSeckllMoreView = null;

    // Cleared last, after every step that needed target has run.
    this.target = null;
  }
}
