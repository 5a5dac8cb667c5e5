package com.alipay.android.phone.inside.cashier;

import java.util.Map;

/**
 * The wallet's authorisation of this terminal for a merchant app. The request carries "args" (the
 * auth request JSON with authBizData) and "insideEnv"; the answer "code" (SUCCESS, FAILED) and
 * "result" (JSON: "result" is the auth result text, "memo" the channel info).
 */
public interface WalletAuthFacade {
    Map<String, String> auth(Map<String, String> request);
}
