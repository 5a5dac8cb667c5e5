/*
 * Concrete page-state layout that stacks three full-size children in a FrameLayout: the wrapped
 * content, an empty-state column (icon, text, button) and an error column (text, retry button).
 * Every state method goes through show, which decides which of the three is visible. Texts and
 * buttons start from string resources and change through the BaseLoadingLayout methods, and click
 * listeners go straight onto the two buttons.
 */
package com.lanrovio.baselib.views.pagestatus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovio.baselib.R;

/**
 * <pre>
 *     desc   : 默认的页面状态布局：内容、空数据（图标 + 文字 + 按钮）、出错（文字 + 重试）
 * </pre>
 */
public class DefaultLoadingLayout extends BaseLoadingLayout {

    /**
     * Stays null until setContentView runs, and show allows for that.
     */
    private View mContent;
    private final LinearLayout mEmpty;
    private final ImageView mEmptyIcon;
    private final TextView mEmptyText;
    private final Button mEmptyButton;
    private final LinearLayout mError;
    private final Button mErrorButton;

    public DefaultLoadingLayout(Context context) {
        super(context);
        // column adds each panel to this layout as it creates it, so mEmpty and mError are
        // children before any content exists.
        mEmpty = column(context);
        mEmptyIcon = new ImageView(context);
        mEmptyText = new TextView(context);
        mEmptyButton = new Button(context);
        mEmpty.addView(mEmptyIcon);
        mEmpty.addView(mEmptyText);
        mEmpty.addView(mEmptyButton);
        mEmptyText.setText(R.string.view_loading_empty);
        mEmptyButton.setText(R.string.view_loading_retry);
        // The empty-state button starts hidden while the error retry button starts visible, and
        // showEmptyAgreen changes both.
        mEmptyButton.setVisibility(GONE);
        mError = column(context);
        TextView errorText = new TextView(context);
        errorText.setText(R.string.view_loading_error);
        mErrorButton = new Button(context);
        mErrorButton.setText(R.string.view_loading_retry);
        mError.addView(errorText);
        mError.addView(mErrorButton);
        // Hides both panels, so nothing is visible until setContentView adds content.
        show(null);
    }

    private LinearLayout column(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return column;
    }

    @Override
    protected void setContentView(View contentView) {
        mContent = contentView;
        // Index 0 puts the content beneath the two panels, since FrameLayout draws later children
        // on top.
        addView(contentView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 只显示给定的一个状态；null 时只显示内容 */
    private void show(View state) {
        // For show(mEmpty) the content is GONE, mEmpty VISIBLE and mError GONE. Any non-null view
        // other than the two panels hides all three.
        if (mContent != null) {
            mContent.setVisibility(state == null ? VISIBLE : GONE);
        }
        mEmpty.setVisibility(state == mEmpty ? VISIBLE : GONE);
        mError.setVisibility(state == mError ? VISIBLE : GONE);
    }

    @Override
    public void onShowData() {
        show(null);
    }

    @Override
    public void onEmpty() {
        // Restores the default text, undoing any earlier onEmpty(String).
        mEmptyText.setText(R.string.view_loading_empty);
        show(mEmpty);
    }

    @Override
    public void onEmpty(String text) {
        // Null or empty text keeps the current text: after onEmpty("none"), onEmpty("") still
        // shows "none".
        if (!TextUtils.isEmpty(text)) {
            mEmptyText.setText(text);
        }
        show(mEmpty);
    }

    @Override
    public void onError() {
        show(mError);
    }

    @Override
    public void replaceEmptyIcon(Drawable drawable) {
        // A null drawable clears the icon; no icon is set at first.
        mEmptyIcon.setImageDrawable(drawable);
    }

    @Override
    public void showEmptyAgreen(boolean showEmptyButton, String buttonText, boolean showErrorButton) {
        mEmptyButton.setVisibility(showEmptyButton ? VISIBLE : GONE);
        // An empty buttonText keeps the current label, which starts as the retry string.
        if (!TextUtils.isEmpty(buttonText)) {
            mEmptyButton.setText(buttonText);
        }
        mErrorButton.setVisibility(showErrorButton ? VISIBLE : GONE);
    }

    @Override
    public void setEmptyButtonListener(OnClickListener listener) {
        mEmptyButton.setOnClickListener(listener);
    }

    @Override
    public void setErrorButtonListener(OnClickListener listener) {
        mErrorButton.setOnClickListener(listener);
    }
}
