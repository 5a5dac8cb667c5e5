/*
 * Produces a request signature through the Security Guard secure-signature component: the caller's
 * SGParamContext is adapted into the library's parameter context and signed with the auth code
 * from SecurityGuardInit. A SecException from the library is logged and then rethrown unchanged,
 * so callers still receive it.
 */
package com.alipay.android.phone.inside.security.signature;

import android.content.Context;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.SecurityGuardParamContext;
import com.alibaba.wireless.security.open.securesignature.ISecureSignatureComponent;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.security.api.SecurityGuardInit;
import com.alipay.android.phone.inside.security.model.SGParamContext;

public class SecureSignatureUtils {

    public static final String OPEN_KEY_SIGN_INPUT = "INPUT";
    public static final int OPEN_ENUM_SIGN_COMMON_MD5 = 4;

    public static String signRequest(Context ctx, SGParamContext mParamContext) throws Exception {
        SecurityGuardManager sgMng = SecurityGuardManager.getInstance(ctx);
        ISecureSignatureComponent ssComp = sgMng.getSecureSignatureComp();

// sign
        SecurityGuardParamContext sgc = mParamContext.adapter();
        try {
            return ssComp.signRequest(sgc, SecurityGuardInit.getAuthCode());
        } catch (SecException sec) {
            // The numeric error code goes to the exception logger and the stack to the trace
            // logger, then the same exception propagates to the caller.
            LoggerFactory.getExceptionLogger().addException(
                "inside",
                "SecureSignatureUtils::signRequest > ErrorCode: " + sec.getErrorCode()
            );
            LoggerFactory.getTraceLogger().print("inside", sec);
            throw sec;
        }
    }
}
