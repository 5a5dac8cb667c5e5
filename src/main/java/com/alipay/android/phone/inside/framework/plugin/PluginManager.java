package com.alipay.android.phone.inside.framework.plugin;

import com.alipay.android.phone.inside.framework.service.IInsideService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The service registry: every registered plugin's services by name, and single services.
 */
public class PluginManager {
    private static final Map<String, IInsideService> SERVICES = new ConcurrentHashMap<String, IInsideService>();

    public static void registerPlugin(IInsidePlugin plugin) {
        SERVICES.putAll(plugin.getServiceMap());
        plugin.onRegisted(null);
    }

    public static void registerService(String name, IInsideService service) {
        SERVICES.put(name, service);
    }

    /**
     * Returns null for a name nobody registered.
     */
    public static IInsideService getService(String name) {
        return name == null ? null : SERVICES.get(name);
    }
}
