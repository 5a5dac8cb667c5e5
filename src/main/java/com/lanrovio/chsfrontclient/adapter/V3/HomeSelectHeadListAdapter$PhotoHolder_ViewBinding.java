/*
 * Finds the four views of a community head row by resource id and stores them in a PhotoHolder,
 * then nulls them on unbind. Binding happens once, in the constructor. unbind may run only once,
 * because a second call finds target already null and throws IllegalStateException.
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

public class HomeSelectHeadListAdapter$PhotoHolder_ViewBinding<T extends HomeSelectHeadListAdapter.PhotoHolder> implements Unbinder {
    protected T target;

    @UiThread
    public HomeSelectHeadListAdapter$PhotoHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup fails with an error naming the field if source has no view with that id or
        // the view is not of the given class, so a layout missing any of these ids fails at bind
        // time.
        target.tv_headName = Utils.findRequiredViewAsType(source, R.id.tv_headName, "field 'tv_headName'", TextView.class);
        target.tv_head_address = Utils.findRequiredViewAsType(source, R.id.tv_head_address, "field 'tv_head_address'", TextView.class);
        target.tv_contance = Utils.findRequiredViewAsType(source, R.id.tv_contance, "field 'tv_contance'", TextView.class);
        target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    }

    @CallSuper
    @Override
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
