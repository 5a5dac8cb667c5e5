/*
 * Stand-in for the mdap log RPC request (com.alipay.mobileapp.biz.rpc.mdap.vo.pb): one behaviour
 * log record.
 */
package com.alipay.mobileapp.biz.rpc.mdap.vo.pb;

import java.util.List;
import java.util.Map;

public class UnifyCustomMdapReqPb {
    public String userCaseId;
    public String seedId;
    public List<String> params;
    public Map<String, String> remarks;
    public String behaviorStr;
}
