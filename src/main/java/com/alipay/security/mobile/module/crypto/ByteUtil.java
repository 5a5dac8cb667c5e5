/*
 * Static helpers that fill, copy into and compare ranges of byte arrays, returning false for bad
 * arguments instead of throwing.
 */
package com.alipay.security.mobile.module.crypto;

public class ByteUtil
{
    private ByteUtil() {
        super();
    }
    
    public static boolean initWithByte(final byte[] buffer, final byte value, final int offset, final int length) {
        if (buffer == null) {
            return false;
        }
        // Rejects a range that would run past the end; for example, length 8 at offset 4 needs a
        // buffer of at least 12 bytes.
        if (buffer.length < offset + length) {
            return false;
        }
        for (int i = 0; i < length; ++i) {
            buffer[offset + i] = value;
        }
        return true;
    }
    
    public static boolean appendByteArray(final byte[] dest, final byte[] source, final int index) {
        if (dest == null || source == null) {
            return false;
        }
        // An index at or past the end of dest copies nothing but still reports success.
        if (index >= dest.length) {
            return true;
        }
        // Bytes that would land past dest's end are dropped: with a dest of length 4, index 2 and
        // a 3-byte source, only source[0] and source[1] are copied.
        for (int i = 0; i < source.length; ++i) {
            if (i + index + 1 <= dest.length) {
                dest[i + index] = source[i];
            }
        }
        return true;
    }
    
    public static boolean isTheSame(final byte[] src, final int srcOffset, final byte[] dest, final int destOffset, final int length) {
        // A zero or negative length counts as a mismatch, not a match.
        if (src == null || dest == null || length <= 0) {
            return false;
        }
        if (src.length < srcOffset + length) {
            return false;
        }
        if (dest.length < destOffset + length) {
            return false;
        }
        for (int i = 0; i < length; ++i) {
            if (src[srcOffset + i] != dest[destOffset + i]) {
                return false;
            }
        }
        return true;
    }
}
