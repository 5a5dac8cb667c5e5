/*
 * Wires the view fields of HomeSpecialActionAdapter.OneViewHolder to views found in one item
 * layout, and clears them again later. The constructor takes the holder and the root view of its
 * layout. It looks up each layout id under that root and stores the typed view in the matching
 * holder field. unbind later sets every one of those fields back to null and drops the holder
 * reference. Calls must come in that order: construction first, then unbind once, because the
 * cleared reference makes a second unbind throw.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

/**
 * T is generic so a subclass of OneViewHolder can use this binding. T must declare every field
 * written below, with a type that the class passed to each lookup can be assigned to.
 */
public class HomeSpecialActionAdapter$OneViewHolder_ViewBinding<T extends HomeSpecialActionAdapter.OneViewHolder> implements Unbinder {
	/**
	 * Holds the holder being bound. It is non-null from construction until unbind, and unbind
	 * nulls it so that a repeat call can be detected.
	 */
	protected T target;

	/**
	 * Meant to run on the UI thread. Each Utils.findRequiredViewAsType call searches source by id
	 * and throws if the id is absent or the view is not of the given class. The layout given as
	 * source must therefore contain every id below, and a missing one stops construction at that
	 * line.
	 */
	@UiThread
	public HomeSpecialActionAdapter$OneViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// The search is scoped to source, so these ids only need to be unique within this item
		// layout. Other layouts may reuse the same id names.
		target.rL_title_top_left = Utils.findRequiredViewAsType(source, R.id.rL_title_top_left, "field 'rL_title_top_left'", RelativeLayout.class);
		target.iv_top_left_title_back = Utils.findRequiredViewAsType(source, R.id.iv_top_left_title_back, "field 'iv_top_left_title_back'", ImageView.class);
		target.iv_top_right_title_back = Utils.findRequiredViewAsType(source, R.id.iv_top_right_title_back, "field 'iv_top_right_title_back'", ImageView.class);
		target.ll_right_top_price = Utils.findRequiredViewAsType(source, R.id.ll_right_top_price, "field 'll_right_top_price'", LinearLayout.class);
		target.ll_right_bottom_price = Utils.findRequiredViewAsType(source, R.id.ll_right_bottom_price, "field 'll_right_bottom_price'", LinearLayout.class);
		target.iv_bottom_right_title_back = Utils.findRequiredViewAsType(source, R.id.iv_bottom_right_title_back, "field 'iv_bottom_right_title_back'", ImageView.class);
		target.rl_top_left = Utils.findRequiredViewAsType(source, R.id.rl_top_left, "field 'rl_top_left'", RelativeLayout.class);
		target.rl_right_top = Utils.findRequiredViewAsType(source, R.id.rl_right_top, "field 'rl_right_top'", RelativeLayout.class);
		target.ll_top_left = Utils.findRequiredViewAsType(source, R.id.ll_top_left, "field 'll_top_left'", LinearLayout.class);
		// From here on, field names differ from id names, for example ivTitleLeft is read from
		// iv_title_left. The quoted third argument names the holder field, so a lookup failure
		// reports the field and not the id.
		target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
		target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
		target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
		target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
		target.tvRefrencePrice = Utils.findRequiredViewAsType(source, R.id.tv_refrence_price, "field 'tvRefrencePrice'", TextView.class);
		target.llProductOne = Utils.findRequiredViewAsType(source, R.id.ll_product_one, "field 'llProductOne'", LinearLayout.class);
		target.ivProductImageTwo = Utils.findRequiredViewAsType(source, R.id.iv_product_image_two, "field 'ivProductImageTwo'", ImageView.class);
		target.tvPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_price_two, "field 'tvPriceTwo'", TextView.class);
		target.tvRefrencePriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_refrence_price_two, "field 'tvRefrencePriceTwo'", TextView.class);
		target.llProductTwo = Utils.findRequiredViewAsType(source, R.id.ll_product_two, "field 'llProductTwo'", LinearLayout.class);
		// The right-top panel gets the same kinds of views as the right-bottom group that starts
		// below it. Adding a view to either group means adding a lookup here and a matching null
		// assignment in unbind.
		target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
		target.ivTitleLeftRightTop = Utils.findRequiredViewAsType(source, R.id.iv_title_left_right_top, "field 'ivTitleLeftRightTop'", ImageView.class);
		target.tvTitleRightTop = Utils.findRequiredViewAsType(source, R.id.tv_title_right_top, "field 'tvTitleRightTop'", TextView.class);
		target.ivTitleRightRightTop = Utils.findRequiredViewAsType(source, R.id.iv_title_right_right_top, "field 'ivTitleRightRightTop'", ImageView.class);
		target.llTitleRightTop = Utils.findRequiredViewAsType(source, R.id.ll_title_right_top, "field 'llTitleRightTop'", LinearLayout.class);
		target.tvSubtitleRightTop = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_right_top, "field 'tvSubtitleRightTop'", TextView.class);
		target.tvPriceRightTop = Utils.findRequiredViewAsType(source, R.id.tv_price_right_top, "field 'tvPriceRightTop'", TextView.class);
		target.tvRefrencePriceRightTop = Utils.findRequiredViewAsType(source, R.id.tv_refrence_price_right_top, "field 'tvRefrencePriceRightTop'", TextView.class);
		target.ivProductRightTop = Utils.findRequiredViewAsType(source, R.id.iv_product_right_top, "field 'ivProductRightTop'", ImageView.class);
		target.ivRightTop = Utils.findRequiredViewAsType(source, R.id.iv_right_top, "field 'ivRightTop'", ImageView.class);
		target.ivTitleLeftRightBottom = Utils.findRequiredViewAsType(source, R.id.iv_title_left_right_bottom, "field 'ivTitleLeftRightBottom'", ImageView.class);
		target.tvTitleRightBottom = Utils.findRequiredViewAsType(source, R.id.tv_title_right_bottom, "field 'tvTitleRightBottom'", TextView.class);
		target.ivTitleRightRightBottom = Utils.findRequiredViewAsType(source, R.id.iv_title_right_right_bottom, "field 'ivTitleRightRightBottom'", ImageView.class);
		target.llTitleRightBottom = Utils.findRequiredViewAsType(source, R.id.ll_title_right_bottom, "field 'llTitleRightBottom'", LinearLayout.class);
		target.tvSubtitleRightBottom = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_right_bottom, "field 'tvSubtitleRightBottom'", TextView.class);
		target.tvPriceRightBottom = Utils.findRequiredViewAsType(source, R.id.tv_price_right_bottom, "field 'tvPriceRightBottom'", TextView.class);
		target.tvRefrencePriceRightBottom = Utils.findRequiredViewAsType(source, R.id.tv_refrence_price_right_bottom, "field 'tvRefrencePriceRightBottom'", TextView.class);
		target.ivProductRightBottom = Utils.findRequiredViewAsType(source, R.id.iv_product_right_bottom, "field 'ivProductRightBottom'", ImageView.class);
		target.ivRightBottom = Utils.findRequiredViewAsType(source, R.id.iv_right_bottom, "field 'ivRightBottom'", ImageView.class);
		target.rlRightBottom = Utils.findRequiredViewAsType(source, R.id.rl_right_bottom, "field 'rlRightBottom'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// The first call always finds the reference set. Any later call finds null here and fails
		// with IllegalStateException instead of doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Clears the same fields the constructor set. A field added there but left out here would
		// keep its view reachable from the holder after unbind.
		target.rL_title_top_left = null;
		target.iv_top_left_title_back = null;
		target.iv_top_right_title_back = null;
		target.ll_right_top_price = null;
		target.ll_right_bottom_price = null;
		target.iv_bottom_right_title_back = null;
		target.rl_top_left = null;
		target.rl_right_top = null;
		target.ll_top_left = null;
		target.ivTitleLeft = null;
		target.tvTitle = null;
		target.ivTitleRight = null;
		target.llTitle = null;
		target.tvSubtitle = null;
		target.ivProductImage = null;
		target.tvPrice = null;
		target.tvRefrencePrice = null;
		target.llProductOne = null;
		target.ivProductImageTwo = null;
		target.tvPriceTwo = null;
		target.tvRefrencePriceTwo = null;
		target.llProductTwo = null;
		target.ivBackLeft = null;
		target.ivTitleLeftRightTop = null;
		target.tvTitleRightTop = null;
		target.ivTitleRightRightTop = null;
		target.llTitleRightTop = null;
		target.tvSubtitleRightTop = null;
		target.tvPriceRightTop = null;
		target.tvRefrencePriceRightTop = null;
		target.ivProductRightTop = null;
		target.ivRightTop = null;
		target.ivTitleLeftRightBottom = null;
		target.tvTitleRightBottom = null;
		target.ivTitleRightRightBottom = null;
		target.llTitleRightBottom = null;
		target.tvSubtitleRightBottom = null;
		target.tvPriceRightBottom = null;
		target.tvRefrencePriceRightBottom = null;
		target.ivProductRightBottom = null;
		target.ivRightBottom = null;
		target.rlRightBottom = null;

		// Done after the fields are cleared. Nulling the reference both sets up the repeat-call
		// check above and releases this binding's own hold on the holder.
		this.target = null;
	}
}
