/*
 * Wires the view fields of HomeSpecialActionAdapter.ThreeViewHolder to views in one item layout,
 * and clears them on request. The layout has four areas: top-left, top-right, bottom-left, and a
 * bottom-right area split into slots One and Two. The first three areas each get a title row with
 * an icon on both sides, a subtitle, two product images and a background image. Each bottom-right
 * slot gets a single product image. The constructor resolves every id under the given root and
 * stores the typed view in the holder. unbind nulls those same fields and the holder reference,
 * and must be called only once, after construction.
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
 * T must be ThreeViewHolder or a subclass of it. T must declare every field assigned below, with a
 * type compatible with the class each lookup casts to.
 */
public class HomeSpecialActionAdapter$ThreeViewHolder_ViewBinding<T extends HomeSpecialActionAdapter.ThreeViewHolder> implements Unbinder {
	/**
	 * Holds the holder being bound. It is non-null from construction until unbind, and its null
	 * value is what marks the binding as already cleared.
	 */
	protected T target;

	/**
	 * Meant to run on the UI thread. Each lookup throws if its id is missing from source or the
	 * view found is not of the given class. The layout passed in must therefore contain every id
	 * listed, and construction stops at the first one that is absent.
	 */
	@UiThread
	public HomeSpecialActionAdapter$ThreeViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// Top-left area. This pattern of nine views repeats for top-right and bottom-left. Keeping
		// the three groups in step means changing a lookup here and the matching null assignment
		// in unbind together.
		target.ivTitleLeftOntopLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left_ontop_left, "field 'ivTitleLeftOntopLeft'", ImageView.class);
		target.tvTitleOntopLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_ontop_left, "field 'tvTitleOntopLeft'", TextView.class);
		target.ivTitleRightOntopLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_right_ontop_left, "field 'ivTitleRightOntopLeft'", ImageView.class);
		target.llTitleOntopLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_ontop_left, "field 'llTitleOntopLeft'", LinearLayout.class);
		target.tvSubtitleOntopLeft = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_ontop_left, "field 'tvSubtitleOntopLeft'", TextView.class);
		target.ivProductImageOntopLeft = Utils.findRequiredViewAsType(source, R.id.iv_product_image_ontop_left, "field 'ivProductImageOntopLeft'", ImageView.class);
		target.ivProductImageTwoOntopLeft = Utils.findRequiredViewAsType(source, R.id.iv_product_image_two_ontop_left, "field 'ivProductImageTwoOntopLeft'", ImageView.class);
		target.ivBackOntopLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_ontop_left, "field 'ivBackOntopLeft'", ImageView.class);
		target.rlOntopLeft = Utils.findRequiredViewAsType(source, R.id.rl_ontop_left, "field 'rlOntopLeft'", RelativeLayout.class);
		target.ivTitleLeftOntopRight = Utils.findRequiredViewAsType(source, R.id.iv_title_left_ontop_right, "field 'ivTitleLeftOntopRight'", ImageView.class);
		target.tvTitleOntopRight = Utils.findRequiredViewAsType(source, R.id.tv_title_ontop_right, "field 'tvTitleOntopRight'", TextView.class);
		target.ivTitleRightOntopRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right_ontop_right, "field 'ivTitleRightOntopRight'", ImageView.class);
		target.llTitleOntopRight = Utils.findRequiredViewAsType(source, R.id.ll_title_ontop_right, "field 'llTitleOntopRight'", LinearLayout.class);
		target.tvSubtitleOntopRight = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_ontop_right, "field 'tvSubtitleOntopRight'", TextView.class);
		target.ivProductImageOntopRight = Utils.findRequiredViewAsType(source, R.id.iv_product_image_ontop_right, "field 'ivProductImageOntopRight'", ImageView.class);
		target.ivProductImageTwoOntopRight = Utils.findRequiredViewAsType(source, R.id.iv_product_image_two_ontop_right, "field 'ivProductImageTwoOntopRight'", ImageView.class);
		target.ivBackOntopRight = Utils.findRequiredViewAsType(source, R.id.iv_back_ontop_right, "field 'ivBackOntopRight'", ImageView.class);
		target.rlOntopRight = Utils.findRequiredViewAsType(source, R.id.rl_ontop_right, "field 'rlOntopRight'", RelativeLayout.class);
		target.ivTitleLeftOnbottomLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left_onbottom_left, "field 'ivTitleLeftOnbottomLeft'", ImageView.class);
		target.tvTitleOnbottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_onbottom_left, "field 'tvTitleOnbottomLeft'", TextView.class);
		target.ivTitleRightOnbottomLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_right_onbottom_left, "field 'ivTitleRightOnbottomLeft'", ImageView.class);
		target.llTitleOnbottomLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_onbottom_left, "field 'llTitleOnbottomLeft'", LinearLayout.class);
		target.tvSubtitleOnbottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_onbottom_left, "field 'tvSubtitleOnbottomLeft'", TextView.class);
		target.ivProductImageOnbottomLeft = Utils.findRequiredViewAsType(source, R.id.iv_product_image_onbottom_left, "field 'ivProductImageOnbottomLeft'", ImageView.class);
		target.ivProductImageTwoOnbottomLeft = Utils.findRequiredViewAsType(source, R.id.iv_product_image_two_onbottom_left, "field 'ivProductImageTwoOnbottomLeft'", ImageView.class);
		target.ivBackOnbottomLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_onbottom_left, "field 'ivBackOnbottomLeft'", ImageView.class);
		target.rlOnbottomLeft = Utils.findRequiredViewAsType(source, R.id.rl_onbottom_left, "field 'rlOnbottomLeft'", RelativeLayout.class);
		// In bottom-right slot One there is no second product-image lookup, unlike the three areas
		// above. So this slot, and slot Two after it, bind one product image each.
		target.ivTitleLeftOnbottomRightOne = Utils.findRequiredViewAsType(source, R.id.iv_title_left_onbottom_right_one, "field 'ivTitleLeftOnbottomRightOne'", ImageView.class);
		target.tvTitleOnbottomRightOne = Utils.findRequiredViewAsType(source, R.id.tv_title_onbottom_right_one, "field 'tvTitleOnbottomRightOne'", TextView.class);
		target.ivTitleRightOnbottomRightOne = Utils.findRequiredViewAsType(source, R.id.iv_title_right_onbottom_right_one, "field 'ivTitleRightOnbottomRightOne'", ImageView.class);
		target.llTitleOnbottomRightOne = Utils.findRequiredViewAsType(source, R.id.ll_title_onbottom_right_one, "field 'llTitleOnbottomRightOne'", LinearLayout.class);
		target.tvSubtitleOnbottomRightOne = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_onbottom_right_one, "field 'tvSubtitleOnbottomRightOne'", TextView.class);
		target.ivProductImageOnbottomRightOne = Utils.findRequiredViewAsType(source, R.id.iv_product_image_onbottom_right_one, "field 'ivProductImageOnbottomRightOne'", ImageView.class);
		target.ivBackOnbottomRightOne = Utils.findRequiredViewAsType(source, R.id.iv_back_onbottom_right_one, "field 'ivBackOnbottomRightOne'", ImageView.class);
		target.ivTitleLeftOnbottomRightTwo = Utils.findRequiredViewAsType(source, R.id.iv_title_left_onbottom_right_two, "field 'ivTitleLeftOnbottomRightTwo'", ImageView.class);
		target.tvTitleOnbottomRightTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_onbottom_right_two, "field 'tvTitleOnbottomRightTwo'", TextView.class);
		target.ivTitleRightOnbottomRightTwo = Utils.findRequiredViewAsType(source, R.id.iv_title_right_onbottom_right_two, "field 'ivTitleRightOnbottomRightTwo'", ImageView.class);
		target.llTitleOnbottomRightTwo = Utils.findRequiredViewAsType(source, R.id.ll_title_onbottom_right_two, "field 'llTitleOnbottomRightTwo'", LinearLayout.class);
		target.tvSubtitleOnbottomRightTwo = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_onbottom_right_two, "field 'tvSubtitleOnbottomRightTwo'", TextView.class);
		target.ivProductImageOnbottomRightTwo = Utils.findRequiredViewAsType(source, R.id.iv_product_image_onbottom_right_two, "field 'ivProductImageOnbottomRightTwo'", ImageView.class);
		target.ivBackOnbottomRightTwo = Utils.findRequiredViewAsType(source, R.id.iv_back_onbottom_right_two, "field 'ivBackOnbottomRightTwo'", ImageView.class);
		// rlOnbottomRight is the container for the whole bottom-right area. rl_onbottom_right_one
		// and rl_onbottom_right_two are separate ids bound to separate fields for the individual
		// slots.
		target.rlOnbottomRight = Utils.findRequiredViewAsType(source, R.id.rl_onbottom_right, "field 'rlOnbottomRight'", RelativeLayout.class);
		target.rl_onbottom_right_two = Utils.findRequiredViewAsType(source, R.id.rl_onbottom_right_two, "field 'rl_onbottom_right_two'", RelativeLayout.class);
		target.rl_onbottom_right_one = Utils.findRequiredViewAsType(source, R.id.rl_onbottom_right_one, "field 'rl_onbottom_right_one'", RelativeLayout.class);
		// These title-background ids share names with ones bound in the one-panel holder's
		// binding. That works because each lookup searches only this holder's own root view.
		target.iv_bottom_right_title_back_two = Utils.findRequiredViewAsType(source, R.id.iv_bottom_right_title_back_two, "field 'iv_bottom_right_title_back_two'", ImageView.class);
		target.iv_bottom_right_title_back_one = Utils.findRequiredViewAsType(source, R.id.iv_bottom_right_title_back_one, "field 'iv_bottom_right_title_back_one'", ImageView.class);
		target.iv_bottom_left_title_back = Utils.findRequiredViewAsType(source, R.id.iv_bottom_left_title_back, "field 'iv_bottom_left_title_back'", ImageView.class);
		target.iv_top_right_title_back = Utils.findRequiredViewAsType(source, R.id.iv_top_right_title_back, "field 'iv_top_right_title_back'", ImageView.class);
		target.iv_top_left_title_back = Utils.findRequiredViewAsType(source, R.id.iv_top_left_title_back, "field 'iv_top_left_title_back'", ImageView.class);
		// Linear containers for the three single-product areas. The two bottom-right slots follow
		// as RelativeLayout.
		target.ll_ontop_left = Utils.findRequiredViewAsType(source, R.id.ll_ontop_left, "field 'll_ontop_left'", LinearLayout.class);
		target.ll_ontop_right = Utils.findRequiredViewAsType(source, R.id.ll_ontop_right, "field 'll_ontop_right'", LinearLayout.class);
		target.ll_onbottom_left = Utils.findRequiredViewAsType(source, R.id.ll_onbottom_left, "field 'll_onbottom_left'", LinearLayout.class);
		// These two ids carry an ll_ prefix but are cast to RelativeLayout. The views in the
		// layout must therefore be RelativeLayout or a subclass, and the holder fields must accept
		// that type, or the lookup throws.
		target.ll_onbottom_right_one = Utils.findRequiredViewAsType(source, R.id.ll_onbottom_right_one, "field 'll_onbottom_right_one'", RelativeLayout.class);
		target.ll_onbottom_right_two = Utils.findRequiredViewAsType(source, R.id.ll_onbottom_right_two, "field 'll_onbottom_right_two'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second call, or a call after the reference was cleared, throws IllegalStateException
		// here. The first call after construction proceeds.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Nulls the same fields the constructor assigned, area by area in the same order, so the
		// two lists can be checked against each other line for line.
		target.ivTitleLeftOntopLeft = null;
		target.tvTitleOntopLeft = null;
		target.ivTitleRightOntopLeft = null;
		target.llTitleOntopLeft = null;
		target.tvSubtitleOntopLeft = null;
		target.ivProductImageOntopLeft = null;
		target.ivProductImageTwoOntopLeft = null;
		target.ivBackOntopLeft = null;
		target.rlOntopLeft = null;
		target.ivTitleLeftOntopRight = null;
		target.tvTitleOntopRight = null;
		target.ivTitleRightOntopRight = null;
		target.llTitleOntopRight = null;
		target.tvSubtitleOntopRight = null;
		target.ivProductImageOntopRight = null;
		target.ivProductImageTwoOntopRight = null;
		target.ivBackOntopRight = null;
		target.rlOntopRight = null;
		target.ivTitleLeftOnbottomLeft = null;
		target.tvTitleOnbottomLeft = null;
		target.ivTitleRightOnbottomLeft = null;
		target.llTitleOnbottomLeft = null;
		target.tvSubtitleOnbottomLeft = null;
		target.ivProductImageOnbottomLeft = null;
		target.ivProductImageTwoOnbottomLeft = null;
		target.ivBackOnbottomLeft = null;
		target.rlOnbottomLeft = null;
		target.ivTitleLeftOnbottomRightOne = null;
		target.tvTitleOnbottomRightOne = null;
		target.ivTitleRightOnbottomRightOne = null;
		target.llTitleOnbottomRightOne = null;
		target.tvSubtitleOnbottomRightOne = null;
		target.ivProductImageOnbottomRightOne = null;
		target.ivBackOnbottomRightOne = null;
		target.ivTitleLeftOnbottomRightTwo = null;
		target.tvTitleOnbottomRightTwo = null;
		target.ivTitleRightOnbottomRightTwo = null;
		target.llTitleOnbottomRightTwo = null;
		target.tvSubtitleOnbottomRightTwo = null;
		target.ivProductImageOnbottomRightTwo = null;
		target.ivBackOnbottomRightTwo = null;
		target.rlOnbottomRight = null;
		// The slot containers, title backgrounds and linear containers are cleared here, just as
		// they are set in the constructor. A field assigned there but not nulled here would stay
		// reachable from the holder after unbind.
		target.rl_onbottom_right_two = null;
		target.rl_onbottom_right_one = null;
		target.iv_bottom_right_title_back_two = null;
		target.iv_bottom_right_title_back_one = null;
		target.iv_bottom_left_title_back = null;
		target.iv_top_right_title_back = null;
		target.iv_top_left_title_back = null;
		target.ll_ontop_left = null;
		target.ll_ontop_right = null;
		target.ll_onbottom_left = null;
		// The two bottom-right RelativeLayout fields with ll_ names are cleared like the rest.
		target.ll_onbottom_right_one = null;
		target.ll_onbottom_right_two = null;

		// Runs after all fields are cleared. This is what makes the guard above reject any later
		// unbind, and it releases this binding's reference to the holder.
		this.target = null;
	}
}
