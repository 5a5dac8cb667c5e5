/*
 * Request message carrying a product identifier, an application identifier and a string-to-string
 * map of extra parameters, each bound to a protobuf field number through its annotation. Fields
 * are public and are set directly, through the copy constructor, or tag by tag through
 * fillTagValue. equals and hashCode both cover all three fields, and the hash is cached in the
 * inherited field.
 */
package com.alipay.user.mobile.rpc.vo.trusttoken;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CreateSecondPartyTokenRequestPB extends Message {

    public static final String DEFAULT_PRODUCTID = "";
    public static final String DEFAULT_APPID = "";
    public static final int TAG_PRODUCTID = 1;
    public static final int TAG_APPID = 2;
    public static final int TAG_EXTERNPARAM = 3;

    @ProtoField(tag = TAG_PRODUCTID, type = Message.Datatype.STRING)
    public String productId;

    @ProtoField(tag = TAG_APPID, type = Message.Datatype.STRING)
    public String appId;

    @ProtoField(tag = TAG_EXTERNPARAM)
    public MapStringString externParam;

    public CreateSecondPartyTokenRequestPB() {
        super();
    }

    /**
     * A null source leaves all three fields null. Otherwise each reference is assigned as is, so
     * the copy and the source share the same externParam object.
     */
    public CreateSecondPartyTokenRequestPB(CreateSecondPartyTokenRequestPB source) {
        super(source);
        if (source == null) {
            return;
        }
        this.productId = source.productId;
        this.appId = source.appId;
        this.externParam = source.externParam;
    }

    /**
     * Unknown tags are ignored, and a value of the wrong type throws ClassCastException at the
     * cast. Returns this so calls can be chained.
     */
    public CreateSecondPartyTokenRequestPB fillTagValue(int tag, Object value) {
        switch (tag) {
            case TAG_PRODUCTID:
                this.productId = (String) value;
                break;
            case TAG_APPID:
                this.appId = (String) value;
                break;
            case TAG_EXTERNPARAM:
                this.externParam = (MapStringString) value;
                break;
        }
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CreateSecondPartyTokenRequestPB)) {
            return false;
        }
        CreateSecondPartyTokenRequestPB other = (CreateSecondPartyTokenRequestPB) obj;
        return equals(productId, other.productId)
               && equals(appId, other.appId)
               && equals(externParam, other.externParam);
    }

    @Override
    public int hashCode() {
        // Zero means the hash is not yet computed. With all fields null the result is 0 again, so
        // it is recomputed on every call.
        int hash = this.hashCode;
        if (hash == 0) {
            hash = productId != null ? productId.hashCode() : 0;
            hash = hash * 37 + (appId != null ? appId.hashCode() : 0);
            hash = hash * 37 + (externParam != null ? externParam.hashCode() : 0);
            hashCode = hash;
        }
        return hash;
    }
}
