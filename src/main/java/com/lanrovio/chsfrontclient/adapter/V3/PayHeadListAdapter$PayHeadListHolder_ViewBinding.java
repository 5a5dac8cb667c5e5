/*
 * Wires PayHeadListHolder to its row layout. The constructor finds five views by id, type-checks
 * each one and assigns it to the holder field of the same name. unbind nulls those fields and
 * drops the target.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class PayHeadListAdapter$PayHeadListHolder_ViewBinding<T extends PayHeadListAdapter.PayHeadListHolder> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws IllegalStateException if an id is missing from source or the
   * view has another class, naming the field in the message.
   */
  @UiThread
  public PayHeadListAdapter$PayHeadListHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.tv_headName = Utils.findRequiredViewAsType(source, R.id.tv_headName, "field 'tv_headName'", TextView.class);
    target.tv_headAddress = Utils.findRequiredViewAsType(source, R.id.tv_headAddress, "field 'tv_headAddress'", TextView.class);
    target.tv_contance = Utils.findRequiredViewAsType(source, R.id.tv_contance, "field 'tv_contance'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because the first call left target null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_all = null;
    target.tv_headName = null;
    target.tv_headAddress = null;
    target.tv_contance = null;
    target.iv_select = null;

    this.target = null;
  }
}
