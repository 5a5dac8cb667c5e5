/*
 * Fills the four views of a follower row holder by id and nulls them on unbind; a second unbind
 * throws because target is already cleared.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsfrontclient.R;

public class MineFollowerListAdapter$InfoHolder_ViewBinding<T extends MineFollowerListAdapter.InfoHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MineFollowerListAdapter$InfoHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id; iv_header must be a CircleImageView, not
    // just any ImageView.
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    target.tv_referee_username = Utils.findRequiredViewAsType(source, R.id.tv_referee_username, "field 'tv_referee_username'", TextView.class);
    target.tv_referee_time = Utils.findRequiredViewAsType(source, R.id.tv_referee_time, "field 'tv_referee_time'", TextView.class);
    target.tv_is_placeOrder = Utils.findRequiredViewAsType(source, R.id.tv_is_placeOrder, "field 'tv_is_placeOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_header = null;
    target.tv_referee_username = null;
    target.tv_referee_time = null;
    target.tv_is_placeOrder = null;

    // Clearing target makes any later unbind call fail the check above.
    this.target = null;
  }
}
