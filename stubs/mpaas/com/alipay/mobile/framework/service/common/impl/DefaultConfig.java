/*
 * Stand-in for the mobile gateway RPC library's default config
 * (com.alipay.mobile.framework.service.common.impl): where the gateway is. The system property
 * alipay.inside.gateway points it elsewhere; by default it is on this machine.
 */
package com.alipay.mobile.framework.service.common.impl;

public class DefaultConfig {

    public String getUrl() {
        return System.getProperty("alipay.inside.gateway", "http://127.0.0.1:8091/mgw.htm");
    }
}
