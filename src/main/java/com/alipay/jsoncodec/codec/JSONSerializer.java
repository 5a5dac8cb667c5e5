/*
 * Turns an object graph into simple values. Collections and maps are walked here recursively, and
 * any other object goes to the first codec that matches its class.
 */
package com.alipay.jsoncodec.codec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Turns an object into simple values by the first codec that matches its class.
 */
public class JSONSerializer {
    /**
     * Tried in order; the first match wins.
     */
    private static final ObjectSerializer[] SERIALIZERS = {
            new SimpleClassCodec(), new ArrayCodec(), new JavaBeanCodec()
    };

    public static Object serializeToSimpleObject(Object object) throws Exception {
        if (object == null) {
            return null;
        }
        // Any Collection, sets included, becomes an ArrayList in iteration order.
        if (object instanceof Collection) {
            List<Object> list = new ArrayList<Object>();
            for (Object item : (Collection<?>) object) {
                list.add(serializeToSimpleObject(item));
            }
            return list;
        }
        if (object instanceof Map) {
            // Keys become strings through String.valueOf, so a null key becomes "null", and the
            // TreeMap sorts them. Two keys with the same string form, such as 1 and "1", collapse
            // into one entry, keeping the one iterated later.
            Map<String, Object> map = new TreeMap<String, Object>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
                map.put(String.valueOf(entry.getKey()), serializeToSimpleObject(entry.getValue()));
            }
            return map;
        }
        for (ObjectSerializer serializer : SERIALIZERS) {
            if (serializer.match(object.getClass())) {
                return serializer.serialize(object);
            }
        }
        // Returns null when no codec matches, the same as for a null input.
        return null;
    }
}
