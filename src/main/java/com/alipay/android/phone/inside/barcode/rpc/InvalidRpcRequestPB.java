/*
 * Wire protobuf message for a request that carries the buyer tid and userId, the merchant
 * havanaId, the SDK productId and version, a shakeCode and a codeType, all as strings. Instances
 * are filled directly, by copying another instance, or tag by tag through fillTagValue. equals and
 * hashCode compare all seven fields.
 */
package com.alipay.android.phone.inside.barcode.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class InvalidRpcRequestPB extends Message {

    /**
     * None of these empty-string defaults is assigned by the shown constructors; unset fields stay
     * null.
     */
    public static final String DEFAULT_TID = "";
    public static final String DEFAULT_USERID = "";
    public static final String DEFAULT_HAVANAID = "";
    public static final String DEFAULT_PRODUCTID = "";
    public static final String DEFAULT_PRODUCTVERSION = "";
    public static final String DEFAULT_SHAKECODE = "";
    public static final String DEFAULT_CODETYPE = "";

    /**
     * The annotations use these constants, but fillTagValue switches on the literals 1 to 7, so
     * the two must be kept in step.
     */
    public static final int TAG_TID = 1;
    public static final int TAG_USERID = 2;
    public static final int TAG_HAVANAID = 3;
    public static final int TAG_PRODUCTID = 4;
    public static final int TAG_PRODUCTVERSION = 5;
    public static final int TAG_SHAKECODE = 6;
    public static final int TAG_CODETYPE = 7;

    /**
     * 买家tid
     */
    @ProtoField(tag = TAG_TID, type = Message.Datatype.STRING)
    public String tid;

    /**
     * 买家userId
     */
    @ProtoField(tag = TAG_USERID, type = Message.Datatype.STRING)
    public String userId;

    /**
     * 商家havanaId
     */
    @ProtoField(tag = TAG_HAVANAID, type = Message.Datatype.STRING)
    public String havanaId;

    /**
     * SDK所对应的productId
     */
    @ProtoField(tag = TAG_PRODUCTID, type = Message.Datatype.STRING)
    public String productId;

    /**
     * SDK对应的版本号
     */
    @ProtoField(tag = TAG_PRODUCTVERSION, type = Message.Datatype.STRING)
    public String productVersion;

    @ProtoField(tag = TAG_SHAKECODE, type = Message.Datatype.STRING)
    public String shakeCode;

    /**
     * CODE_TYPE
     */
    @ProtoField(tag = TAG_CODETYPE, type = Message.Datatype.STRING)
    public String codeType;

    /**
     * Shallow copy of all seven references; a null argument gives an instance whose fields are all
     * null.
     */
    public InvalidRpcRequestPB(InvalidRpcRequestPB builder) {
        super(builder);
        if (builder == null) {
            return;
        }
        this.tid = builder.tid;
        this.userId = builder.userId;
        this.havanaId = builder.havanaId;
        this.productId = builder.productId;
        this.productVersion = builder.productVersion;
        this.shakeCode = builder.shakeCode;
        this.codeType = builder.codeType;
    }

    public InvalidRpcRequestPB() {
    }

    /**
     * Each value is cast to String, so a non-String value throws ClassCastException; tags outside
     * 1 to 7 are silently ignored.
     */
    public InvalidRpcRequestPB fillTagValue(int tag, Object value) {
        switch(tag) {
            case 1: tid = (String) value; break;
            case 2: userId = (String) value; break;
            case 3: havanaId = (String) value; break;
            case 4: productId = (String) value; break;
            case 5: productVersion = (String) value; break;
            case 6: shakeCode = (String) value; break;
            case 7: codeType = (String) value; break;
            default: break;
        }
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof InvalidRpcRequestPB)) {
            return false;
        } else {
            InvalidRpcRequestPB o = (InvalidRpcRequestPB)other;
            // Field-by-field comparison through the inherited two-argument equals helper; the
            // order of checks does not change the result.
            return equals(tid, o.tid) && equals(userId, o.userId) && equals(havanaId, o.havanaId) && equals(productId, o.productId) && equals(productVersion, o.productVersion) && equals(shakeCode, o.shakeCode) && equals(codeType, o.codeType);
        }
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means "not computed", so an instance whose fields are all null
        // hashes to 0 and is recomputed on every call. Otherwise the value is fixed after the
        // first call, so set fields first.
        int validResult = this.hashCode;
        if (validResult == 0) {
            validResult = (this.tid != null) ? this.tid.hashCode() : 0;
            validResult = validResult * 37 + ((this.userId != null) ? this.userId.hashCode() : 0);
            validResult = validResult * 37 + ((this.havanaId != null) ? this.havanaId.hashCode() : 0);
            validResult = validResult * 37 + ((this.productId != null) ? this.productId.hashCode() : 0);
            validResult = validResult * 37 + ((this.productVersion != null) ? this.productVersion.hashCode() : 0);
            validResult = validResult * 37 + ((this.shakeCode != null) ? this.shakeCode.hashCode() : 0);
            validResult = validResult * 37 + ((this.codeType != null) ? this.codeType.hashCode() : 0);
            this.hashCode = validResult;
        }
        return validResult;
    }
}
