/*
 * Converts parsed JSON to a requested Java type by asking a fixed list of codecs, in order,
 * whether they match the type's raw class.
 */
package com.alipay.jsoncodec.codec;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Turns parsed JSON into the given type by the first codec that matches it.
 */
public class JSONDeserializer {
    /**
     * The first match wins, so JavaBeanCodec, which comes last, only gets types the earlier codecs
     * don't match.
     */
    private static final ObjectDeserializer[] DESERIALIZERS = {
            new SimpleClassCodec(), new ArrayCodec(), new SetDeserializer(), new JavaBeanCodec()
    };

    public static Object deserialize0(Object json, Type type) throws Exception {
        if (json == null || json == org.json.JSONObject.NULL) {
            return null;
        }
        // For a generic type such as List<String>, the match uses List, but the codec still
        // receives the full type with its arguments.
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        for (ObjectDeserializer deserializer : DESERIALIZERS) {
            if (deserializer.match(raw)) {
                return deserializer.deserialize(json, type);
            }
        }
        // Returns null when no codec matches.
        return null;
    }
}
