/*
 * Plain ScrollView subclass that adds no behaviour; its two constructors pass straight through for
 * code and XML inflation.
 */
package com.lanrovio.chsfrontclient.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * <pre>
 *     desc   : 申请团长页面的滚动容器
 * </pre>
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
