package com.alipay.jsoncodec.codec;

/**
 * Turns objects of the classes it matches into simple values (maps, lists, strings, numbers).
 */
public interface ObjectSerializer {
    Object serialize(Object object) throws Exception;

    boolean match(Class<?> type);
}
