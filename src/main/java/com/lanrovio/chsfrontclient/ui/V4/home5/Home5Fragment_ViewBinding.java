/*
 * Binds the home page's views to Home5Fragment fields and routes eight click targets to
 * OnclcikView. The constructor first looks up thirty plain fields, then four views that are both
 * fields and click targets, then four that are click targets only. A missing view, or one of the
 * wrong type, throws during lookup. unbind clears all thirty-four fields, removes the eight
 * listeners and may be called only once.
 */
package com.lanrovio.chsfrontclient.ui.V4.home5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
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

public class Home5Fragment_ViewBinding<T extends Home5Fragment> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener; four of them are also
   * stored on the fragment.
   */
  private View view_ll_position;

  private View view_ll_home_notify;

  private View view_ll_search_floating;

  private View view_img_paycode;

  private View view_ll_search;

  private View view_iv_home_notify_icon;

  private View view_ll_default;

  private View view_ll_seckll_more;

  /**
   * Annotated for the UI thread, and the source must hold the full layout, since every lookup is
   * required.
   */
  @UiThread
  public Home5Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable lookup in turn, before it is cast or given a listener.
    View view;
    // Field names do not always follow the view ids; vp_home goes into vpHome here.
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.recy_classify = Utils.findRequiredViewAsType(source, R.id.recy_classify, "field 'recy_classify'", RecyclerView.class);
    target.recy_seckill = Utils.findRequiredViewAsType(source, R.id.recy_seckill, "field 'recy_seckill'", RecyclerView.class);
    target.recy_advert = Utils.findRequiredViewAsType(source, R.id.recy_advert, "field 'recy_advert'", RecyclerView.class);
    // The declared type, FrameLayout, must match the view in the layout, or the lookup throws.
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", FrameLayout.class);
    target.ll_seckill = Utils.findRequiredViewAsType(source, R.id.ll_seckill, "field 'll_seckill'", LinearLayout.class);
    target.ll_commend = Utils.findRequiredViewAsType(source, R.id.ll_commend, "field 'll_commend'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_commend_name = Utils.findRequiredViewAsType(source, R.id.tv_commend_name, "field 'tv_commend_name'", TextView.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    // The two tab layouts have separate ids and fields and are bound independently.
    target.xTablayout_homecommend = Utils.findRequiredViewAsType(source, R.id.xTablayout_homecommend, "field 'xTablayout_homecommend'", XTabLayout.class);
    target.xTablayout_homecommend_top = Utils.findRequiredViewAsType(source, R.id.xTablayout_homecommend_top, "field 'xTablayout_homecommend_top'", XTabLayout.class);
    // iv_home_notify is a field only; the separate iv_home_notify_icon further down is a click
    // target only.
    target.iv_home_notify = Utils.findRequiredViewAsType(source, R.id.iv_home_notify, "field 'iv_home_notify'", ImageView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    // A second Banner, separate from the one bound to banner above.
    target.banner_iv_invitation = Utils.findRequiredViewAsType(source, R.id.banner_iv_invitation, "field 'banner_iv_invitation'", Banner.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.ll_classify = Utils.findRequiredViewAsType(source, R.id.ll_classify, "field 'll_classify'", LinearLayout.class);
    target.iv_home_banner_default = Utils.findRequiredViewAsType(source, R.id.iv_home_banner_default, "field 'iv_home_banner_default'", ImageView.class);
    // The hour, minute and second labels are three separate TextViews, each looked up on its own.
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_sec = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'tv_sec'", TextView.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.cl_home = Utils.findRequiredViewAsType(source, R.id.cl_home, "field 'cl_home'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Any view type is accepted here, since the field type is View itself; fillStatusBarView fills
    // mStatusBar.
    target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.fillStatusBarView, "field 'mStatusBar'", View.class);
    target.mStatusBar_top = Utils.findRequiredViewAsType(source, R.id.fillStatusBarView_top, "field 'mStatusBar_top'", View.class);
    target.rl_banner_back = Utils.findRequiredViewAsType(source, R.id.rl_banner_back, "field 'rl_banner_back'", RelativeLayout.class);
    // A view that is both a field and a click target is found once, cast to the field type, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_position, "field 'll_position' and method 'OnclcikView'");
    target.ll_position = Utils.castView(view, R.id.ll_position, "field 'll_position'", LinearLayout.class);
    view_ll_position = view;
    // All eight listeners call the same OnclcikView and pass the clicked view, so the fragment can
    // tell the source apart.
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
    // The id ll_search_floating fills the field rl_top_search; renaming either side means changing
    // both here together.
    view = Utils.findRequiredView(source, R.id.ll_search_floating, "field 'rl_top_search' and method 'OnclcikView'");
    target.rl_top_search = Utils.castView(view, R.id.ll_search_floating, "field 'rl_top_search'", LinearLayout.class);
    view_ll_search_floating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
    // The id img_paycode fills imgPayCode and also gets the shared click handler.
    view = Utils.findRequiredView(source, R.id.img_paycode, "field 'imgPayCode' and method 'OnclcikView'");
    target.imgPayCode = Utils.castView(view, R.id.img_paycode, "field 'imgPayCode'", ImageView.class);
    view_img_paycode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
    // From here on, the views are click targets only, and no fragment field holds them.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'OnclcikView'");
    view_ll_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_notify_icon, "method 'OnclcikView'");
    view_iv_home_notify_icon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
    // ll_default has no field; only its listener and the cached view in view_ll_default refer to
    // it.
    view = Utils.findRequiredView(source, R.id.ll_default, "method 'OnclcikView'");
    view_ll_default = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
    // Last listener; unbind must clear exactly the eight listeners set in this constructor.
    view = Utils.findRequiredView(source, R.id.ll_seckll_more, "method 'OnclcikView'");
    view_ll_seckll_more = view;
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
    // A second call finds target null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is nulled here, including the four click-and-field
    // views.
    target.vpHome = null;
    target.ll_nodata = null;
    target.sm_content = null;
    target.scrollView = null;
    target.recy_classify = null;
    target.recy_seckill = null;
    target.recy_advert = null;
    target.rl_main = null;
    target.ll_seckill = null;
    target.ll_commend = null;
    target.banner = null;
    target.tv_commend_name = null;
    target.rl_banner = null;
    target.xTablayout_homecommend = null;
    target.xTablayout_homecommend_top = null;
    target.ll_position = null;
    target.ll_home_notify = null;
    target.iv_home_notify = null;
    target.ll_top = null;
    target.banner_iv_invitation = null;
    target.tv_position = null;
    target.ll_classify = null;
    target.iv_home_banner_default = null;
    target.tv_hour = null;
    target.tv_min = null;
    target.tv_sec = null;
    target.app_bar_layout = null;
    target.cl_home = null;
    target.toolbar = null;
    target.mStatusBar = null;
    target.mStatusBar_top = null;
    target.rl_banner_back = null;
    target.rl_top_search = null;
    target.imgPayCode = null;

    // Removing the listeners drops their references to the fragment; the cached views are released
    // after that.
    view_ll_position.setOnClickListener(null);
    view_ll_position = null;
    view_ll_home_notify.setOnClickListener(null);
    view_ll_home_notify = null;
    view_ll_search_floating.setOnClickListener(null);
    view_ll_search_floating = null;
    view_img_paycode.setOnClickListener(null);
    view_img_paycode = null;
    view_ll_search.setOnClickListener(null);
    view_ll_search = null;
    view_iv_home_notify_icon.setOnClickListener(null);
    view_iv_home_notify_icon = null;
    view_ll_default.setOnClickListener(null);
    view_ll_default = null;
    view_ll_seckll_more.setOnClickListener(null);
    view_ll_seckll_more = null;

    // Nulling target last marks the binding as cleared for the check at the top.
    this.target = null;
  }
}
