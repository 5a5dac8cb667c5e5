/*
 * Connects the five view fields of RedPacketAdapter.RedPacketHolder to the views of one inflated
 * item_red_packet row. The constructor looks up each one by id from the row root. unbind clears
 * them and then target, and throws if target is already null, so each instance unbinds once.
 */
package com.lanrovio.chsfrontclient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class RedPacketAdapter$RedPacketHolder_ViewBinding<T extends RedPacketAdapter.RedPacketHolder> implements Unbinder {
  protected T target;

  /**
   * A view missing from the layout, or of a class other than the one named, makes the lookup throw
   * with the quoted field name.
   */
  @UiThread
  public RedPacketAdapter$RedPacketHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rl_red_packet = Utils.findRequiredViewAsType(source, R.id.rl_red_packet, "field 'rl_red_packet'", RelativeLayout.class);
    target.tv_redpacket_title = Utils.findRequiredViewAsType(source, R.id.tv_redpacket_title, "field 'tv_redpacket_title'", TextView.class);
    target.tv_redpacket_content = Utils.findRequiredViewAsType(source, R.id.tv_redpacket_content, "field 'tv_redpacket_content'", TextView.class);
    target.tv_redpacket_price = Utils.findRequiredViewAsType(source, R.id.tv_redpacket_price, "field 'tv_redpacket_price'", TextView.class);
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_red_packet = null;
    target.tv_redpacket_title = null;
    target.tv_redpacket_content = null;
    target.tv_redpacket_price = null;
    target.iv_gift = null;

    // Nulling target last lets the check above detect a second call.
    this.target = null;
  }
}
