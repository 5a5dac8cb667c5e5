package com.alipay.android.phone.inside.barcode.rpc;

/**
 * Payment result query for a code shown by a wallet user.
 */
public class QueryBuyerReq {
    public String dynamicId;
    public String userId;
    /** JSON text of extra fields, e.g. the code's channel index. */
    public String extInfos;
}
