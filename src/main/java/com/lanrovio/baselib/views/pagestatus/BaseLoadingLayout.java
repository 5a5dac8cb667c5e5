/*
 * Abstract page-state container built on FrameLayout, with a static factory that puts a
 * DefaultLoadingLayout in a content view's place and wraps that view. Subclasses receive the
 * content through setContentView and implement the state switches, the empty-state icon and
 * buttons, and the button listeners.
 */
package com.lanrovio.baselib.views.pagestatus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * <pre>
 *     desc   : 页面状态布局：包住内容控件，在"内容 / 空数据 / 出错"之间切换
 * </pre>
 */
public abstract class BaseLoadingLayout extends FrameLayout {

    public BaseLoadingLayout(Context context) {
        super(context);
    }

    /**
     * 用默认的状态布局替换 contentView 在父布局中的位置，contentView 成为它的内容
     */
    public static DefaultLoadingLayout createDefaultLayout(Context context, View contentView) {
        DefaultLoadingLayout layout = new DefaultLoadingLayout(context);
        // The content's parent and LayoutParams are read before the content is detached.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(contentView);
            // The content must be removed first, because a view that already has a parent cannot
            // be added to the new layout. The layout takes the same index and params, so sibling
            // order and sizing stay as before.
            parent.removeViewAt(index);
            parent.addView(layout, index, params);
        }
        // Without a parent the content is only wrapped, and the caller must attach the returned
        // layout itself.
        layout.setContentView(contentView);
        return layout;
    }

    protected abstract void setContentView(View contentView);

    /** 显示内容 */
    public abstract void onShowData();

    /** 空数据，显示默认文字 */
    public abstract void onEmpty();

    /** 空数据，显示给定文字 */
    public abstract void onEmpty(String text);

    /** 加载出错 */
    public abstract void onError();

    public abstract void replaceEmptyIcon(Drawable drawable);

    /**
     * 空数据页的按钮
     *
     * @param showEmptyButton 是否显示空数据页的按钮
     * @param buttonText      按钮文字，空时保留原文字
     * @param showErrorButton 出错页是否显示重试按钮
     */
    public abstract void showEmptyAgreen(boolean showEmptyButton, String buttonText, boolean showErrorButton);

    public abstract void setEmptyButtonListener(OnClickListener listener);

    public abstract void setErrorButtonListener(OnClickListener listener);
}
