/*
 * A FlowLayout whose children come from a TagAdapter. setAdapter rebuilds every child at once and
 * gives each a click handler. The handler first offers the click to the listener and toggles the
 * view's selected flag only when there is no listener or it returns false. Selection lives in each
 * view's own flag, so it is lost when an adapter is set again.
 */
package com.lanrovio.chsfrontclient.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * <pre>
 *     desc   : 标签流式布局：由 TagAdapter 生成标签；点一下标签切换它的选中状态（多选），
 *              并回调 OnTagClickListener（返回 true 表示已自行处理，不切换选中）
 * </pre>
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /**
     * Read at click time, so a listener set after setAdapter still applies to existing tags.
     */
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        // Existing tags and their selection are dropped before the new views are added.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A final copy of the index for the click handler to capture.
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener that returns false lets the toggle happen as well.
                    if (onTagClickListener == null || !onTagClickListener.onTagClick(v, position, TagFlowLayout.this)) {
                        v.setSelected(!v.isSelected());
                    }
                }
            });
            addView(tag);
        }
    }
}
