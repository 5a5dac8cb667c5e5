/*
 * Finds the label list, the group name and the refresh icon inside one search group row, stores
 * them in the holder, and sets them to null on unbind. The constructor must run before the
 * holder's fields are read. unbind also clears the target, so calling it a second time throws.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class SearchClassifyAdapter$ViewHolder_ViewBinding<T extends SearchClassifyAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SearchClassifyAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // These are required lookups, so they fail at bind time if the layout lacks the id or
        // holds another view type. The quoted text names the field for that error.
        target.recy_classify_label = Utils.findRequiredViewAsType(source, R.id.recy_classify_label, "field 'recy_classify_label'", RecyclerView.class);
        target.tv_clssify_name = Utils.findRequiredViewAsType(source, R.id.tv_clssify_name, "field 'tv_clssify_name'", TextView.class);
        target.iv_clssify_refresh = Utils.findRequiredViewAsType(source, R.id.iv_clssify_refresh, "field 'iv_clssify_refresh'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recy_classify_label = null;
        target.tv_clssify_name = null;
        target.iv_clssify_refresh = null;

        this.target = null;
    }
}
