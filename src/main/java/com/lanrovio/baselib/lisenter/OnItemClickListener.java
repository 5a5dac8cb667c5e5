package com.lanrovio.baselib.lisenter;

import android.view.View;

/**
 * <pre>
 *     desc   : 列表条目点击
 * </pre>
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
