package com.alipay.jsoncodec.util;

public class ClassUtil {

    /**
     * Primitives, their boxes, other numbers and strings.
     */
    public static boolean isSimpleType(Class<?> type) {
        return type.isPrimitive() || Number.class.isAssignableFrom(type) || type == String.class
                || type == Boolean.class || type == Character.class;
    }
}
