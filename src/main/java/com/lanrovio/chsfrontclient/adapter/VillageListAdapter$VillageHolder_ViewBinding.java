/*
 * Attaches the four views of a VillageListAdapter.VillageHolder, looking each id up in the row
 * view and storing it on target. unbind nulls all four and clears target. It throws
 * IllegalStateException if called again.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class VillageListAdapter$VillageHolder_ViewBinding<T extends VillageListAdapter.VillageHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VillageListAdapter$VillageHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A lookup fails with the field name in its message if the id is absent or the view has a
    // different type.
    target.tv_headName = Utils.findRequiredViewAsType(source, R.id.tv_headName, "field 'tv_headName'", TextView.class);
    target.tv_head_address = Utils.findRequiredViewAsType(source, R.id.tv_head_address, "field 'tv_head_address'", TextView.class);
    target.tv_contance = Utils.findRequiredViewAsType(source, R.id.tv_contance, "field 'tv_contance'", TextView.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_headName = null;
    target.tv_head_address = null;
    target.tv_contance = null;
    target.rl_head = null;

    this.target = null;
  }
}
