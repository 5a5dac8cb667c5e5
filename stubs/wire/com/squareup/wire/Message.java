/*
 * Stand-in for Message of the Wire 1.x runtime flavour whose Message has a copy constructor (no
 * registry serves it; stock wire-runtime lacks that constructor): the base of the generated
 * protobuf messages, with the helpers they call and a toString over their @ProtoField fields.
 */
package com.squareup.wire;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Message {

    public enum Datatype {
        INT32, INT64, UINT32, UINT64, SINT32, SINT64, BOOL, ENUM, STRING, BYTES, MESSAGE, FIXED32,
        SFIXED32, FIXED64, SFIXED64, FLOAT, DOUBLE
    }

    public enum Label {
        REQUIRED, OPTIONAL, REPEATED, PACKED
    }

    /** Cached by the generated hashCode(); 0 means not yet computed. */
    protected transient int hashCode = 0;

    protected Message() {
    }

    /**
     * The generated copy constructors copy the fields themselves; nothing of the base is copied.
     */
    protected Message(Message other) {
    }

    protected static <T> List<T> copyOf(List<T> source) {
        return source == null ? null : new ArrayList<T>(source);
    }

    protected static <T> List<T> immutableCopyOf(List<T> source) {
        if (source == null) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(new ArrayList<T>(source));
    }

    protected boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    protected boolean equals(List<?> a, List<?> b) {
        if (a != null && a.isEmpty()) {
            a = null;
        }
        if (b != null && b.isEmpty()) {
            b = null;
        }
        return a == b || (a != null && a.equals(b));
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(getClass().getSimpleName()).append('{');
        String separator = "";
        for (Field field : getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(ProtoField.class)) {
                try {
                    field.setAccessible(true);
                    text.append(separator).append(field.getName()).append('=').append(field.get(this));
                    separator = ", ";
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return text.append('}').toString();
    }
}
