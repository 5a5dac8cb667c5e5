/*
 * Holds the server's reply to a device OTP initialization request as a Wire protobuf message with
 * six optional fields, tagged 1 to 6. Fields are public and are set either directly or one at a
 * time through fillTagValue. equals and hashCode both read the same six fields in tag order, so
 * equal messages hash alike.
 */
package com.alipay.android.phone.inside.barcode.rpc.otp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class InitDeviceResultPB extends Message {

    public static final Boolean DEFAULT_SUCCESS = false;
    public static final String DEFAULT_ENCTRYPTEDFACTORS = "";
    public static final String DEFAULT_MESSAGE = "";
    public static final String DEFAULT_RESULTCODE = "";
    public static final String DEFAULT_SERVERTIME = "";
    public static final String DEFAULT_USERID = "";
    /**
     * Each TAG_ value must match the tag in the corresponding ProtoField annotation, because
     * fillTagValue dispatches on these constants; changing only one side would route a value into
     * the wrong field.
     */
    public static final int TAG_ENCTRYPTEDFACTORS = 5;
    public static final int TAG_MESSAGE = 3;
    public static final int TAG_RESULTCODE = 2;
    public static final int TAG_SERVERTIME = 4;
    public static final int TAG_SUCCESS = 1;
    public static final int TAG_USERID = 6;
    @ProtoField(type = Message.Datatype.BOOL, tag = 1)
    public Boolean success;
    @ProtoField(type = Message.Datatype.STRING, tag = 5)
    public String enctryptedFactors;
    @ProtoField(type = Message.Datatype.STRING, tag = 3)
    public String message;
    @ProtoField(type = Message.Datatype.STRING, tag = 2)
    public String resultCode;
    @ProtoField(type = Message.Datatype.STRING, tag = 4)
    public String serverTime;
    @ProtoField(type = Message.Datatype.STRING, tag = 6)
    public String userId;

    public InitDeviceResultPB() {

    }

    /**
     * super(other) runs before the null check, so a null source still reaches the superclass but
     * leaves every field here null. Plain assignment is enough because Boolean and String are
     * immutable.
     */
    public InitDeviceResultPB(InitDeviceResultPB other) {
        super(other);
        if (other == null) {
            return;
        }
        success = other.success;
        resultCode = other.resultCode;
        message = other.message;
        serverTime = other.serverTime;
        enctryptedFactors = other.enctryptedFactors;
        userId = other.userId;
    }

    /**
     * Sets the one field whose tag matches and returns this so calls can be chained. An unknown
     * tag is ignored, and a value of the wrong type fails the cast with ClassCastException. For
     * example, fillTagValue(2, "X") sets resultCode.
     */
    public InitDeviceResultPB fillTagValue(int tag, Object value) {
        switch (tag) {
            case TAG_SUCCESS:
                success = (Boolean) value;
                break;
            case TAG_RESULTCODE:
                resultCode = (String) value;
                break;
            case TAG_MESSAGE:
                message = (String) value;
                break;
            case TAG_SERVERTIME:
                serverTime = (String) value;
                break;
            case TAG_ENCTRYPTEDFACTORS:
                enctryptedFactors = (String) value;
                break;
            case TAG_USERID:
                userId = (String) value;
                break;
            default:
                break;
        }
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof InitDeviceResultPB)) {
            return false;
        }
        // Fields are compared through the inherited two-argument equals helper, and the method
        // returns false at the first mismatch.
        InitDeviceResultPB result = (InitDeviceResultPB) other;
        if (!equals(success, result.success)) {
            return false;
        } else if (!equals(resultCode, result.resultCode)) {
            return false;
        } else if (!equals(message, result.message)) {
            return false;
        } else if (!equals(serverTime, result.serverTime)) {
            return false;
        } else if (!equals(enctryptedFactors, result.enctryptedFactors)) {
            return false;
        } else if (!equals(userId, result.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // Each field's hash is folded in with a multiplier of 37, and null fields count as 0. If
        // every field is null the result is 0, so it is recomputed on every call.
        int i = hashCode;
        if (i == 0) {
            i = (success != null ? success.hashCode() : 0);
            i = i * 37 + (resultCode != null ? resultCode.hashCode() : 0);
            i = i * 37 + (message != null ? message.hashCode() : 0);
            i = i * 37 + (serverTime != null ? serverTime.hashCode() : 0);
            i = i * 37 + (enctryptedFactors != null ? enctryptedFactors.hashCode() : 0);
            i = i * 37 + (userId != null ? userId.hashCode() : 0);
            hashCode = i;
        }
        return i;
    }
}
