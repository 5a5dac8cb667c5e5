/*
 * Checks that StartLocationUtils.startLocate writes the position it gets into
 * SharedPreferencesHelper keys, and that a city the user picked is not overwritten. The result
 * arrives through the main looper, so each test idles it before reading. tearDown resets the
 * static isSelectCity flag, which would otherwise stay set for later tests in the same process.
 */
package com.lanrovio.chsfrontclient.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lanrovio.baselib.utils.UIUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start screen polls the stored fix (latitude, longitude, errorCode) and the cart sends adcode and
 * provinceCode; the Baidu stand-in reports the position of its location.properties.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartLocationUtilsTest {

    /**
     * Reads go through the same helper the code under test writes with.
     */
    private final SharedPreferencesHelper sp = SharedPreferencesHelper.getInstance();

    @Before
    public void setUp() {
        UIUtils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        StartLocationUtils.isSelectCity = false;
    }

    @Test
    public void storesTheFixWhereTheScreensReadIt() {
        // The key is empty before locating, so the values checked below come from this run.
        assertEquals("", sp.getString("latitude"));

        StartLocationUtils.startLocate();
        // Runs the pending main-looper work that delivers the location result.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("31.2317", sp.getString("latitude"));
        assertEquals("121.4846", sp.getString("longitude"));
        assertEquals(161, sp.getInt("errorCode"));
        assertEquals("中国上海市黄浦区", sp.getString("location"));
        assertEquals("310101", sp.getString("adcode"));
        assertEquals("310000", sp.getString("provinceCode"));
        assertEquals("上海市", sp.getString("selectCity"));
    }

    @Test
    public void aCityPickedByHandIsKept() {
        StartLocationUtils.isSelectCity = true;
        // With isSelectCity set, selectCity keeps the hand-picked 杭州市 while city still receives
        // the located 上海市.
        sp.putString("selectCity", "杭州市");

        StartLocationUtils.startLocate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("杭州市", sp.getString("selectCity"));
        assertEquals("上海市", sp.getString("city"));
    }
}
