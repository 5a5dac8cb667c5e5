/*
 * Passes simple values such as strings and numbers through unchanged, as chosen by
 * ClassUtil.isSimpleType, except that a String target turns any other JSON value into its text.
 */
package com.alipay.jsoncodec.codec;

import com.alipay.jsoncodec.util.ClassUtil;

import java.lang.reflect.Type;

/**
 * 对String、Number等一些简单类型进行序列化和反序列化，
 * 如果java对象在反序列化json字符串之前是String类型，
 * 而json中对应的是Boolean类型的true，则反序列化之后会变成字符串"true"
 *
 */
public class SimpleClassCodec implements ObjectDeserializer, ObjectSerializer {

    public Object serialize(Object object) throws Exception {
        // Simple values are already JSON-ready, so they are returned as they are.
        return object;
    }

    public Object deserialize(Object json, Type type) throws Exception {
        // Example: JSON true with a String target becomes "true"; any other type mismatch is
        // returned unconverted.
        if (String.class.equals(type) && !(json instanceof String)) {
            return json.toString();
        }
        return json;
    }

    public boolean match(Class<?> type) {
        return ClassUtil.isSimpleType(type);
    }

}
