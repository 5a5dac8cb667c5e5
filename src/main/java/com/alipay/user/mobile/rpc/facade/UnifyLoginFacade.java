/*
 * RPC facade for unify login and the RSA key; Rsa.getRSAKey gets its proxy from the common RPC
 * service.
 */
package com.alipay.user.mobile.rpc.facade;

import com.alipay.user.mobile.login.LoginParam;
import com.alipay.user.mobile.rpc.vo.mobilegw.RSAPKeyResult;
import com.alipay.user.mobile.rpc.vo.mobilegw.login.UnifyLoginRes;

/**
 * The wallet gateway's login operations.
 */
public interface UnifyLoginFacade {
    UnifyLoginRes unifyLogin(LoginParam param);

    RSAPKeyResult getRsaKey();
}
