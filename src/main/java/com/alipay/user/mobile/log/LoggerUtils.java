/*
 * Records a login event as one behaviour on the inside behaviour logger.
 */
package com.alipay.user.mobile.log;

import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.api.behavior.BehaviorType;

public class LoggerUtils {

    /**
     * A behaviour event of the login part.
     */
    public static void writeUpdateBehaviorLog(String action, String seedId, String bizId, String param) {
        // bizId goes first to add and seedId third; action becomes param1 and param becomes
        // param2.
        LoggerFactory.getBehaviorLogger().add(bizId, BehaviorType.EVENT, seedId).param1(action).param2(param);
    }
}
