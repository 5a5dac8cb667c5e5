package com.lanrovio.chsfrontclient.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The payment code screen keeps its Alipay binding encrypted in the preferences and reads it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EncryptionUtilsTest {

    @Test
    public void storedTextIsHiddenAndReadsBack() {
        String json = "[{\"memberId\":7,\"payCode\":\"abc\"}]";
        String stored = EncryptionUtils.encryptPassword(json);
        assertFalse(stored.contains("payCode"));
        assertEquals(json, EncryptionUtils.decryptPassword(stored));
    }

    @Test
    public void nothingStoredOrUnreadableGivesEmpty() {
        assertEquals("", EncryptionUtils.decryptPassword(""));
        assertEquals("", EncryptionUtils.decryptPassword("bm90IGEgY2lwaGVy"));
    }
}
