/*
 * Represents a string-to-string map as a protobuf message holding one repeated field of
 * EntryStringString items under tag 1. The list is set in the copy constructor and in
 * fillTagValue, and equality and hashing depend on that list alone.
 */
package com.alipay.user.mobile.rpc.vo.trusttoken;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class MapStringString extends Message {

    public static final int TAG_ENTRIES = 1;

    public static final List<EntryStringString> DEFAULT_ENTRIES = Collections.emptyList();

    @ProtoField(tag = TAG_ENTRIES, label = Message.Label.REPEATED)
    public java.util.List<EntryStringString> entries;

    public MapStringString() {
        super();
    }

    public MapStringString(MapStringString source) {
        super(source);
        if (source == null) {
            return;
        }
        // A null source leaves entries null. Otherwise the source list is passed through the
        // inherited copyOf helper.
        this.entries = copyOf(source.entries);
    }

    public MapStringString fillTagValue(int tag, Object value) {
        switch (tag) {
            case TAG_ENTRIES:
                // The value must be a List, but this unchecked cast does not check the element
                // type.
                this.entries = immutableCopyOf((java.util.List<EntryStringString>) value);
                break;
        }
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MapStringString)) {
            return false;
        }
        MapStringString other = (MapStringString) obj;
        return equals(entries, other.entries);
    }

    @Override
    public int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            // A null list gives 1, the same as an empty java.util.List hash, so both states cache
            // a nonzero value after the first call.
            hash = entries != null ? entries.hashCode() : 1;
            hashCode = hash;
        }
        return hash;
    }
}
