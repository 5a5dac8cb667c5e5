/*
 * Stand-in for the IoT device API (com.alipay.iot.sdk), no registry serves it: the services of an
 * IoT device, which a phone is not. It has no device id, apdid token or device signing key, so
 * each answer is null (its callers treat null as "not available").
 */
package com.alipay.iot.sdk;

public class APIManager {
    private static final APIManager INSTANCE = new APIManager();

    public static APIManager getInstance() {
        return INSTANCE;
    }

    public DeviceAPI getDeviceAPI() {
        return new DeviceAPI();
    }

    public SecurityApi getSecurityApi() {
        return new SecurityApi();
    }

    public static class DeviceAPI {
        public String getDeviceId() {
            return null;
        }

        public String getApdidToken() {
            return null;
        }
    }

    public static class SecurityApi {
        public String securitySign(String content) {
            return null;
        }
    }
}
