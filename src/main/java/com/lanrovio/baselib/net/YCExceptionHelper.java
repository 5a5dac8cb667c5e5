/*
 * Turns any request failure into a YCException.
 */
package com.lanrovio.baselib.net;

import com.alibaba.fastjson.JSONException;
import com.lanrovio.baselib.R;
import com.lanrovio.baselib.utils.UIUtils;

/**
 * <pre>
 *     desc   : 把请求中其他类型的异常转换成 YCException
 * </pre>
 */
public class YCExceptionHelper {

    /**
     * An existing YCException passes through unchanged, so its code survives. fastjson parse
     * errors get the parse-error string. Anything else keeps its own message, or the network-error
     * string when that message is null or empty. Results from the last two branches always have
     * code 0.
     */
    public static YCException handleException(Throwable e) {
        if (e instanceof YCException) {
            return (YCException) e;
        }
        if (e instanceof JSONException) {
            /** 返回的数据无法解析 */
            return new YCException(UIUtils.getResource().getString(R.string.net_parseerror));
        }
        String msg = e.getMessage();
        return new YCException(msg == null || msg.isEmpty()
                ? UIUtils.getResource().getString(R.string.net_neterror) : msg);
    }
}
