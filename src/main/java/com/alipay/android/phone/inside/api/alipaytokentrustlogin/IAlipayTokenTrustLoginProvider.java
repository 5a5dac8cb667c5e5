package com.alipay.android.phone.inside.api.alipaytokentrustlogin;

import android.os.Bundle;

/**
 * The host's source of the wallet token for a trust login ("mAuthToken", or "errorCode").
 */
public interface IAlipayTokenTrustLoginProvider {
    Bundle getAlipayTokenTrustLoginInfo();
}
