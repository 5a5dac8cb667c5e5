/*
 * Creates the SDK's SQLite database, lorrolor_sdk.db, with one message table and two list tables
 * on first open. The table names are package-private, so NDbManger hands them out to callers.
 */
package cn.lorrolor.dbcenter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The SDK's database: the messages and the two chat lists read and written by XNDbHelper. */
public class DbCreatHelper extends SQLiteOpenHelper {
    static final String MSG_TABLE = "xn_msg";
    static final String CUST_LIST_TABLE = "xn_cust_list";
    static final String WAITER_LIST_TABLE = "xn_waiter_list";
    /**
     * A shared column list, so the customer and waiter list tables have identical columns; every
     * column, counts and times included, is declared TEXT.
     */
    private static final String LIST_COLUMNS = "(templateId TEXT,templateName TEXT,waiterId TEXT,"
            + "waiterName TEXT,lastMsgContent TEXT,unReadMsgCount TEXT,lastMsgTime TEXT,templateIcon TEXT)";

    public DbCreatHelper(Context context) {
        // Version 1; SQLiteOpenHelper calls onCreate only when the database does not exist yet,
        // and onUpgrade only when this number rises.
        super(context, "lorrolor_sdk.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + MSG_TABLE + "(fromUser TEXT,toUser TEXT,conversionId TEXT,msgTime TEXT,"
                + "msgID TEXT,msgContent TEXT,msgType TEXT,superMsgType TEXT,msgStatus TEXT,subMsgType TEXT,"
                + "customResId TEXT,waiterId TEXT)");
        db.execSQL("create table " + CUST_LIST_TABLE + LIST_COLUMNS);
        db.execSQL("create table " + WAITER_LIST_TABLE + LIST_COLUMNS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
