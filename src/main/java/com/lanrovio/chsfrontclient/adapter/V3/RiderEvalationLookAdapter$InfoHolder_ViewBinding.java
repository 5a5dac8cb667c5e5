/*
 * Looks up the four child views of one comment row in the inflated item view, stores them in the
 * holder's fields, and sets them back to null on unbind. The constructor must run before the
 * holder's fields are read. unbind works once only: it clears the target, so a second call throws.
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

public class RiderEvalationLookAdapter$InfoHolder_ViewBinding<T extends RiderEvalationLookAdapter.InfoHolder> implements Unbinder {
    protected T target;

    @UiThread
    public RiderEvalationLookAdapter$InfoHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of the wrong type fails here instead
        // of leaving a null field. The quoted text names the field in that error.
        target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
        target.tv_comment_content = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tv_comment_content'", TextView.class);
        target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        target.view_margin = Utils.findRequiredView(source, R.id.view_margin, "field 'view_margin'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_comment = null;
        target.tv_comment_content = null;
        target.ll_comment = null;
        target.view_margin = null;

        this.target = null;
    }
}
