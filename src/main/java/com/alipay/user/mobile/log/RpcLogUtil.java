/*
 * Copies one behaviour's case id, code, three params and remarks into a log RPC request, along
 * with its text form.
 */
package com.alipay.user.mobile.log;

import com.alipay.android.phone.inside.log.api.behavior.Behavior;
import com.alipay.mobileapp.biz.rpc.mdap.vo.pb.UnifyCustomMdapReqPb;

import java.util.Arrays;
import java.util.HashMap;

public class RpcLogUtil {

    /**
     * The behaviour as a log RPC record.
     */
    public static UnifyCustomMdapReqPb fromBehavor(Behavior behavior, String behaviorStr) {
        UnifyCustomMdapReqPb req = new UnifyCustomMdapReqPb();
        req.userCaseId = behavior.mUserCaseID;
        req.seedId = behavior.mBehaviorCode;
        // Always a three-entry list in param order; null params stay as null entries.
        req.params = Arrays.asList(behavior.mParam1, behavior.mParam2, behavior.mParam3);
        // A fresh map, so later changes to the behaviour's remarks do not reach the request.
        req.remarks = new HashMap<String, String>(behavior.mRemarks);
        req.behaviorStr = behaviorStr;
        return req;
    }
}
