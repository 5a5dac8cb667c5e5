/*
 * Wire protobuf message for a result that holds a success flag, a result code and a result
 * message. It is filled directly, by copy, or by tag through fillTagValue, and equals and hashCode
 * use all three fields.
 */
package com.alipay.android.phone.inside.barcode.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class InvalidRpcResultPB extends Message {

    public static final String DEFAULT_RESULTCODE = "";
    public static final String DEFAULT_RESULTMSG = "";
    public static final Boolean DEFAULT_SUCCESS = false;

    public static final int TAG_SUCCESS = 1;
    public static final int TAG_RESULTCODE = 2;
    public static final int TAG_RESULTMSG = 3;

    /**
     * 是否成功
     */
    @ProtoField(tag = TAG_SUCCESS, type = Message.Datatype.BOOL)
    public Boolean success;

    /**
     * 错误码
     */
    @ProtoField(tag = TAG_RESULTCODE, type = Message.Datatype.STRING)
    public String resultCode;

    /**
     * 错误描述
     */
    @ProtoField(tag = TAG_RESULTMSG, type = Message.Datatype.STRING)
    public String resultMsg;

    /**
     * Shallow copy; null leaves the fields null.
     */
    public InvalidRpcResultPB(InvalidRpcResultPB builder) {
        super(builder);
        if (builder == null) {
            return;
        }
        this.success = builder.success;
        this.resultCode = builder.resultCode;
        this.resultMsg = builder.resultMsg;
    }

    public InvalidRpcResultPB() {
    }

    /**
     * Literal cases must match the TAG constants; a wrong value type throws ClassCastException,
     * and unknown tags are ignored.
     */
    public InvalidRpcResultPB fillTagValue(int tag, Object value) {
        switch(tag) {
            case 1: success = (Boolean) value; break;
            case 2: resultCode = (String) value; break;
            case 3: resultMsg = (String) value; break;
            default: break;
        }
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof InvalidRpcResultPB)) {
            return false;
        } else {
            InvalidRpcResultPB o = (InvalidRpcResultPB)other;
            return equals(success, o.success) && equals(resultCode, o.resultCode) && equals(resultMsg, o.resultMsg);
        }
    }

    @Override
    public int hashCode() {
        // Cached after the first non-zero result. Example: success false and both strings null
        // gives 1237, then 45769, then 1693453.
        int validResult = this.hashCode;
        if (validResult == 0) {
            validResult = (this.success != null) ? this.success.hashCode() : 0;
            validResult = validResult * 37 + ((this.resultCode != null) ? this.resultCode.hashCode() : 0);
            validResult = validResult * 37 + ((this.resultMsg != null) ? this.resultMsg.hashCode() : 0);
            this.hashCode = validResult;
        }
        return validResult;
    }
}
