/*
 * Logging helpers used for HTTP traffic. isParseable decides whether a body is text, parseParams
 * and printResult read the request and response bodies into strings, and printJson pretty-prints a
 * string when it parses as JSON. String.valueOf makes a null message log as "null" rather than
 * fail.
 */
package com.lanrovio.baselib.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * <pre>
 *     desc   : 日志，包括网络请求与返回的 JSON
 * </pre>
 */
public class LogUtil {

    private static final String TAG = "YC";

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** 打印 JSON，能解析时按缩进格式输出 */
    public static void printJson(String tag, String msg, String headString) {
        String message = msg;
        try {
            // If parsing fails for any reason, the raw text is logged unchanged.
            message = JSON.toJSONString(JSON.parse(msg), SerializerFeature.PrettyFormat);
        } catch (Exception ignored) {
            // 不是 JSON，原样输出
        }
        Log.d(tag, headString + "\n" + message);
    }

    /** 文字类型的内容才打印 */
    public static boolean isParseable(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String sub = mediaType.subtype().toLowerCase();
        return mediaType.type().equals("text") || sub.contains("json") || sub.contains("xml")
                || sub.contains("plain") || sub.contains("html") || sub.contains("x-www-form-urlencoded");
    }

    /** 请求体的内容 */
    public static String parseParams(Request request) {
        try {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "";
        }
    }

    /** 返回体的内容（不消费原返回体） */
    public static String printResult(Response response) {
        try {
            // peekBody copies up to the given number of bytes into a separate body, so the
            // original can still be consumed later. Long.MAX_VALUE buffers the whole body in
            // memory.
            return response.peekBody(Long.MAX_VALUE).string();
        } catch (IOException e) {
            return "";
        }
    }
}
