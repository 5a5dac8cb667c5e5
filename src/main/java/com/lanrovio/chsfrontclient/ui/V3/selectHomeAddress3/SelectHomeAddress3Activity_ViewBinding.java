/*
 * Connects SelectHomeAddress3Activity's view fields to the layout and routes clicks on five views
 * to OnclickView, using Butter Knife lookups that throw when a required id is missing or has the
 * wrong type. The constructor resolves each id in source, casts it to the field's type, and keeps
 * every clickable view in its own field so unbind can detach its listener. unbind nulls the
 * activity's view fields, clears the five listeners and drops the target. After that, a second
 * unbind throws IllegalStateException.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsfrontclient.R;

public class SelectHomeAddress3Activity_ViewBinding<T extends SelectHomeAddress3Activity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null marks the bindings as cleared.
   */
  protected T target;

  private View view2131297750;

  private View view2131297802;

  private View view2131298016;

  private View view2131296876;

  private View view2131296889;

  @UiThread
  public SelectHomeAddress3Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.recy_mine_address = Utils.findRequiredViewAsType(source, R.id.recy_mine_address, "field 'recy_mine_address'", RecyclerView.class);
    target.ll_search_address = Utils.findRequiredViewAsType(source, R.id.ll_search_address, "field 'll_search_address'", LinearLayout.class);
    target.ll_currend_address = Utils.findRequiredViewAsType(source, R.id.ll_currend_address, "field 'll_currend_address'", LinearLayout.class);
    target.recy_search_address = Utils.findRequiredViewAsType(source, R.id.recy_search_address, "field 'recy_search_address'", RecyclerView.class);
    // tv_current_position is both a field and a click source, so it is found once, cast for the
    // field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_current_position, "field 'tv_current_position' and method 'OnclickView'");
    target.tv_current_position = Utils.castView(view, R.id.tv_current_position, "field 'tv_current_position'", TextView.class);
    view2131297802 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to
    // OnclickView, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    target.searchAddress = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchAddress'", PwdOrClearEditText.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    // ll_back, tv_canel, ll_city and tv_reset_position have no fields in the activity, so they are
    // looked up only to attach click routing.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnclickView'");
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_canel, "method 'OnclickView'");
    view2131297750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'OnclickView'");
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_position, "method 'OnclickView'");
    view2131298016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.recy_mine_address = null;
    target.ll_search_address = null;
    target.ll_currend_address = null;
    target.recy_search_address = null;
    target.tv_current_position = null;
    target.searchAddress = null;
    target.tv_city = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    view2131297802.setOnClickListener(null);
    view2131297802 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131297750.setOnClickListener(null);
    view2131297750 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131298016.setOnClickListener(null);
    view2131298016 = null;

    this.target = null;
  }
}
