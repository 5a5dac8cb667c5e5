package com.alipay.inside.security.server;

/**
 * The envelope's 3DES key could not be decrypted with the given RSA private key.
 */
public class RsaDecryptException extends Exception {
}
