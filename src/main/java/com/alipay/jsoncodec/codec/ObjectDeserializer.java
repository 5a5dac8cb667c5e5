package com.alipay.jsoncodec.codec;

import java.lang.reflect.Type;

/**
 * Turns parsed JSON into objects of the types it matches.
 */
public interface ObjectDeserializer {
    Object deserialize(Object json, Type type) throws Exception;

    boolean match(Class<?> type);
}
