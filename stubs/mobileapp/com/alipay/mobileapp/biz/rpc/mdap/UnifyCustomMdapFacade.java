/*
 * Stand-in for the mdap log RPC facade (com.alipay.mobileapp.biz.rpc.mdap), no registry serves
 * it: the gateway operation that takes a behaviour log record.
 */
package com.alipay.mobileapp.biz.rpc.mdap;

import com.alipay.mobileapp.biz.rpc.mdap.vo.pb.UnifyCustomMdapReqPb;

public interface UnifyCustomMdapFacade {
    void mobileUnifyRegister(UnifyCustomMdapReqPb req);
}
