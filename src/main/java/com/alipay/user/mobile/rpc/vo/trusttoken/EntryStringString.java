/*
 * A Wire message of two string fields, tags 1 and 2, whose equality and hash go by key and value.
 */
package com.alipay.user.mobile.rpc.vo.trusttoken;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * One key/value entry of a MapStringString.
 */
public final class EntryStringString extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String key;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String value;

    @Override
    public boolean equals(Object other) {
        // Message's static equals helper compares null-safely, so two entries with both fields
        // null are equal.
        return other instanceof EntryStringString && equals(key, ((EntryStringString) other).key)
                && equals(value, ((EntryStringString) other).value);
    }

    @Override
    public int hashCode() {
        // Null counts as 0, so key null and value "a" hash to "a".hashCode().
        return (key == null ? 0 : key.hashCode()) * 37 + (value == null ? 0 : value.hashCode());
    }
}
