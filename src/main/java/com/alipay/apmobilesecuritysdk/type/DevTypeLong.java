/*
 * Wraps a Long with type tag 5, and data() hands it to the static longToBytes, which gives eight
 * bytes in little-endian order.
 */
package com.alipay.apmobilesecuritysdk.type;

public class DevTypeLong extends DevType<Long> {

    public final static int TAG_TYPE = 5;

    public DevTypeLong(Long value) {
        super(value, TAG_TYPE);
    }

    public static byte[] longToBytes(long v) {
        // Byte i holds bits 8i to 8i+7, so 0x0102 yields 02 01 and then six zero bytes, while -1
        // yields eight 0xFF bytes.
        byte[] value = new byte[8];
        value[0] = (byte) ((v >> 0) & 0xFF);
        value[1] = (byte) ((v >> 8) & 0xFF);
        value[2] = (byte) ((v >> 16) & 0xFF);
        value[3] = (byte) ((v >> 24) & 0xFF);
        value[4] = (byte) ((v >> 32) & 0xFF);
        value[5] = (byte) ((v >> 40) & 0xFF);
        value[6] = (byte) ((v >> 48) & 0xFF);
        value[7] = (byte) ((v >> 56) & 0xFF);
        return value;
    }

    /**
     * 转换
     *
     * @return value byte[] 字节数据
     */
    public byte[] data() {
        return longToBytes(this.value);
    }
}
