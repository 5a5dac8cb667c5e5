/*
 * Connects the views of the apply-head layout to fields on an ApplyHeadActivity and routes clicks
 * on seven of them to its OnclickView method. The constructor looks up each view by id in source,
 * casts it to the field's type and stores it on the target. Views that take clicks also get a
 * DebouncingOnClickListener and are kept in a private field here. unbind later nulls the target's
 * fields, detaches those listeners and drops the target, so it can run only once per binding.
 */
package com.lanrovio.chsfrontclient.ui.head;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.utils.MyScrollView;

/**
 * T lets the binding be typed to ApplyHeadActivity or a subclass of it, and the constructor and
 * unbind read and write that type's fields directly.
 */
public class ApplyHeadActivity_ViewBinding<T extends ApplyHeadActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; unbind treats a null value here as a
   * sign that it was already called.
   */
  protected T target;

  /**
   * Each view2131... field keeps one clicked view so unbind can remove its listener. In order they
   * hold iv_idcard_reversed, ll_idcard_reversed, iv_idcard_upright, ll_idcard_upright, tv_commit,
   * tv_country and ll_back.
   */
  private View view2131296693;

  private View view2131296934;

  private View view2131296694;

  private View view2131296935;

  private View view2131297777;

  private View view2131297786;

  private View view2131296876;

  /**
   * Must run on the UI thread, as the annotation marks. Each findRequired or castView call throws
   * if the id is missing from source or the view has another type, so the layout must contain
   * every listed id. The description strings only feed those error messages.
   */
  @UiThread
  public ApplyHeadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable lookup: it is found as a plain View first, then cast for the
    // target field and also kept for unbind.
    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_get_address = Utils.findRequiredViewAsType(source, R.id.et_get_address, "field 'et_get_address'", EditText.class);
    target.et_village_name = Utils.findRequiredViewAsType(source, R.id.et_village_name, "field 'et_village_name'", EditText.class);
    target.et_idcard_number = Utils.findRequiredViewAsType(source, R.id.et_idcard_number, "field 'et_idcard_number'", EditText.class);
    // All seven listeners call the same OnclickView and pass the clicked view as p0, which is how
    // that method can tell which view fired.
    view = Utils.findRequiredView(source, R.id.iv_idcard_reversed, "field 'iv_idcard_reversed' and method 'OnclickView'");
    target.iv_idcard_reversed = Utils.castView(view, R.id.iv_idcard_reversed, "field 'iv_idcard_reversed'", ImageView.class);
    view2131296693 = view;
    // The debouncing listener ignores a click that arrives right after another one, so a fast
    // double tap does not reach OnclickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_idcard_reversed, "field 'll_idcard_reversed' and method 'OnclickView'");
    target.ll_idcard_reversed = Utils.castView(view, R.id.ll_idcard_reversed, "field 'll_idcard_reversed'", LinearLayout.class);
    view2131296934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_upright, "field 'iv_idcard_upright' and method 'OnclickView'");
    target.iv_idcard_upright = Utils.castView(view, R.id.iv_idcard_upright, "field 'iv_idcard_upright'", ImageView.class);
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_idcard_upright, "field 'll_idcard_upright' and method 'OnclickView'");
    target.ll_idcard_upright = Utils.castView(view, R.id.ll_idcard_upright, "field 'll_idcard_upright'", LinearLayout.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'OnclickView'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    view2131297777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    // ll_all, iv_banner, scrollView and tv_back are bound as fields only and get no listener, so
    // unbind just nulls them.
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tv_country' and method 'OnclickView'");
    target.tv_country = Utils.castView(view, R.id.tv_country, "field 'tv_country'", TextView.class);
    view2131297786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    // ll_back has no field on the target; it is looked up only to attach the click listener, and
    // only the copy kept here is cleared in unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnclickView'");
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields means the activity no longer holds any of the bound views after unbind.
    target.et_name = null;
    target.et_phone = null;
    target.et_get_address = null;
    target.et_village_name = null;
    target.et_idcard_number = null;
    target.iv_idcard_reversed = null;
    target.ll_idcard_reversed = null;
    target.iv_idcard_upright = null;
    target.ll_idcard_upright = null;
    target.tv_commit = null;
    target.ll_all = null;
    target.tv_country = null;
    target.iv_banner = null;
    target.scrollView = null;
    target.tv_back = null;

    // Each anonymous listener captures target, so removing the listeners also removes the views'
    // references back to the activity.
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131297777.setOnClickListener(null);
    view2131297777 = null;
    view2131297786.setOnClickListener(null);
    view2131297786 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;

    // Clearing target last is what makes a later unbind throw.
    this.target = null;
  }
}
