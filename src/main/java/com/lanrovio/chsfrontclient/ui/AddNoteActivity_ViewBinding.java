/*
 * Connects AddNoteActivity's views to its fields and its click handler, and undoes that on unbind.
 * The constructor looks up each required view in the source tree and casts tv_commit, tv_back and
 * edit_note to their declared widget types. It also attaches debounced listeners on tv_commit and
 * ll_back, and both forward to OnClickView. unbind clears the fields and listeners, and a second
 * call throws.
 */
package com.lanrovio.chsfrontclient.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class AddNoteActivity_ViewBinding<T extends AddNoteActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener from the commit view.
   */
  private View view2131297777;

  private View view2131296876;

  @UiThread
  public AddNoteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'OnClickView'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    view2131297777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.edit_note = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'edit_note'", EditText.class);
    // ll_back has no field in the activity, so only its listener is attached; the reference is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_commit = null;
    target.tv_back = null;
    target.edit_note = null;

    view2131297777.setOnClickListener(null);
    view2131297777 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;

    this.target = null;
  }
}
