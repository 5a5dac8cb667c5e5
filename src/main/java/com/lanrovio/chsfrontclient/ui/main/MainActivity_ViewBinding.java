/*
 * Binds the main screen's views to MainActivity fields and releases them again. The constructor
 * looks up each view by id inside the given root view and assigns it to the target's matching
 * field. unbind clears every one of those fields and the target reference, and can succeed only
 * once.
 */
package com.lanrovio.chsfrontclient.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jauker.widget.BadgeView;
import com.lanrovio.baselib.views.NoScrollViewPager;
import com.lanrovio.chsfrontclient.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing from source or the
    // view is not of the given type. The quoted field description is used in that error message.
    target.mVpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpMain'", NoScrollViewPager.class);
    target.mRbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'mRbHome'", RadioButton.class);
    target.mRbCar = Utils.findRequiredViewAsType(source, R.id.rb_car, "field 'mRbCar'", RadioButton.class);
    target.mRbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'mRbMine'", RadioButton.class);
    target.mRbapply = Utils.findRequiredViewAsType(source, R.id.rb_apply, "field 'mRbapply'", RadioButton.class);
    target.mRgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'mRgMain'", RadioGroup.class);
    target.message_unread_count_view = Utils.findRequiredViewAsType(source, R.id.message_unread_count_view, "field 'message_unread_count_view'", BadgeView.class);
    target.ll_dialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'll_dialog'", RelativeLayout.class);
    target.rl_dialog = Utils.findRequiredViewAsType(source, R.id.rl_dialog, "field 'rl_dialog'", RelativeLayout.class);
    target.iv_shopcart_makeorder_down = Utils.findRequiredViewAsType(source, R.id.iv_shopcart_makeorder_down, "field 'iv_shopcart_makeorder_down'", ImageView.class);
    target.tv_dialog_content = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tv_dialog_content'", TextView.class);
    target.tv_dialog_price = Utils.findRequiredViewAsType(source, R.id.tv_dialog_price, "field 'tv_dialog_price'", TextView.class);
    // The field is named container but is bound to the main_container id, so renaming either side
    // means changing this line as well.
    target.container = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'container'", RelativeLayout.class);
    target.rl_shopcart = Utils.findRequiredViewAsType(source, R.id.rl_shopcart, "field 'rl_shopcart'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the fields to null drops the activity's references to the bound views once unbinding
    // is done.
    target.mVpMain = null;
    target.mRbHome = null;
    target.mRbCar = null;
    target.mRbMine = null;
    target.mRbapply = null;
    target.mRgMain = null;
    target.message_unread_count_view = null;
    target.ll_dialog = null;
    target.rl_dialog = null;
    target.iv_shopcart_makeorder_down = null;
    target.tv_dialog_content = null;
    target.tv_dialog_price = null;
    target.container = null;
    target.rl_shopcart = null;

    this.target = null;
  }
}
