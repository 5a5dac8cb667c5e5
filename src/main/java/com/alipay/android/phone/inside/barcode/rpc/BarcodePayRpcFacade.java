/*
 * Payment-code calls to the wallet gateway. The wallet and Taobao channels each get a query and an
 * acknowledgement: the wallet acknowledgement takes only the code id, while the Taobao one takes
 * the full query request.
 */
package com.alipay.android.phone.inside.barcode.rpc;

import com.alipay.android.phone.inside.barcode.rpc.unauth.InsideSdkCloseRequest;
import com.alipay.android.phone.inside.barcode.rpc.unauth.InsideSdkCloseResult;

/**
 * The wallet gateway's payment-code operations.
 */
public interface BarcodePayRpcFacade {
    GetServerTimeResPB getServerTime();

    QueryBuyerResWrapper queryPayResult(QueryBuyerReq req);

    void payResultAck(String dynamicId);

    QueryBuyerResWrapper queryTaoPayResult(TaoQueryBuyerReq req);

    void taoPayResultAck(TaoQueryBuyerReq req);

    /**
     * The scope and tid in the request name the authorisation to end.
     */
    InsideSdkCloseResult unauth(InsideSdkCloseRequest req);
}
