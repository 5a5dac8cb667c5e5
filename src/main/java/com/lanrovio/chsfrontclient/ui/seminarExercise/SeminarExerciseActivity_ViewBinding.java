/*
 * ButterKnife binding for SeminarExerciseActivity. The constructor finds each view by id inside
 * the source view and writes it into the activity's fields. It then sets click listeners on the
 * shop-car frame and the back area, and both listeners call OnClickView with the clicked view, so
 * that method must tell the two apart by the view. unbind() clears the fields and listeners and
 * may run only once.
 */
package com.lanrovio.chsfrontclient.ui.seminarExercise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.lanrovio.chsfrontclient.R;

public class SeminarExerciseActivity_ViewBinding<T extends SeminarExerciseActivity> implements Unbinder {
  /**
   * This field becomes null in unbind(), which is how a second unbind() is detected.
   */
  protected T target;

  /**
   * This view and view_ll_back are kept only so that unbind() can remove their click listeners.
   */
  private View view_fr_shopcar;

  private View view_ll_back;

  @UiThread
  public SeminarExerciseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.container = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'container'", RelativeLayout.class);
    target.tv_goodcarnum = Utils.findRequiredViewAsType(source, R.id.tv_goodcarnum, "field 'tv_goodcarnum'", TextView.class);
    target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
    target.recy_commend = Utils.findRequiredViewAsType(source, R.id.recy_commend, "field 'recy_commend'", RecyclerView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    // fr_shopcar is both a field and a click target, so it is found once as a plain View and then
    // cast into the field.
    view = Utils.findRequiredView(source, R.id.fr_shopcar, "field 'fr_shopcar' and method 'OnClickView'");
    target.fr_shopcar = Utils.castView(view, R.id.fr_shopcar, "field 'fr_shopcar'", FrameLayout.class);
    view_fr_shopcar = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap runs OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // ll_back has no field in the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view_ll_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.container = null;
    target.fr_shopcar = null;
    target.tv_goodcarnum = null;
    target.sm_content = null;
    target.recy_commend = null;
    target.tv_back = null;
    target.iv_head = null;

    // Removing the listeners stops the views from keeping the activity reachable through target.
    view_fr_shopcar.setOnClickListener(null);
    view_fr_shopcar = null;
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;

    this.target = null;
  }
}
