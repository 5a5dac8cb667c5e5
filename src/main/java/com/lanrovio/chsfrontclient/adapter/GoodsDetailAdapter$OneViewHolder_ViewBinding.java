/*
 * View binding for GoodsDetailAdapter.OneViewHolder. The constructor looks up each view by id
 * under the source view and assigns it, cast to its declared type, to the holder's fields, and
 * unbind clears those same fields. The binding keeps the holder in target from construction until
 * unbind, and unbind may run only once.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.youth.banner.Banner;

import com.lanrovio.chsfrontclient.R;

/**
 * The type bound lets a subclass of OneViewHolder be passed as the target.
 */
public class GoodsDetailAdapter$OneViewHolder_ViewBinding<T extends GoodsDetailAdapter.OneViewHolder> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null state is what makes a second unbind
   * fail.
   */
  protected T target;

  /**
   * Runs on the UI thread because it reads views.
   */
  @UiThread
  public GoodsDetailAdapter$OneViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws IllegalStateException, quoting the field
    // description, when the id is absent under source or the view is not of the given class. The
    // item layout and these fields must therefore stay in step, starting with the countdown views
    // rl_rush_time, tv_end_day, tv_hour, tv_min and tv_sec.
    target.rl_rush_time = Utils.findRequiredViewAsType(source, R.id.rl_rush_time, "field 'rl_rush_time'", RelativeLayout.class);
    target.tv_end_day = Utils.findRequiredViewAsType(source, R.id.tv_end_day, "field 'tv_end_day'", TextView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_sec = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'tv_sec'", TextView.class);
    // banner is cast to the youth Banner widget, so the layout must declare that class for this
    // id.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // tv_goods_name through tv_goods_specifications are plain TextViews; a view declared as
    // another class under one of these ids fails here at bind time, not at first use.
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_label = Utils.findRequiredViewAsType(source, R.id.tv_goods_label, "field 'tv_goods_label'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_goods_suggestprice = Utils.findRequiredViewAsType(source, R.id.tv_goods_suggestprice, "field 'tv_goods_suggestprice'", TextView.class);
    target.tv_goods_sales = Utils.findRequiredViewAsType(source, R.id.tv_goods_sales, "field 'tv_goods_sales'", TextView.class);
    target.tv_goods_sendtime = Utils.findRequiredViewAsType(source, R.id.tv_goods_sendtime, "field 'tv_goods_sendtime'", TextView.class);
    target.tv_goods_specifications = Utils.findRequiredViewAsType(source, R.id.tv_goods_specifications, "field 'tv_goods_specifications'", TextView.class);
    // recy_buy_photos and, below, recy_label are bound as RecyclerViews; this binding only finds
    // them and sets no adapter.
    target.recy_buy_photos = Utils.findRequiredViewAsType(source, R.id.recy_buy_photos, "field 'recy_buy_photos'", RecyclerView.class);
    target.tv_buy_count = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tv_buy_count'", TextView.class);
    target.ll_send_time = Utils.findRequiredViewAsType(source, R.id.ll_send_time, "field 'll_send_time'", LinearLayout.class);
    target.recy_label = Utils.findRequiredViewAsType(source, R.id.recy_label, "field 'recy_label'", RecyclerView.class);
    // Layout containers such as rl_service_dialog, ll_share and ll_invite are bound the same way
    // as the text views, so their XML tags must match the declared classes.
    target.rl_service_dialog = Utils.findRequiredViewAsType(source, R.id.rl_service_dialog, "field 'rl_service_dialog'", RelativeLayout.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.iv_invitation = Utils.findRequiredViewAsType(source, R.id.iv_invitation, "field 'iv_invitation'", ImageView.class);
    target.ll_invite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'll_invite'", LinearLayout.class);
    target.tv_head_message = Utils.findRequiredViewAsType(source, R.id.tv_head_message, "field 'tv_head_message'", TextView.class);
    target.tv_commission_count = Utils.findRequiredViewAsType(source, R.id.tv_commission_count, "field 'tv_commission_count'", TextView.class);
    target.tv_product_type = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
    // fr_rush_time and ll_rush_time share the rush_time suffix with rl_rush_time but are separate
    // views with their own ids.
    target.fr_rush_time = Utils.findRequiredViewAsType(source, R.id.fr_rush_time, "field 'fr_rush_time'", FrameLayout.class);
    target.ll_rush_time = Utils.findRequiredViewAsType(source, R.id.ll_rush_time, "field 'll_rush_time'", LinearLayout.class);
    target.tv_service_text = Utils.findRequiredViewAsType(source, R.id.tv_service_text, "field 'tv_service_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is nulled at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor set, in the same order, so the holder stops referring to
    // its views; a field added to the constructor needs a matching line here.
    target.rl_rush_time = null;
    target.tv_end_day = null;
    target.tv_hour = null;
    target.tv_min = null;
    target.tv_sec = null;
    target.banner = null;
    target.tv_goods_name = null;
    target.tv_goods_label = null;
    target.tv_goods_price = null;
    target.tv_goods_suggestprice = null;
    target.tv_goods_sales = null;
    target.tv_goods_sendtime = null;
    target.tv_goods_specifications = null;
    target.recy_buy_photos = null;
    target.tv_buy_count = null;
    target.ll_send_time = null;
    target.recy_label = null;
    target.rl_service_dialog = null;
    target.ll_share = null;
    target.iv_invitation = null;
    target.ll_invite = null;
    target.tv_head_message = null;
    target.tv_commission_count = null;
    target.tv_product_type = null;
    target.fr_rush_time = null;
    target.ll_rush_time = null;
    target.tv_service_text = null;

    // Dropping target last releases the holder itself and arms the guard above.
    this.target = null;
  }
}
