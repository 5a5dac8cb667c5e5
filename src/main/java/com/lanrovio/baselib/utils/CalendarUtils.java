/*
 * Formats and parses date strings and does simple date arithmetic, using the server pattern
 * whenever no pattern is given. Each call builds a new SimpleDateFormat, so no formatter instance
 * is shared between callers or threads. Parse failures become null, and the difference methods
 * turn null into 0.
 */
package com.lanrovio.baselib.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * <pre>
 *     desc   : 日期与时间；服务器时间格式为 yyyy-MM-dd HH:mm:ss，格式参数为空时用它
 * </pre>
 */
public class CalendarUtils {

    public static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat format(String pattern) {
        // Locale.CHINA fixes the output regardless of the device locale. A null or empty pattern
        // selects SERVER_FORMAT.
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? SERVER_FORMAT : pattern, Locale.CHINA);
    }

    /** 当前时间 */
    public static String getNowTime() {
        return format(SERVER_FORMAT).format(new Date());
    }

    /** 解析时间，解析不了时为 null */
    public static Date parseServerTime(String time, String pattern) {
        try {
            return format(pattern).parse(time);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static String getDateStr(Date date, String pattern) {
        return date == null ? "" : format(pattern).format(date);
    }

    /** day 天之后的同一时刻 */
    public static Date getDateAfter(Date date, int day) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, day);
        return calendar.getTime();
    }

    /** 从 start 到 end 的毫秒数，时间无法解析时为 0 */
    public static long getTimeDifference(String start, String end) {
        Date from = parseServerTime(start, SERVER_FORMAT);
        Date to = parseServerTime(end, SERVER_FORMAT);
        return from == null || to == null ? 0 : to.getTime() - from.getTime();
    }

    /** 从 start 到 end 相差的整天数 */
    public static long dateDiff(String start, String end, String pattern) {
        Date from = parseServerTime(start, pattern);
        Date to = parseServerTime(end, pattern);
        // Division by 86,400,000 truncates toward zero. A gap of 47 hours is 169,200,000 ms, which
        // gives 1. The result is negative when end is earlier than start.
        return from == null || to == null ? 0 : (to.getTime() - from.getTime()) / (24L * 60 * 60 * 1000);
    }

    /** 小于 10 时补 0，如 5 → "05" */
    public static String thanTen(int value) {
        // Negative values are never padded, so -5 stays "-5".
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    /** 保留两位小数（金额） */
    public static String keepTwo(double value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }

    /** "2020-5" → "2020-05" */
    public static String subStringMonth(String yearMonth) {
        String[] parts = yearMonth.split("-");
        // A month part of " 7" is trimmed and becomes "07". Input without a dash throws
        // ArrayIndexOutOfBoundsException, and a non-numeric month throws NumberFormatException.
        return parts[0] + "-" + thanTen(Integer.parseInt(parts[1].trim()));
    }
}
