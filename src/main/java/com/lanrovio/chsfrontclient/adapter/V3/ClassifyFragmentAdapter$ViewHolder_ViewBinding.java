/*
 * Finds the three views of a classify tab row by resource id and stores them in the holder's
 * fields, then clears them again on unbind. The constructor must run first, and unbind works only
 * once: a second call throws IllegalStateException because target is already null.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class ClassifyFragmentAdapter$ViewHolder_ViewBinding<T extends ClassifyFragmentAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ClassifyFragmentAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if source has no view with that id; the
        // last two also require the found view to be a TextView and a RelativeLayout.
        target.view_classify_select = Utils.findRequiredView(source, R.id.view_classify_select, "field 'view_classify_select'");
        target.tv_classify_text = Utils.findRequiredViewAsType(source, R.id.tv_classify_text, "field 'tv_classify_text'", TextView.class);
        target.rl_tab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rl_tab'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.view_classify_select = null;
        target.tv_classify_text = null;
        target.rl_tab = null;

        this.target = null;
    }
}
