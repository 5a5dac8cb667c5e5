/*
 * Binds a Classify3Fragment's views from its inflated layout, wires the search row's click to
 * OnclickView, and lets unbind undo all of this. Every lookup is required, so a missing id throws,
 * and the typed lookups also throw if a view has another class. The search view is kept in a field
 * only so unbind can remove its listener. unbind works once; a second call throws
 * IllegalStateException because target is already cleared.
 */
package com.lanrovio.chsfrontclient.ui.V3.classify3Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class Classify3Fragment_ViewBinding<T extends Classify3Fragment> implements Unbinder {
  protected T target;

  private View view2131297004;

  @UiThread
  public Classify3Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mStatusBar = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'mStatusBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'OnclickView'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view2131297004 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, such as a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnclickView(clickedView);
      }
    });
    target.rectTab = Utils.findRequiredViewAsType(source, R.id.rect_tab, "field 'rectTab'", RecyclerView.class);
    target.flView = Utils.findRequiredViewAsType(source, R.id.fl_view, "field 'flView'", FrameLayout.class);
    target.llPopwindow = Utils.findRequiredViewAsType(source, R.id.ll_popwindow, "field 'llPopwindow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStatusBar = null;
    target.llSearch = null;
    target.rectTab = null;
    target.flView = null;
    target.llPopwindow = null;

    view2131297004.setOnClickListener(null);
    view2131297004 = null;

    this.target = null;
  }
}
