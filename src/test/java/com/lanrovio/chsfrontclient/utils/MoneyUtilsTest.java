package com.lanrovio.chsfrontclient.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Prices come from the server in cents; every price a screen shows goes through these. */
public class MoneyUtilsTest {

    @Test
    public void pricesShowYuanWithTwoDecimals() {
        assertEquals("12.34", MoneyUtils.setMoney("1234"));
        assertEquals("0.05", MoneyUtils.setMoney("5"));
    }

    @Test
    public void couponAmountsDropDecimalsOnlyWhenWhole() {
        assertEquals("5", MoneyUtils.setCouponMoney("500"));
        assertEquals("5.50", MoneyUtils.setCouponMoney("550"));
    }
}
