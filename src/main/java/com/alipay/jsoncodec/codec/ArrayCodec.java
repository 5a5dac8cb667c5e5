/*
 * Turns object arrays into lists and JSONArray values into typed Java arrays, handing each element
 * to JSONSerializer or JSONDeserializer so nested values are converted recursively.
 */
package com.alipay.jsoncodec.codec;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.inside.JSONArray;

/**
 * 数组序列化和反序列化
 *
 */
public class ArrayCodec implements ObjectDeserializer, ObjectSerializer {

    public Object serialize(Object object) throws Exception {
        Object[] array = (Object[]) object;
        // The list keeps the array's element order, one converted entry per element.
        List<Object> objects = new ArrayList<Object>();
        for (Object item : array) {
            objects.add(JSONSerializer.serializeToSimpleObject(item));
        }
        return objects;
    }

    public Object deserialize(Object json, Type type) throws Exception {

        // Only an exact JSONArray is accepted; any other value, including a subclass, yields null
        // rather than an error.
        boolean match = json.getClass().equals(JSONArray.class);
        if (!match) {
            return null;
        }

        JSONArray arrayJson = (JSONArray) json;

        // A generic array type has no runtime class to create the array from, so it is rejected.
        if (type instanceof GenericArrayType) {
            throw new IllegalArgumentException("Does not support generic array!");
        }

        Class<?> clazz = (Class<?>) type;
        Class<?> componentClass = clazz.getComponentType();
        int len = arrayJson.length();
        // Example: for String[].class and a JSONArray of 3 items, a String[3] is created, and each
        // item is deserialized as String into its slot.
        Object array = Array.newInstance(componentClass, len);

        for (int i = 0; i < len; i++) {
            Array.set(array, i, JSONDeserializer.deserialize0(arrayJson.get(i), componentClass));
        }
        return array;
    }

    public boolean match(Class<?> type) {
        // Accepts every array class, primitive arrays included.
        return type.isArray();
    }

}
