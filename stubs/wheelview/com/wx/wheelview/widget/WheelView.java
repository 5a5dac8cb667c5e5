// Stand-in for WheelView 1.3.x (com.wx.wheelview, not served by the registry): a NumberPicker-based wheel of items
// (shown as their toString()). A joined wheel shows the list that joinDatas maps to this wheel's selected item.
package com.wx.wheelview.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class WheelView extends NumberPicker {

    private ArrayWheelAdapter adapter;
    private Skin skin;
    private WheelView joined;
    private HashMap<String, List<String>> joinDatas;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (joined != null && joinDatas != null) {
                    joined.setWheelData(joinDatas.get(String.valueOf(getSelectionItem())));
                }
            }
        });
    }

    public void setWheelAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    /** Shows these items, the first selected; null shows none. */
    public void setWheelData(List<?> data) {
        if (adapter == null) {
            adapter = new ArrayWheelAdapter(getContext());
        }
        adapter.clear();
        adapter.addAll(data != null ? data : Collections.emptyList());
        refresh();
    }

    private void refresh() {
        int count = adapter != null ? adapter.getCount() : 0;
        String[] names = new String[Math.max(count, 1)];
        names[0] = "";
        for (int i = 0; i < count; i++) {
            names[i] = String.valueOf(adapter.getItem(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(names.length - 1);
        setDisplayedValues(names);
        setValue(0);
    }

    /** Sizes in sp; the selected size and colour are used (a NumberPicker draws all items alike). */
    public void setStyle(WheelViewStyle style) {
        if (Build.VERSION.SDK_INT >= 29) {
            if (style.selectedTextSize > 0) {
                setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, style.selectedTextSize,
                        getResources().getDisplayMetrics()));
            }
            if (style.selectedTextColor != -1) {
                setTextColor(style.selectedTextColor);
            }
        }
    }

    public int getSelection() {
        return getValue();
    }

    public int getCurrentPosition() {
        return getValue();
    }

    /** The selected item, or null when the wheel is empty. */
    public Object getSelectionItem() {
        return adapter != null && getValue() < adapter.getCount() ? adapter.getItem(getValue()) : null;
    }

    /** When this wheel's selection changes, the given wheel shows the list joinDatas maps to the selected item. */
    public void join(WheelView wheel) {
        joined = wheel;
    }

    public void joinDatas(HashMap<String, List<String>> datas) {
        joinDatas = datas;
    }

    public enum Skin {
        Holo
    }

    public static class WheelViewStyle {

        public int selectedTextSize = -1;
        public int textSize = -1;
        public int selectedTextColor = -1;
        public int textColor = -1;
    }
}
