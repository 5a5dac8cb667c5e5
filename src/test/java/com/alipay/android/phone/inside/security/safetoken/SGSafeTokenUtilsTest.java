/*
 * Robolectric tests of SGSafeTokenUtils: a seed is stored under a key with saveTokenWithAuthCode,
 * and getOtpWithAuthCode turns that seed and a server time into an 18-digit code. A key with no
 * saved seed yields a SecException instead of a code.
 */
package com.alipay.android.phone.inside.security.safetoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import com.alibaba.wireless.security.open.SecException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Payment codes from a seed and the server time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SGSafeTokenUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the params array the OTP call reads: the server seconds as text, then "0", then any
     * extra values, e.g. code("a", t, "2") sends {t, "0", "2"}.
     */
    private String code(String key, long serverSeconds, String... more) throws SecException {
        String[] params = new String[more.length + 2];
        params[0] = String.valueOf(serverSeconds);
        params[1] = "0";
        System.arraycopy(more, 0, params, 2, more.length);
        return new String(SGSafeTokenUtils.getOtpWithAuthCode(context, key, 0, params, null));
    }

    @Test
    public void codeIsFixedWithinAStepAndChangesWithStepSeedAndChannel() throws Exception {
        SGSafeTokenUtils.saveTokenWithAuthCode(context, "a", "seed-a");
        SGSafeTokenUtils.saveTokenWithAuthCode(context, "b", "seed-b");
        // The next two asserts hold only if this second starts a step: one second before the next
        // step the code is unchanged, and at the next step it differs.
        long stepStart = 1700000010L;
        String code = code("a", stepStart);

        assertTrue(code, code.matches("\\d{18}"));
        assertEquals(code, code("a", stepStart + SGSafeTokenUtils.STEP_SECONDS - 1));
        assertNotEquals(code, code("a", stepStart + SGSafeTokenUtils.STEP_SECONDS));
        // A different seed at the same second gives a different code, as does an extra parameter
        // after the first two.
        assertNotEquals(code, code("b", stepStart));
        assertNotEquals(code, code("a", stepStart, "2"));
    }

    @Test
    public void noSeedNoCode() {
        try {
            code("never-saved", 1700000000L);
            fail("a code without a seed");
        } catch (SecException e) {
            assertEquals(1202, e.getErrorCode());
        }
    }
}
