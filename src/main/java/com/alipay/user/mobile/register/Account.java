package com.alipay.user.mobile.register;

/**
 * A phone account being registered: area code (e.g. "86"), area name and number.
 */
public class Account {
    private final String areaCode;
    private final String areaName;
    private final String phone;

    public Account(String areaCode, String areaName, String phone) {
        this.areaCode = areaCode;
        this.areaName = areaName;
        this.phone = phone;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getFullAreaCode() {
        return "+" + areaCode;
    }

    /** As shown to the user, e.g. "+86 13800000000". */
    public String asAccount() {
        return getFullAreaCode() + " " + phone;
    }

    /** As the server takes it, e.g. "86-13800000000". */
    public String getAccountForRPC() {
        return areaCode + "-" + phone;
    }
}
