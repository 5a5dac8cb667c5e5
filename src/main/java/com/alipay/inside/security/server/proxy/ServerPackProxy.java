/*
 * Packs and unpacks packets made of segments, each a six-digit zero-padded decimal length in ASCII
 * followed by that many bytes. decrypt reads three segments in order: a plain envelope, a session
 * key encrypted with RSA, and a body encrypted with DesCBC then gzip-compressed. It stores the
 * decrypted session key in mDesKey. encrypt reuses that key to gzip and encrypt a response body
 * behind a fixed JSON envelope, so it needs a successful decrypt on the same instance first.
 * getPublicKeyUpdateData builds a one-segment packet that carries a public key inside the envelope
 * JSON and uses no session key.
 */
package com.alipay.inside.security.server.proxy;

import com.alipay.inside.security.server.RsaDecryptException;
import com.alipay.inside.security.server.util.DesCBC;
import com.alipay.inside.security.server.util.GzipUtils;
import com.alipay.inside.security.server.util.Rsa;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

public class ServerPackProxy {

    /**
     * Width of every length prefix written by formatLength and read by unFormatLength, so segment
     * lengths from 0 to 999999 fit.
     */
    public static final int FORMAT_LENGTH = 6;

    public static final String UTF_8 = "utf-8";

    /**
     * Session key from the latest decrypted request; it stays null until decrypt reaches the key
     * step, and each later decrypt replaces it.
     */
    private String mDesKey;

    /**
     * 加密Respone数据
     *
     * @param resData Respone数据
     */
    public byte[] encrypt(byte[] resData) throws Exception {

        // The envelope stays plain while the body is compressed before it is encrypted, the
        // reverse of the order decrypt undoes them in.
        byte[] envelopData = getResEnvelopData();
        byte[] gzipBodyData = GzipUtils.toGzip(resData);
        byte[] bodyData = encryptBody(mDesKey, gzipBodyData);
        // The fixed envelope is 30 bytes, so the packet starts with "000030", then that JSON, then
        // the six-digit body length and the encrypted body.
        return packet(envelopData, bodyData);
    }

    public byte[] getPublicKeyUpdateData(String publicKey) throws IOException {
        // The packet holds only this envelope segment, with no body segment.
        byte[] envelopData = getResEnvelopData(publicKey);
        return packet(envelopData);
    }

    /**
     * 解密Request数据
     *
     * @param requestData               Request数据
     * @param rsaPrivateKeyPKCS8Encoded 解密所用私钥
     */
    public byte[] decrypt(byte[] requestData, String rsaPrivateKeyPKCS8Encoded) throws Exception {

        byte[] bytes = null;
        ByteArrayInputStream byteArrayInputStream = null;
        try {
            // 拆包
            byteArrayInputStream = new ByteArrayInputStream(requestData);
            // Segments must arrive in the order envelope, key, body; each is read as a six-byte
            // prefix and then exactly the length it states.
            byte[] envelopLengthBytes = new byte[FORMAT_LENGTH];
            byteArrayInputStream.read(envelopLengthBytes);
            int envelopLength = unFormatLength(envelopLengthBytes);
            byte[] envelopBytes = new byte[envelopLength];
            byteArrayInputStream.read(envelopBytes);
            String envelopPlainText = new String(envelopBytes);

            byte[] desKeyLengthBytes = new byte[FORMAT_LENGTH];
            byteArrayInputStream.read(desKeyLengthBytes);
            int desKeyLength = unFormatLength(desKeyLengthBytes);
            byte[] desKeyBytes = new byte[desKeyLength];
            byteArrayInputStream.read(desKeyBytes);
            byte[] descryptDesKey;
            // Any failure while decrypting the key becomes RsaDecryptException without its cause,
            // so callers can tell a key failure from a framing or body failure.
            try {
                // RSA解密3des的密钥
                descryptDesKey = Rsa.decrypt(desKeyBytes, rsaPrivateKeyPKCS8Encoded);
            } catch (Exception e) {
                throw new RsaDecryptException();
            }
            // The decrypted key bytes are read as UTF-8 text, which is the form DesCBC takes here
            // and which encrypt later reuses.
            mDesKey = new String(descryptDesKey, UTF_8);

            byte[] bodyLengthBytes = new byte[FORMAT_LENGTH];
            byteArrayInputStream.read(bodyLengthBytes);
            int bodyLength = unFormatLength(bodyLengthBytes);
            byte[] bodyBytes = new byte[bodyLength];
            byteArrayInputStream.read(bodyBytes);
            // 3des解密请求数据

            byte[] decryptBody = decryptBody(mDesKey, bodyBytes);

            // Undoes encrypt's steps in reverse, so the body is decrypted before it is
            // decompressed.
            bytes = GzipUtils.unGZip(decryptBody);

        } finally {
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (Exception e) {
                }
            }
        }

        return bytes;

    }

    /**
     * Writes each array as its six-digit length followed by its bytes; with no arguments it
     * returns null, and a null element throws NullPointerException at data[i].length.
     */
    private byte[] packet(byte[]... data) throws IOException {
        if (data == null || data.length == 0) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        DataOutputStream dataOutputStream = null;
        byte[] bytes;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            for (int i = 0; i < data.length; i++) {
                String lengthStr = formatLength(data[i].length);
                dataOutputStream.write(lengthStr.getBytes(UTF_8));
                dataOutputStream.write(data[i]);
            }
            dataOutputStream.flush();
            // The bytes are taken after flush, so nothing buffered by the DataOutputStream is
            // lost.
            bytes = byteArrayOutputStream.toByteArray();
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception e) {
                    // neglect
                }
            }
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (Exception e) {
                    // neglect
                }
            }
        }

        return bytes;
    }

    private byte[] encryptBody(String triDesKey, byte[] requestData) throws Exception {
        return DesCBC.encrypt(triDesKey, requestData);
    }

    private byte[] decryptBody(String triDesKey, byte[] responseData) throws Exception {
        return DesCBC.decrypt(triDesKey, responseData);
    }

    private int unFormatLength(byte[] length) throws UnsupportedEncodingException {
        // Example: the six bytes "000030" parse to 30; any non-digit character makes
        // Integer.parseInt throw NumberFormatException.
        String strLen = new String(length, UTF_8);
        return Integer.parseInt(strLen);
    }

    private String formatLength(int length) {
        // Locale.US keeps the digits ASCII whatever the default locale is; for example 30 becomes
        // "000030".
        return String.format(Locale.US, "%06d", length);
    }

    private byte[] getResEnvelopData() throws UnsupportedEncodingException {
        return "{\"data\":{\"api_version\":\"1.0\"}}".getBytes(UTF_8);
    }

    private byte[] getResEnvelopData(String publicKey) throws UnsupportedEncodingException {
        // publicKey is placed as-is between quotes as the public_key value, after api_version.
        return ("{\"data\":{\"api_version\":\"1.0\",\"public_key\":\"" + publicKey + "\"}}").getBytes(UTF_8);
    }

}
