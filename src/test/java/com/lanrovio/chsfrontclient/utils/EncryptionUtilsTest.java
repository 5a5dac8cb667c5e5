/*
 * Checks that EncryptionUtils.encryptPassword and decryptPassword round-trip JSON text, that the
 * stored form does not show it in plain text, that empty or undecipherable input reads back as "",
 * and that clearing the shared_data preferences changes the output for the same input.
 * UIUtils.init runs with the Robolectric application before each test.
 */
package com.lanrovio.chsfrontclient.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;

import com.lanrovio.baselib.utils.UIUtils;

import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The payment code screen keeps its Alipay binding encrypted in the preferences and reads it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EncryptionUtilsTest {

    @Before
    public void app() {
        UIUtils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void storedTextIsHiddenAndReadsBack() {
        String json = "[{\"memberId\":7,\"payCode\":\"abc\"}]";
        String stored = EncryptionUtils.encryptPassword(json);
        // Only checks that the key name is not visible in the stored form.
        assertFalse(stored.contains("payCode"));
        assertEquals(json, EncryptionUtils.decryptPassword(stored));
    }

    @Test
    public void nothingStoredOrUnreadableGivesEmpty() {
        assertEquals("", EncryptionUtils.decryptPassword(""));
        // A string that is not valid ciphertext must give "" and not throw.
        assertEquals("", EncryptionUtils.decryptPassword("bm67UYTuQ8jjoBXf"));
    }

    @Test
    public void anotherInstallHidesTheSameTextWithItsOwnKey() {
        String json = "[{\"memberId\":7,\"payCode\":\"abc\"}]";
        String stored = EncryptionUtils.encryptPassword(json);
        // Clearing the shared_data preferences between the two calls must make the same text
        // encrypt to a different result.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared_data", Context.MODE_PRIVATE).edit().clear().commit();
        assertNotEquals(stored, EncryptionUtils.encryptPassword(json));
    }
}
