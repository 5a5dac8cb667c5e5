/*
 * Callback for item clicks and long clicks, given the parent, the clicked view, the item's data
 * and its position.
 */
package com.lanrovio.chsfrontclient.adapter.V3.city;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T> {
    public void onItemClick(ViewGroup parent, View view, T data, int position);

    public boolean onItemLongClick(ViewGroup parent, View view, T data, int position);
}
