/*
 * Binds an ElectronicContractActivity to its layout. Each view is copied into the activity's
 * fields, and clicks on seven views are routed to the activity's OnClickView. unbind undoes all of
 * this. The constructor looks up each view in source and casts it where a typed field needs it. It
 * keeps every clickable view in a private view field so unbind can later detach its listener.
 * Calls must go constructor first, then unbind once, because a second unbind finds target null and
 * throws.
 */
package com.lanrovio.chsfrontclient.ui.V3.electronicContarct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class ElectronicContractActivity_ViewBinding<T extends ElectronicContractActivity> implements Unbinder {
  /**
   * Holds the activity whose fields are filled. unbind sets it to null, and that null is the
   * marker that the bindings are already cleared.
   */
  protected T target;

  /**
   * These private view fields hold each view that got a click listener, so unbind can remove it.
   * Some, such as the ones for rl_getcode, ll_back, tv_success and tv_cancel, have no field on
   * target, so this is the only reference kept to them.
   */
  private View view2131297392;

  private View view2131297749;

  private View view2131296694;

  private View view2131297034;

  private View view2131296876;

  private View view2131298073;

  private View view2131296693;

  /**
   * Must run on the UI thread. Utils.findRequiredView throws if source lacks any of the looked-up
   * views, with the quoted description in the message, so source must be the full contract layout.
   */
  @UiThread
  public ElectronicContractActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and OnClickView because this one view fills a field and
    // also gets a listener.
    view = Utils.findRequiredView(source, R.id.iv_idcard_upright, "field 'iv_idcard_upright' and method 'OnClickView'");
    target.iv_idcard_upright = Utils.castView(view, R.id.iv_idcard_upright, "field 'iv_idcard_upright'", ImageView.class);
    view2131296694 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a fast double tap reaches OnClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // These views are bound only as fields with no listener, so no private view field is kept for
    // them and unbind just nulls the target field.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.iv_press = Utils.findRequiredViewAsType(source, R.id.iv_press, "field 'iv_press'", ImageView.class);
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.edit_idcard = Utils.findRequiredViewAsType(source, R.id.edit_idcard, "field 'edit_idcard'", EditText.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.ll_electron_one = Utils.findRequiredViewAsType(source, R.id.ll_electron_one, "field 'll_electron_one'", LinearLayout.class);
    target.ll_electron_two = Utils.findRequiredViewAsType(source, R.id.ll_electron_two, "field 'll_electron_two'", LinearLayout.class);
    target.ll_electron_three = Utils.findRequiredViewAsType(source, R.id.ll_electron_three, "field 'll_electron_three'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_idcard_reversed, "field 'iv_idcard_reversed' and method 'OnClickView'");
    target.iv_idcard_reversed = Utils.castView(view, R.id.iv_idcard_reversed, "field 'iv_idcard_reversed'", ImageView.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure' and method 'OnClickView'");
    target.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
    view2131297034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tvGetcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    target.edit_aliay_number = Utils.findRequiredViewAsType(source, R.id.edit_aliay_number, "field 'edit_aliay_number'", EditText.class);
    // rl_getcode gets a listener but fills no target field, so the activity can reach it only
    // through the View passed to OnClickView.
    view = Utils.findRequiredView(source, R.id.rl_getcode, "method 'OnClickView'");
    view2131297392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_success, "method 'OnClickView'");
    view2131298073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnClickView'");
    view2131297749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so the null check and the field clearing below work on the same
    // reference.
    T target = this.target;
    // A second unbind, or one after target was cleared, fails here instead of calling
    // setOnClickListener on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_idcard_upright = null;
    target.tv_back = null;
    target.iv_press = null;
    target.rl_all = null;
    target.edit_name = null;
    target.edit_idcard = null;
    target.tv_sure = null;
    target.ll_electron_one = null;
    target.ll_electron_two = null;
    target.ll_electron_three = null;
    target.iv_idcard_reversed = null;
    target.ll_sure = null;
    target.tv_phone = null;
    target.tvGetcode = null;
    target.edit_code = null;
    target.edit_aliay_number = null;

    // Removing each listener drops the anonymous listener, which captures target, so the views no
    // longer keep the activity reachable after unbinding.
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131297034.setOnClickListener(null);
    view2131297034 = null;
    view2131297392.setOnClickListener(null);
    view2131297392 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131298073.setOnClickListener(null);
    view2131298073 = null;
    view2131297749.setOnClickListener(null);
    view2131297749 = null;

    // Cleared last, after every view field is done, so the null check above can detect a finished
    // unbind.
    this.target = null;
  }
}
