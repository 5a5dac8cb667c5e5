/*
 * Saves a registration State to a private preferences file and reads it back, under the keys
 * token, areaCode, areaName and phone. Whether an account is restored hangs on the phone key
 * alone.
 */
package com.alipay.user.mobile.register.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.user.mobile.AliUserInit;
import com.alipay.user.mobile.register.Account;

/**
 * Keeps an unfinished registration in the app's preferences, so it can be taken up again.
 */
public class StateUtils {

    private static SharedPreferences prefs() {
        return AliUserInit.getApplicationContext().getSharedPreferences("aliuser_reg_state", Context.MODE_PRIVATE);
    }

    public static void save(State state) {
        // A null token removes the stored one, since putString with null acts as remove.
        SharedPreferences.Editor editor = prefs().edit().putString("token", state.token);
        Account account = state.getAccount();
        // With no account the stored account keys are kept, so an earlier phone survives a
        // token-only save.
        if (account != null) {
            editor.putString("areaCode", account.getAreaCode()).putString("areaName", account.getAreaName())
                    .putString("phone", account.getPhone());
        }
        // apply writes to disk in the background; the in-memory values change at once.
        editor.apply();
    }

    public static State fromSp() {
        SharedPreferences prefs = prefs();
        State state = new State();
        state.token = prefs.getString("token", null);
        if (prefs.contains("phone")) {
            // A missing area code or name comes back as an empty string.
            state.setAccount(new Account(prefs.getString("areaCode", ""), prefs.getString("areaName", ""),
                    prefs.getString("phone", "")));
        }
        return state;
    }

    public static void clearState() {
        // Removes every key of the file, token and account alike.
        prefs().edit().clear().apply();
    }
}
