/*
 * Stand-in for the security guard SDK's request signing (written from its callers).
 */
package com.alibaba.wireless.security.open.securesignature;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardParamContext;

public interface ISecureSignatureComponent {
    /**
     * Signs the "INPUT" parameter with the secret provisioned for the context's app key.
     */
    String signRequest(SecurityGuardParamContext context, String authCode) throws SecException;
}
