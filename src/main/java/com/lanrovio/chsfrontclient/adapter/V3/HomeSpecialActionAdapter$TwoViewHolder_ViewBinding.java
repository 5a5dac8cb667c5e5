/*
 * Binds the views of a two-by-two item holder and later releases them. The constructor looks up 44
 * views in the item's view tree by resource id and writes each one into a field of the target
 * holder. unbind writes null back into those same 44 fields. Four groups, named by the ontop_left,
 * ontop_right, onbottom_left and onbottom_right id suffixes, get nine views each, followed by four
 * title back images and four LinearLayouts. The holder's view fields are usable only between
 * construction and unbind, and unbind may run only once.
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
 * The type bound lets this class assign the holder's fields directly, so those fields must stay
 * non-private and keep the types cast to below. Renaming or retyping one means changing both the
 * holder and this class.
 */
public class HomeSpecialActionAdapter$TwoViewHolder_ViewBinding<T extends HomeSpecialActionAdapter.TwoViewHolder> implements Unbinder {
  /**
   * The holder being bound; it is non-null from construction until unbind, and null afterwards
   * marks the bindings as cleared.
   */
  protected T target;

  /**
   * Must run on the main thread, since it reads the view tree of the inflated item.
   */
  @UiThread
  public HomeSpecialActionAdapter$TwoViewHolder_ViewBinding(T target, View source) {
    // Stored before the lookups so unbind can reach the holder; if a lookup below throws, the
    // holder is left only partly filled.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when no view
    // with this id exists under source, and it fails when the view is not of the given class. So
    // the item layout must contain every id below with a matching widget type.
    target.iv_top_left_title_back = Utils.findRequiredViewAsType(source, R.id.iv_top_left_title_back, "field 'iv_top_left_title_back'", ImageView.class);
    // Each group is bound in the same order: the iv_title_left, tv_title, iv_title_right,
    // ll_title, tv_subtitle, iv_product_image, iv_product_image_two, iv_back and rl ids, each with
    // that group's suffix. This first group uses ontop_left.
    target.ivTitleLeftOntopLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left_ontop_left, "field 'ivTitleLeftOntopLeft'", ImageView.class);
    target.tvTitleOntopLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_ontop_left, "field 'tvTitleOntopLeft'", TextView.class);
    target.ivTitleRightOntopLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_right_ontop_left, "field 'ivTitleRightOntopLeft'", ImageView.class);
    target.llTitleOntopLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_ontop_left, "field 'llTitleOntopLeft'", LinearLayout.class);
    target.tvSubtitleOntopLeft = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_ontop_left, "field 'tvSubtitleOntopLeft'", TextView.class);
    target.ivProductImageOntopLeft = Utils.findRequiredViewAsType(source, R.id.iv_product_image_ontop_left, "field 'ivProductImageOntopLeft'", ImageView.class);
    target.ivProductImageTwoOntopLeft = Utils.findRequiredViewAsType(source, R.id.iv_product_image_two_ontop_left, "field 'ivProductImageTwoOntopLeft'", ImageView.class);
    target.ivBackOntopLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_ontop_left, "field 'ivBackOntopLeft'", ImageView.class);
    target.rlOntopLeft = Utils.findRequiredViewAsType(source, R.id.rl_ontop_left, "field 'rlOntopLeft'", RelativeLayout.class);
    // Second group of nine, ids ending in ontop_right.
    target.ivTitleLeftOntopRight = Utils.findRequiredViewAsType(source, R.id.iv_title_left_ontop_right, "field 'ivTitleLeftOntopRight'", ImageView.class);
    target.tvTitleOntopRight = Utils.findRequiredViewAsType(source, R.id.tv_title_ontop_right, "field 'tvTitleOntopRight'", TextView.class);
    target.ivTitleRightOntopRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right_ontop_right, "field 'ivTitleRightOntopRight'", ImageView.class);
    target.llTitleOntopRight = Utils.findRequiredViewAsType(source, R.id.ll_title_ontop_right, "field 'llTitleOntopRight'", LinearLayout.class);
    target.tvSubtitleOntopRight = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_ontop_right, "field 'tvSubtitleOntopRight'", TextView.class);
    target.ivProductImageOntopRight = Utils.findRequiredViewAsType(source, R.id.iv_product_image_ontop_right, "field 'ivProductImageOntopRight'", ImageView.class);
    target.ivProductImageTwoOntopRight = Utils.findRequiredViewAsType(source, R.id.iv_product_image_two_ontop_right, "field 'ivProductImageTwoOntopRight'", ImageView.class);
    target.ivBackOntopRight = Utils.findRequiredViewAsType(source, R.id.iv_back_ontop_right, "field 'ivBackOntopRight'", ImageView.class);
    target.rlOntopRight = Utils.findRequiredViewAsType(source, R.id.rl_ontop_right, "field 'rlOntopRight'", RelativeLayout.class);
    // Third group of nine, ids ending in onbottom_left.
    target.ivTitleLeftOnbottomLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left_onbottom_left, "field 'ivTitleLeftOnbottomLeft'", ImageView.class);
    target.tvTitleOnbottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_onbottom_left, "field 'tvTitleOnbottomLeft'", TextView.class);
    target.ivTitleRightOnbottomLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_right_onbottom_left, "field 'ivTitleRightOnbottomLeft'", ImageView.class);
    target.llTitleOnbottomLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_onbottom_left, "field 'llTitleOnbottomLeft'", LinearLayout.class);
    target.tvSubtitleOnbottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_onbottom_left, "field 'tvSubtitleOnbottomLeft'", TextView.class);
    target.ivProductImageOnbottomLeft = Utils.findRequiredViewAsType(source, R.id.iv_product_image_onbottom_left, "field 'ivProductImageOnbottomLeft'", ImageView.class);
    target.ivProductImageTwoOnbottomLeft = Utils.findRequiredViewAsType(source, R.id.iv_product_image_two_onbottom_left, "field 'ivProductImageTwoOnbottomLeft'", ImageView.class);
    target.ivBackOnbottomLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_onbottom_left, "field 'ivBackOnbottomLeft'", ImageView.class);
    target.rlOnbottomLeft = Utils.findRequiredViewAsType(source, R.id.rl_onbottom_left, "field 'rlOnbottomLeft'", RelativeLayout.class);
    // Fourth group of nine, ids ending in onbottom_right.
    target.ivTitleLeftOnbottomRight = Utils.findRequiredViewAsType(source, R.id.iv_title_left_onbottom_right, "field 'ivTitleLeftOnbottomRight'", ImageView.class);
    target.tvTitleOnbottomRight = Utils.findRequiredViewAsType(source, R.id.tv_title_onbottom_right, "field 'tvTitleOnbottomRight'", TextView.class);
    target.ivTitleRightOnbottomRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right_onbottom_right, "field 'ivTitleRightOnbottomRight'", ImageView.class);
    target.llTitleOnbottomRight = Utils.findRequiredViewAsType(source, R.id.ll_title_onbottom_right, "field 'llTitleOnbottomRight'", LinearLayout.class);
    target.tvSubtitleOnbottomRight = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_onbottom_right, "field 'tvSubtitleOnbottomRight'", TextView.class);
    target.ivProductImageOnbottomRight = Utils.findRequiredViewAsType(source, R.id.iv_product_image_onbottom_right, "field 'ivProductImageOnbottomRight'", ImageView.class);
    target.ivProductImageTwoOnbottomRight = Utils.findRequiredViewAsType(source, R.id.iv_product_image_two_onbottom_right, "field 'ivProductImageTwoOnbottomRight'", ImageView.class);
    target.ivBackOnbottomRight = Utils.findRequiredViewAsType(source, R.id.iv_back_onbottom_right, "field 'ivBackOnbottomRight'", ImageView.class);
    target.rlOnbottomRight = Utils.findRequiredViewAsType(source, R.id.rl_onbottom_right, "field 'rlOnbottomRight'", RelativeLayout.class);
    // The last eight views sit outside the per-group blocks and use snake_case field names that
    // match their ids. They are required in the same way as the rest.
    target.iv_top_right_title_back = Utils.findRequiredViewAsType(source, R.id.iv_top_right_title_back, "field 'iv_top_right_title_back'", ImageView.class);
    target.iv_bottom_left_title_back = Utils.findRequiredViewAsType(source, R.id.iv_bottom_left_title_back, "field 'iv_bottom_left_title_back'", ImageView.class);
    target.iv_bottom_right_title_back = Utils.findRequiredViewAsType(source, R.id.iv_bottom_right_title_back, "field 'iv_bottom_right_title_back'", ImageView.class);
    target.ll_onbottom_right = Utils.findRequiredViewAsType(source, R.id.ll_onbottom_right, "field 'll_onbottom_right'", LinearLayout.class);
    target.ll_onbottom_left = Utils.findRequiredViewAsType(source, R.id.ll_onbottom_left, "field 'll_onbottom_left'", LinearLayout.class);
    target.ll_ontop_left = Utils.findRequiredViewAsType(source, R.id.ll_ontop_left, "field 'll_ontop_left'", LinearLayout.class);
    target.ll_ontop_right = Utils.findRequiredViewAsType(source, R.id.ll_ontop_right, "field 'll_ontop_right'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the field writes below on one reference while this.target is cleared at
    // the end.
    T target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here in the same order. A field added there
    // without a matching line here keeps its view referenced after unbind.
    target.iv_top_left_title_back = null;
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
    target.ivTitleLeftOnbottomRight = null;
    target.tvTitleOnbottomRight = null;
    target.ivTitleRightOnbottomRight = null;
    target.llTitleOnbottomRight = null;
    target.tvSubtitleOnbottomRight = null;
    target.ivProductImageOnbottomRight = null;
    target.ivProductImageTwoOnbottomRight = null;
    target.ivBackOnbottomRight = null;
    target.rlOnbottomRight = null;
    target.iv_top_right_title_back = null;
    target.iv_bottom_left_title_back = null;
    target.iv_bottom_right_title_back = null;
    target.ll_onbottom_right = null;
    target.ll_onbottom_left = null;
    target.ll_ontop_left = null;
    target.ll_ontop_right = null;

    // Cleared last, so the null check above can tell a finished unbind from a live binding.
    this.target = null;
  }
}
