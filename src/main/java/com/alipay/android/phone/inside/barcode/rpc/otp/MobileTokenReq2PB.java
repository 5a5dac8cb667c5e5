/*
 * Carries the device and app details sent to the server when requesting an OTP seed, as a Wire
 * protobuf message with seventeen optional fields tagged 1 to 17. Callers fill the public fields
 * directly or through fillTagValue, and the copy constructor clones another request. equals and
 * hashCode walk the same fields in tag order. supportedCodeTypes is the only repeated field, and
 * copying, filling and hashing each handle it differently from the scalar fields.
 */
package com.alipay.android.phone.inside.barcode.rpc.otp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class MobileTokenReq2PB extends Message {

    public static final String DEFAULT_LOGONID = "";
    public static final String DEFAULT_TID = "";
    public static final String DEFAULT_SEPUBKEY = "";
    public static final String DEFAULT_LOCATION = "";
    public static final String DEFAULT_BASEBAND = "";
    public static final String DEFAULT_OSTYPE = "";
    public static final String DEFAULT_OSVERSION = "";
    public static final String DEFAULT_HASROOTED = "";
    public static final String DEFAULT_IMEI = "";
    public static final String DEFAULT_IMSI = "";
    public static final String DEFAULT_CELLID = "";
    public static final String DEFAULT_MAC = "";
    public static final String DEFAULT_APPLICATIONNAME = "";
    public static final String DEFAULT_SCENE = "";
    public static final Boolean DEFAULT_AUTHREQUIRED = false;
    /**
     * The default for the repeated field is the immutable empty list from Collections.emptyList(),
     * not null.
     */
    public static final List<String> DEFAULT_SUPPORTEDCODETYPES = Collections.emptyList();
    public static final String DEFAULT_REQUIREDCODETYPE = "";
    /**
     * The TAG_ constants must equal the tag numbers in the ProtoField annotations below, because
     * fillTagValue switches on them. The fields are declared alphabetically, while their tags
     * follow a different order.
     */
    public static final int TAG_APPLICATIONNAME = 13;
    public static final int TAG_AUTHREQUIRED = 15;
    public static final int TAG_BASEBAND = 5;
    public static final int TAG_CELLID = 11;
    public static final int TAG_HASROOTED = 8;
    public static final int TAG_IMEI = 9;
    public static final int TAG_IMSI = 10;
    public static final int TAG_LOCATION = 4;
    public static final int TAG_LOGONID = 1;
    public static final int TAG_MAC = 12;
    public static final int TAG_OSTYPE = 6;
    public static final int TAG_OSVERSION = 7;
    public static final int TAG_REQUIREDCODETYPE = 17;
    public static final int TAG_SCENE = 14;
    public static final int TAG_SEPUBKEY = 3;
    public static final int TAG_SUPPORTEDCODETYPES = 16;
    public static final int TAG_TID = 2;
    @ProtoField(type = Message.Datatype.STRING, tag = 13)
    public String applicationName;
    @ProtoField(type = Message.Datatype.BOOL, tag = 15)
    public Boolean authRequired;
    @ProtoField(type = Message.Datatype.STRING, tag = 5)
    public String baseBand;
    @ProtoField(type = Message.Datatype.STRING, tag = 11)
    public String cellId;
    @ProtoField(type = Message.Datatype.STRING, tag = 8)
    public String hasRooted;
    @ProtoField(type = Message.Datatype.STRING, tag = 9)
    public String imei;
    @ProtoField(type = Message.Datatype.STRING, tag = 10)
    public String imsi;
    @ProtoField(type = Message.Datatype.STRING, tag = 4)
    public String location;
    /**
     * logonId is marked deprecated both for Java and in the protobuf annotation, yet it is still
     * copied, compared and hashed like every other field.
     */
    @Deprecated
    @ProtoField(deprecated = true, type = Message.Datatype.STRING, tag = 1)
    public String logonId;
    @ProtoField(type = Message.Datatype.STRING, tag = 12)
    public String mac;
    @ProtoField(type = Message.Datatype.STRING, tag = 6)
    public String osType;
    @ProtoField(type = Message.Datatype.STRING, tag = 7)
    public String osVersion;
    @ProtoField(type = Message.Datatype.STRING, tag = 17)
    public String requiredCodeType;
    @ProtoField(type = Message.Datatype.STRING, tag = 14)
    public String scene;
    @ProtoField(type = Message.Datatype.STRING, tag = 3)
    public String sePubKey;
    /**
     * The REPEATED label makes this field a list on the wire, with each string sent as its own
     * tag-16 entry.
     */
    @ProtoField(label = Message.Label.REPEATED, type = Message.Datatype.STRING, tag = 16)
    public List<String> supportedCodeTypes;
    @ProtoField(type = Message.Datatype.STRING, tag = 2)
    public String tid;

    public MobileTokenReq2PB() {

    }

    /**
     * A null source leaves every field null after super(other). The immutable scalar fields are
     * assigned directly, while the list goes through the inherited copyOf helper.
     */
    public MobileTokenReq2PB(MobileTokenReq2PB other) {
        super(other);
        if (other == null) {
            return;
        }
        logonId = other.logonId;
        tid = other.tid;
        sePubKey = other.sePubKey;
        location = other.location;
        baseBand = other.baseBand;
        osType = other.osType;
        osVersion = other.osVersion;
        hasRooted = other.hasRooted;
        imei = other.imei;
        imsi = other.imsi;
        cellId = other.cellId;
        mac = other.mac;
        applicationName = other.applicationName;
        scene = other.scene;
        authRequired = other.authRequired;
        supportedCodeTypes = copyOf(other.supportedCodeTypes);
        requiredCodeType = other.requiredCodeType;
    }

    /**
     * Assigns the field whose tag matches and returns this for chaining. Unknown tags are ignored,
     * and a value of the wrong type throws ClassCastException. For tag 16 the value must be a
     * List, which passes through immutableCopyOf before it is stored.
     */
    public MobileTokenReq2PB fillTagValue(int tag, Object value) {
        switch (tag) {
            case TAG_LOGONID:
                logonId = (String) value;
                break;
            case TAG_TID:
                tid = (String) value;
                break;
            case TAG_SEPUBKEY:
                sePubKey = (String) value;
                break;
            case TAG_LOCATION:
                location = (String) value;
                break;
            case TAG_BASEBAND:
                baseBand = (String) value;
                break;
            case TAG_OSTYPE:
                osType = (String) value;
                break;
            case TAG_OSVERSION:
                osVersion = (String) value;
                break;
            case TAG_HASROOTED:
                hasRooted = (String) value;
                break;
            case TAG_IMEI:
                imei = (String) value;
                break;
            case TAG_IMSI:
                imsi = (String) value;
                break;
            case TAG_CELLID:
                cellId = (String) value;
                break;
            case TAG_MAC:
                mac = (String) value;
                break;
            case TAG_APPLICATIONNAME:
                applicationName = (String) value;
                break;
            case TAG_SCENE:
                scene = (String) value;
                break;
            case TAG_AUTHREQUIRED:
                authRequired = (Boolean) value;
                break;
            case TAG_SUPPORTEDCODETYPES:
                // The cast to List<String> is unchecked, so a list with other element types is not
                // rejected at this point.
                supportedCodeTypes = immutableCopyOf((List<String>) value);
                break;
            case TAG_REQUIREDCODETYPE:
                requiredCodeType = (String) value;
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
        if (!(other instanceof MobileTokenReq2PB)) {
            return false;
        }
        // Compares the seventeen fields in tag order through the inherited two-argument equals
        // helper and returns false at the first mismatch. The list is compared as a whole, so
        // element order matters.
        MobileTokenReq2PB result = (MobileTokenReq2PB) other;
        if (!equals(logonId, result.logonId)) {
            return false;
        } else if (!equals(tid, result.tid)) {
            return false;
        } else if (!equals(sePubKey, result.sePubKey)) {
            return false;
        } else if (!equals(location, result.location)) {
            return false;
        } else if (!equals(baseBand, result.baseBand)) {
            return false;
        } else if (!equals(osType, result.osType)) {
            return false;
        } else if (!equals(osVersion, result.osVersion)) {
            return false;
        } else if (!equals(hasRooted, result.hasRooted)) {
            return false;
        } else if (!equals(imei, result.imei)) {
            return false;
        } else if (!equals(imsi, result.imsi)) {
            return false;
        } else if (!equals(cellId, result.cellId)) {
            return false;
        } else if (!equals(mac, result.mac)) {
            return false;
        } else if (!equals(applicationName, result.applicationName)) {
            return false;
        } else if (!equals(scene, result.scene)) {
            return false;
        } else if (!equals(authRequired, result.authRequired)) {
            return false;
        } else if (!equals(supportedCodeTypes, result.supportedCodeTypes)) {
            return false;
        } else if (!equals(requiredCodeType, result.requiredCodeType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed.
        // With every field null, the running value stays 0 through authRequired, becomes 0*37+1 =
        // 1 at the list, then 1*37+0 = 37, so an empty request hashes to 37.
        int i = hashCode;
        if (i == 0) {
            i = (logonId != null ? logonId.hashCode() : 0);
            i = i * 37 + (tid != null ? tid.hashCode() : 0);
            i = i * 37 + (sePubKey != null ? sePubKey.hashCode() : 0);
            i = i * 37 + (location != null ? location.hashCode() : 0);
            i = i * 37 + (baseBand != null ? baseBand.hashCode() : 0);
            i = i * 37 + (osType != null ? osType.hashCode() : 0);
            i = i * 37 + (osVersion != null ? osVersion.hashCode() : 0);
            i = i * 37 + (hasRooted != null ? hasRooted.hashCode() : 0);
            i = i * 37 + (imei != null ? imei.hashCode() : 0);
            i = i * 37 + (imsi != null ? imsi.hashCode() : 0);
            i = i * 37 + (cellId != null ? cellId.hashCode() : 0);
            i = i * 37 + (mac != null ? mac.hashCode() : 0);
            i = i * 37 + (applicationName != null ? applicationName.hashCode() : 0);
            i = i * 37 + (scene != null ? scene.hashCode() : 0);
            i = i * 37 + (authRequired != null ? authRequired.hashCode() : 0);
            // A null list adds 1 here, the same amount as an empty list, since List.hashCode() of
            // an empty list is 1.
            i = (i * 37) + (supportedCodeTypes != null ? supportedCodeTypes.hashCode() : 1);
            i = i * 37 + (requiredCodeType != null ? requiredCodeType.hashCode() : 0);
            hashCode = i;
        }
        return i;
    }
}
