package com.alipay.android.phone.inside.framework.plugin;

import com.alipay.android.phone.inside.framework.service.IInsideService;

import java.util.Map;

/**
 * A set of named services, registered with {@link PluginManager}.
 */
public interface IInsidePlugin {
    void onRegisted(Object param);

    void onUnRegisted(Object param);

    Map<String, IInsideService> getServiceMap();

    IInsideService getService(String name);
}
