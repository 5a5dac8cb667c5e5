package com.lanrovio.chsfrontclient.ui.V2.home1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.lanrovio.chsfrontclient.R;

/**
 * Binds the three views of the home fragment's layout to its fields, with no click handlers. Each
 * lookup throws if the id is missing or the view has another type. unbind sets the fields and the
 * target to null, so a second unbind throws IllegalStateException.
 */
public class Home1Fragment_ViewBinding<T extends Home1Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public Home1Fragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
    target.recy_advert = Utils.findRequiredViewAsType(source, R.id.recy_advert, "field 'recy_advert'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_position = null;
    target.sm_content = null;
    target.recy_advert = null;

    this.target = null;
  }
}
