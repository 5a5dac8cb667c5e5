/*
 * Holds the list behind a TagFlowLayout and has subclasses build one view per item. TagFlowLayout
 * reads getCount, getItem and getView only while setAdapter runs.
 */
package com.lanrovio.chsfrontclient.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * <pre>
 *     desc   : TagFlowLayout 的数据：每一项由 getView 生成一个标签
 * </pre>
 */
public abstract class TagAdapter<T> {

    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        // A null list counts as empty, so setting such an adapter adds no tags and getItem is
        // never reached.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
