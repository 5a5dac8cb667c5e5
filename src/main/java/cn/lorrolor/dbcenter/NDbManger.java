package cn.lorrolor.dbcenter;

import android.content.Context;

import cn.lorrolor.utils.base.GlobalUtilFactory;

/** Owns the database helper of the SDK's current context. */
public class NDbManger {
    private static final NDbManger INSTANCE = new NDbManger();
    private Context context;
    private XNDbHelper helper;

    public static NDbManger getInstance() {
        return INSTANCE;
    }

    /** Null until the SDK has a context; a new context gets a new helper. */
    public synchronized XNDbHelper getNDBHelper() {
        if (GlobalUtilFactory.appContext != null && context != GlobalUtilFactory.appContext) {
            context = GlobalUtilFactory.appContext;
            helper = XNDbHelper.getInstance(new DbCreatHelper(context));
        }
        return helper;
    }

    public String getTableName() {
        return DbCreatHelper.MSG_TABLE;
    }

    public String getCustListTableName() {
        return DbCreatHelper.CUST_LIST_TABLE;
    }

    public String getWaiterListTableName() {
        return DbCreatHelper.WAITER_LIST_TABLE;
    }
}
