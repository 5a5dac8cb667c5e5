/*
 * Result message for the token request: a success flag, an integer code, a text message and the
 * token string, mapped to protobuf field numbers 1 to 4. It follows the request message's pattern,
 * with public fields set directly, by copy or by tag. Equality covers all four fields, and the
 * hash is computed lazily and cached.
 */
package com.alipay.user.mobile.rpc.vo.trusttoken;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CreateSecondPartyTokenResultPB extends Message {

    public static final Boolean DEFAULT_SUCCESS = false;
    public static final Integer DEFAULT_CODE = 0;
    public static final String DEFAULT_MSG = "";
    public static final String DEFAULT_TOKEN = "";
    public static final int TAG_SUCCESS = 1;
    public static final int TAG_CODE = 2;
    public static final int TAG_MSG = 3;
    public static final int TAG_TOKEN = 4;

    @ProtoField(tag = TAG_SUCCESS, type = Message.Datatype.BOOL)
    public Boolean success;

    @ProtoField(tag = TAG_CODE, type = Message.Datatype.INT32)
    public Integer code;

    @ProtoField(tag = TAG_MSG, type = Message.Datatype.STRING)
    public String msg;

    @ProtoField(tag = TAG_TOKEN, type = Message.Datatype.STRING)
    public String token;

    public CreateSecondPartyTokenResultPB() {
        super();
    }

    /**
     * The copy is made field by field, and a null source leaves every field null.
     */
    public CreateSecondPartyTokenResultPB(CreateSecondPartyTokenResultPB source) {
        super(source);
        if (source == null) {
            return;
        }
        this.success = source.success;
        this.code = source.code;
        this.msg = source.msg;
        this.token = source.token;
    }

    /**
     * The value's type must match the field: tag 1 Boolean, tag 2 Integer, tags 3 and 4 String.
     * Any other tag leaves the object unchanged and still returns this.
     */
    public CreateSecondPartyTokenResultPB fillTagValue(int tag, Object value) {
        switch (tag) {
            case TAG_SUCCESS:
                this.success = (Boolean) value;
                break;
            case TAG_CODE:
                this.code = (Integer) value;
                break;
            case TAG_MSG:
                this.msg = (String) value;
                break;
            case TAG_TOKEN:
                this.token = (String) value;
                break;
        }
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CreateSecondPartyTokenResultPB)) {
            return false;
        }
        CreateSecondPartyTokenResultPB other = (CreateSecondPartyTokenResultPB) obj;
        // All four fields must match, and the first mismatch ends the check.
        return equals(success, other.success)
               && equals(code, other.code)
               && equals(msg, other.msg)
               && equals(token, other.token);
    }

    @Override
    public int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            // The running hash is multiplied by 37 before each next field is added. Example:
            // success true (Boolean.TRUE.hashCode() is 1231) with the rest null gives
            // 1231*37*37*37 = 62,353,843.
            hash = success != null ? success.hashCode() : 0;
            hash = hash * 37 + (code != null ? code.hashCode() : 0);
            hash = hash * 37 + (msg != null ? msg.hashCode() : 0);
            hash = hash * 37 + (token != null ? token.hashCode() : 0);
            hashCode = hash;
        }
        return hash;
    }
}
