package com.alipay.android.phone.inside.api.container;

import android.os.Bundle;

/**
 * The host container's source of the tiny app now shown ("appId", session type ...).
 */
public interface ITinyAppInfoProvider {
    Bundle getCurrentTinyAppInfo();
}
