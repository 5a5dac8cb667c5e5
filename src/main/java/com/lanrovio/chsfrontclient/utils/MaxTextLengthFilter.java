package com.lanrovio.chsfrontclient.utils;

import android.text.InputFilter;

/**
 * <pre>
 *     desc   : 输入框最多 max 个字，超出的部分输入不进去（订单备注 50 字）
 * </pre>
 */
public class MaxTextLengthFilter extends InputFilter.LengthFilter {

    public MaxTextLengthFilter(int max) {
        super(max);
    }
}
