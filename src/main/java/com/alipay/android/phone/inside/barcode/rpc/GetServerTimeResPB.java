/*
 * Wire protobuf message for a server-time reply: a success flag, a result code, a message and the
 * server time as a string. Fields are set directly, copied from another instance, or set by tag
 * number through fillTagValue. equals and hashCode cover all four fields.
 */
package com.alipay.android.phone.inside.barcode.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetServerTimeResPB extends Message {

    public static final String DEFAULT_RESULTCODE = "";
    public static final String DEFAULT_MESSAGE = "";
    public static final String DEFAULT_SERVERTIME = "";
    /**
     * No constructor shown assigns these defaults, so fields that were never set stay null.
     */
    public static final Boolean DEFAULT_SUCCESS = false;

    /**
     * fillTagValue uses the literals 1 to 4, not these constants, so renumbering a tag means
     * editing the switch as well.
     */
    public static final int TAG_SUCCESS = 1;
    public static final int TAG_RESULTCODE = 2;
    public static final int TAG_MESSAGE = 3;
    public static final int TAG_SERVERTIME = 4;

    /**
     * 是否成功
     */
    @ProtoField(tag = TAG_SUCCESS, type = Message.Datatype.BOOL)
    public Boolean success;

    /**
     * 错误代码
     */
    @ProtoField(tag = TAG_RESULTCODE, type = Message.Datatype.STRING)
    public String resultCode;

    /**
     * 成功或错误描述
     */
    @ProtoField(tag = TAG_MESSAGE, type = Message.Datatype.STRING)
    public String message;

    /**
     * 服务器时间
     */
    @ProtoField(tag = TAG_SERVERTIME, type = Message.Datatype.STRING)
    public String serverTime;

    /**
     * Copies the four references, a shallow copy; a null argument leaves every field null.
     */
    public GetServerTimeResPB(GetServerTimeResPB builder) {
        super(builder);
        if (builder == null) {
            return;
        }
        this.success = builder.success;
        this.resultCode = builder.resultCode;
        this.message = builder.message;
        this.serverTime = builder.serverTime;
    }

    public GetServerTimeResPB() {
    }

    /**
     * The value is cast to the field's type, so a wrong type throws ClassCastException, while
     * unknown tags are ignored; it returns this so calls can be chained.
     */
    public GetServerTimeResPB fillTagValue(int tag, Object value) {
        switch(tag) {
            case 1: success = (Boolean) value; break;
            case 2: resultCode = (String) value; break;
            case 3: message = (String) value; break;
            case 4: serverTime = (String) value; break;
            default: break;
        }
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetServerTimeResPB)) {
            return false;
        } else {
            GetServerTimeResPB o = (GetServerTimeResPB)other;
            return equals(success, o.success) && equals(resultCode, o.resultCode) && equals(message, o.message) && equals(serverTime, o.serverTime);
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, so fields should be set before the
        // first call. Example: success true and the rest null gives 1231, 45547, 1685239, then
        // 62353843.
        int validResult = this.hashCode;
        if (validResult == 0) {
            validResult = (this.success != null) ? this.success.hashCode() : 0;
            validResult = validResult * 37 + ((this.resultCode != null) ? this.resultCode.hashCode() : 0);
            validResult = validResult * 37 + ((this.message != null) ? this.message.hashCode() : 0);
            validResult = validResult * 37 + ((this.serverTime != null) ? this.serverTime.hashCode() : 0);
            this.hashCode = validResult;
        }
        return validResult;
    }
}
