// Stand-in for WheelView 1.3.x (com.wx.wheelview, not served by the registry): holds the items a wheel shows.
package com.wx.wheelview.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

public class ArrayWheelAdapter extends ArrayAdapter<Object> {

    public ArrayWheelAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }
}
