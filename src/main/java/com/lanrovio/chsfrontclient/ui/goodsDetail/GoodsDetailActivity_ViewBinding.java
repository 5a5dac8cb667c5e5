/*
 * Binds GoodsDetailActivity's view fields and clicks. The constructor looks up each required view
 * in source, casts it into the matching field on target, and gives six clickable views a
 * debouncing listener that forwards to onClickView. Each clickable view is also kept in a field of
 * its own, so unbind() can detach its listener. unbind() clears every field it set and then
 * target, so a second call throws.
 */
package com.lanrovio.chsfrontclient.ui.goodsDetail;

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

import com.youth.banner.Banner;
import com.lanrovio.chsfrontclient.R;

public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  protected T target;

  /**
   * The six view fields hold the clickable views in the order they are bound: tv_back, ll_share,
   * ll_buy, iv_share, ll_home, ll_shopcart.
   */
  private View view2131297739;

  private View view2131297024;

  private View view2131296883;

  private View view2131296784;

  private View view2131296932;

  private View view2131297028;

  @UiThread
  public GoodsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when the view is absent or of another type; the quoted text names the
    // field or method for that failure's message.
    target.recy = Utils.findRequiredViewAsType(source, R.id.listview, "field 'recy'", RecyclerView.class);
    // Clickable views are first found as plain View and then cast, so the same reference both
    // fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClickView'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view2131297739 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap calls onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onClickView'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    view2131297024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Non-clickable views are only looked up and assigned; each lookup stands alone, so their
    // order does not matter.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_product, "field 'banner'", Banner.class);
    target.ll_timer = Utils.findRequiredViewAsType(source, R.id.ll_timer, "field 'll_timer'", LinearLayout.class);
    target.tv_rush_time = Utils.findRequiredViewAsType(source, R.id.tv_rush_time, "field 'tv_rush_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tv_goods_title'", TextView.class);
    target.tv_goods_sendtime = Utils.findRequiredViewAsType(source, R.id.tv_goods_sendtime, "field 'tv_goods_sendtime'", TextView.class);
    target.tv_sell_count = Utils.findRequiredViewAsType(source, R.id.tv_sell_count, "field 'tv_sell_count'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.tv_seckill_price = Utils.findRequiredViewAsType(source, R.id.tv_seckill_price, "field 'tv_seckill_price'", TextView.class);
    target.tv_collage_price = Utils.findRequiredViewAsType(source, R.id.tv_collage_price, "field 'tv_collage_price'", TextView.class);
    target.tv_market_price = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tv_market_price'", TextView.class);
    target.tv_goods_spec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tv_goods_spec'", TextView.class);
    target.tv_alert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tv_alert'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'll_buy' and method 'onClickView'");
    target.ll_buy = Utils.castView(view, R.id.ll_buy, "field 'll_buy'", RelativeLayout.class);
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.recy_label = Utils.findRequiredViewAsType(source, R.id.recy_label, "field 'recy_label'", RecyclerView.class);
    target.iv_lable = Utils.findRequiredViewAsType(source, R.id.iv_lable, "field 'iv_lable'", ImageView.class);
    target.tv_background = Utils.findRequiredViewAsType(source, R.id.tv_background, "field 'tv_background'", TextView.class);
    // iv_share, ll_home and ll_shopcart have no field on the activity, so only their listener
    // fields keep these views.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClickView'");
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClickView'");
    view2131296932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopcart, "method 'onClickView'");
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or an unbind after target was cleared, throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields drops the activity's references to the layout.
    target.recy = null;
    target.tv_back = null;
    target.ll_share = null;
    target.banner = null;
    target.ll_timer = null;
    target.tv_rush_time = null;
    target.tv_status = null;
    target.tv_goods_title = null;
    target.tv_goods_sendtime = null;
    target.tv_sell_count = null;
    target.ll_price = null;
    target.tv_seckill_price = null;
    target.tv_collage_price = null;
    target.tv_market_price = null;
    target.tv_goods_spec = null;
    target.tv_alert = null;
    target.ll_bottom = null;
    target.ll_buy = null;
    target.recy_label = null;
    target.iv_lable = null;
    target.tv_background = null;

    // Listeners are removed so the views no longer reach target through the anonymous listener
    // classes.
    view2131297739.setOnClickListener(null);
    view2131297739 = null;
    view2131297024.setOnClickListener(null);
    view2131297024 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;

    // Clearing target marks this binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
