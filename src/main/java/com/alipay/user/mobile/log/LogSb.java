/*
 * Collects non-empty log fragments in a synchronized StringBuffer, appending "###" after each one,
 * and toString returns the joined text.
 */
package com.alipay.user.mobile.log;

import android.text.TextUtils;

/**
 * 集合日志内容
 * 
 */
public class LogSb {

    public LogSb() {
        sb = new StringBuffer();
    }

    private StringBuffer sb;

    /**
     * 增加日志
     */
    public void addLog(String log) {
        // Empty fragments are dropped: addLog("a"), addLog(""), addLog("b") gives "a###b###".
        if (sb == null || TextUtils.isEmpty(log)) {
            return;
        }
        sb.append(log).append("###");
    }

    @Override
    public String toString() {
        if (sb != null) {
            return sb.toString();
        }
        return "";
    }
}
