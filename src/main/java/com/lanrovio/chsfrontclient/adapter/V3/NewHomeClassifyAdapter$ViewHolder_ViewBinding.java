/*
 * Wires the three views of a home category row into NewHomeClassifyAdapter.ViewHolder and clears
 * them on unbind, which may run only once.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class NewHomeClassifyAdapter$ViewHolder_ViewBinding<T extends NewHomeClassifyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewHomeClassifyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if item_home_classify lacks the id or the
    // view has a different type.
    target.ll_classify = Utils.findRequiredViewAsType(source, R.id.ll_classify, "field 'll_classify'", LinearLayout.class);
    target.iv_classify = Utils.findRequiredViewAsType(source, R.id.iv_classify, "field 'iv_classify'", ImageView.class);
    target.tv_classify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tv_classify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_classify = null;
    target.iv_classify = null;
    target.tv_classify = null;

    // Dropping the holder makes a second unbind fail the null check above.
    this.target = null;
  }
}
