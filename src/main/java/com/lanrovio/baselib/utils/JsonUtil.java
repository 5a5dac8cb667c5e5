/*
 * Thin wrappers over fastjson. The TypeReference carries generic type arguments, such as a list's
 * element type, that a plain Class could not express.
 */
package com.lanrovio.baselib.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

/**
 * <pre>
 *     desc   : JSON 与对象互转（fastjson）
 * </pre>
 */
public class JsonUtil {

    public static String object2Json(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T json2Object(String json, TypeReference<T> type) {
        return JSON.parseObject(json, type);
    }
}
