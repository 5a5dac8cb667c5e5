/*
 * RPC facade with one call that takes a trust token request message and gives back its result
 * message.
 */
package com.alipay.user.mobile.rpc.facade;

import com.alipay.user.mobile.rpc.vo.trusttoken.CreateSecondPartyTokenRequestPB;
import com.alipay.user.mobile.rpc.vo.trusttoken.CreateSecondPartyTokenResultPB;

/**
 * The wallet gateway's trust token operation.
 */
public interface CreateSecondPartyTokenFacade {
    CreateSecondPartyTokenResultPB createSecondPartyToken(CreateSecondPartyTokenRequestPB req);
}
