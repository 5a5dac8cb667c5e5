/*
 * Stand-in for the mobile network SDK's security hook (com.alipay.mobile.common.netsdkextdependapi,
 * no registry serves it): the crypto and signing the app plugs in.
 */
package com.alipay.mobile.common.netsdkextdependapi.security;

public interface SecurityManager {
    byte[] encrypt(byte[] data);

    String encrypt(String content);

    byte[] encrypt(byte[] data, String token);

    byte[] decrypt(byte[] data);

    byte[] decrypt(byte[] data, String token);

    String decrypt(String content);

    SignResult signature(SignRequest request);

    String getApDid();
}
