/*
 * Adds a fixed gap below every RecyclerView item, the last one included, by setting only the
 * bottom offset and leaving the other sides untouched.
 */
package com.lanrovio.chsfrontclient.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * <pre>
 *     desc   : 列表每项下方留 space 像素的间距
 * </pre>
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // space is applied as raw pixels, so a dp value has to be converted before construction.
        outRect.bottom = space;
    }
}
