/*
 * Binds SelectMapAddressActivity to its layout. The title text, map view and address text go into
 * the activity's fields. The back row and the confirm text each get a debounced listener that
 * calls onClickView, where the activity switches on the view id. unbind clears the three fields,
 * removes both listeners and then drops target, so a second call throws IllegalStateException.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectMapAddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.baidu.mapapi.map.MapView;

import com.lanrovio.chsfrontclient.R;

public class SelectMapAddressActivity_ViewBinding<T extends SelectMapAddressActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here only for unbind; neither has a field in the activity.
   */
  private View view_ll_back;

  private View view_tv_sure;

  @UiThread
  public SelectMapAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickView'");
    view_ll_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClickView'");
    view_tv_sure = view;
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.mapview = null;
    target.tv_address = null;

    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_tv_sure.setOnClickListener(null);
    view_tv_sure = null;

    this.target = null;
  }
}
