/*
 * Connects a MeituanSelectCityActivity to its inflated layout. The constructor looks up each
 * required view under source and stores it in the activity's fields, then routes clicks on the
 * location-city text and the back row to the activity's onClickView. unbind reverses all of that.
 * The binding keeps its own references to the two clickable views so it can detach their listeners
 * later, and it may be unbound only once.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectCity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class MeituanSelectCityActivity_ViewBinding<T extends MeituanSelectCityActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; unbind also clears the same view from
   * target.tv_location_city.
   */
  private View view_tv_location_city;

  private View view_ll_back;

  @UiThread
  public MeituanSelectCityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.lv_city = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lv_city'", ListView.class);
    // One lookup serves both the field and the click handler. findRequiredView fails if the id is
    // absent, and the description names what needed the view.
    view = Utils.findRequiredView(source, R.id.tv_location_city, "field 'tv_location_city' and method 'onClickView'");
    target.tv_location_city = Utils.castView(view, R.id.tv_location_city, "field 'tv_location_city'", TextView.class);
    view_tv_location_city = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The back row has no field in the activity; it is looked up only to receive the click
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickView'");
    view_ll_back = view;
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
    // unbind clears target at its end, so a second call stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.et_search = null;
    target.tv_location_city = null;
    target.lv_city = null;

    view_tv_location_city.setOnClickListener(null);
    view_tv_location_city = null;
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;

    this.target = null;
  }
}
