/*
 * Keeps the wallet accounts that logged in on this device in the userinfo table of aliuser.db,
 * schema version 1, and reads them all back as UserInfo objects. One helper per process wraps the
 * application context.
 */
package com.alipay.user.mobile.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alipay.user.mobile.account.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet accounts that logged in on this device, in the login part's database.
 */
public class UserInfoDaoHelper extends SQLiteOpenHelper {
    private static UserInfoDaoHelper sInstance;

    private UserInfoDaoHelper(Context context) {
        super(context, "aliuser.db", null, 1);
    }

    /**
     * Holds the application context, not the caller's, so the singleton doesn't keep an activity
     * alive.
     */
    public static synchronized UserInfoDaoHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UserInfoDaoHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // logonId is the primary key, so an account appears at most once.
        db.execSQL("CREATE TABLE userinfo (logonId TEXT PRIMARY KEY, loginMobile TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Rows come back in the database's own order, since no ordering is given. An empty table gives
     * an empty list.
     */
    public List<UserInfo> getAllUserInfoList() {
        List<UserInfo> users = new ArrayList<UserInfo>();
        Cursor cursor = getReadableDatabase().query("userinfo", new String[]{"logonId", "loginMobile"},
                null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                users.add(new UserInfo(cursor.getString(0), cursor.getString(1)));
            }
        } finally {
            // Closed in finally, so the cursor is released even if building a UserInfo throws.
            cursor.close();
        }
        return users;
    }
}
