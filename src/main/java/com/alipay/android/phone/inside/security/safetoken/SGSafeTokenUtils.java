package com.alipay.android.phone.inside.security.safetoken;

import android.content.Context;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.safetoken.ISafeTokenComponent;
import com.alipay.android.phone.inside.security.api.SecurityGuardInit;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * OTP seeds in the security guard's safe token store, and the payment codes made from them.
 *
 * <p>A code is a time-based one-time password: the server time in seconds is cut into steps of
 * {@link #STEP_SECONDS}; HMAC-SHA256 keyed with the seed runs over the step number, the code type
 * and the channel index; 8 bytes taken at the offset the last byte gives make an 18-digit code.
 */
public class SGSafeTokenUtils {
    public static final int STEP_SECONDS = 30;
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final long CODE_MODULUS = 1000000000000000000L;

    private static ISafeTokenComponent store(Context context) throws SecException {
        return SecurityGuardManager.getInstance(context).getSafeTokenComp();
    }

    public static void saveTokenWithAuthCode(Context context, String tokenKey, String seed) throws SecException {
        store(context).saveToken(tokenKey, seed, SecurityGuardInit.getAuthCode());
    }

    /**
     * @param params server time in seconds, code type, and optionally the channel index
     * @return the code's digits
     * @throws SecException when no seed is stored under tokenKey
     */
    public static byte[] getOtpWithAuthCode(Context context, String tokenKey, int otpType, String[] params,
                                            byte[][] extra) throws SecException {
        String seed = store(context).getToken(tokenKey, SecurityGuardInit.getAuthCode());
        if (seed == null) {
            throw new SecException("no seed under " + tokenKey, 1202);
        }
        long step = Long.parseLong(params[0]) / STEP_SECONDS;
        String channelIndex = params.length > 2 ? params[2] : "";
        return otp(seed, step, params[1], channelIndex).getBytes(UTF8);
    }

    private static String otp(String seed, long step, String codeType, String channelIndex) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(seed.getBytes(UTF8), "HmacSHA256"));
            mac.update(ByteBuffer.allocate(8).putLong(step).array());
            byte[] hash = mac.doFinal((codeType + "|" + channelIndex).getBytes(UTF8));
            int offset = hash[hash.length - 1] & 0x0f;
            long value = ByteBuffer.wrap(hash, offset, 8).getLong() & Long.MAX_VALUE;
            return String.format(Locale.US, "%018d", value % CODE_MODULUS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
