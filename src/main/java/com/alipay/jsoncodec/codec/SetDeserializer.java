/*
 * Rebuilds a Set from a JSONArray, converting each element to the set's declared element type
 * through JSONDeserializer.
 */
package com.alipay.jsoncodec.codec;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.json.alipay.inside.JSONArray;

/**
 * 用于反序列化Set
 *
 */
public class SetDeserializer implements ObjectDeserializer {

    public Object deserialize(Object json, Type type) throws Exception {
        boolean match = json.getClass().equals(JSONArray.class);
        if (!match) {
            return null;
        }
        JSONArray jsonArray = (JSONArray) json;
        // A HashSet is returned whatever Set type was requested, so duplicates collapse and order
        // is lost.
        Collection<Object> set = new HashSet<Object>();
        // Example: for Set<Integer> the element type is Integer; for a raw Set it is Object and
        // elements pass through as Object.
        Type itemType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0]
                : Object.class;
        for (int i = 0; i < jsonArray.length(); i++) {
            Object value = JSONDeserializer.deserialize0(jsonArray.get(i), itemType);
            set.add(value);
        }
        return set;
    }

    public boolean match(Class<?> type) {
        // Matches Set and any subtype of it.
        return Set.class.isAssignableFrom(type);
    }

}
