/*
 * Stores chat messages and per-conversation summary rows in SQLite through a DbCreatHelper, using
 * table names supplied by NDbManger. Messages arrive as JSON strings. saveMsg inserts a row when
 * checkNewMsg finds no row with that msgID; otherwise it rewrites only the stored content through
 * upDateMsg. Summary rows take the same insert-or-update path, from saveLastMsg to upDateLastMsg.
 * Reads rebuild JSONObjects from rows: selectMsg pages one recipient's messages newest first, and
 * selectLastMsg lists the summary table chosen by GlobalUtilFactory.hasBeenListType. Most failures
 * are printed and swallowed rather than thrown, so callers get null, false or no change.
 */
package cn.lorrolor.dbcenter;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.lorrolor.manager.SDKCoreManager;
import cn.lorrolor.network.imInf.utils.NLogger.NLogger;
import cn.lorrolor.utils.base.GlobalUtilFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class XNDbHelper {

	/**
	 * Holds the most recently created helper. It is static, but getInstance never hands back an
	 * existing one.
	 */
	private static XNDbHelper helper = null;
	private DbCreatHelper db = null;

	private XNDbHelper(DbCreatHelper db) {
		this.db = db;
	}

	/**
	 * Each call discards the stored helper and builds a new one around the given DbCreatHelper.
	 * Instances returned by earlier calls keep working against their own DbCreatHelper.
	 */
	public static XNDbHelper getInstance(DbCreatHelper db) {
		if (helper != null) {
			helper = null;
		}
		helper = new XNDbHelper(db);
		return helper;
	}

	/**
	 * 存消息
	 * 
	 * @param msg
	 */
	public void saveMsg(String msg) {
		// Null or empty input is ignored. Malformed JSON makes the JSONObject constructor throw,
		// and the catch below swallows it.
		if (TextUtils.isEmpty(msg)) {
			return;
		}
		JSONObject jso;
		try {
			jso = new JSONObject(msg);
			NLogger.t("数据库存消息").json(jso.toString());
			// The array order must match the column list of the insert below: userId goes to
			// fromUser, toUsers to toUser, converId to conversionId, and so on. Missing keys
			// become empty strings through optString.
			Object[] messageobj = new Object[]{
					jso.optString("userId"),
					jso.optString("toUsers"),
					jso.optString("converId"),
					jso.optString("msgTime"),
					jso.optString("msgId"),
					jso.optString("msgContent"),
					jso.optString("msgType"),
					jso.optString("superMsgType"),
					jso.optString("msgStatus"),
					jso.optString("subMsgType"),
					jso.optString("customResId"),
					jso.optString("waiterId")};
			SQLiteDatabase db = this.db.getWritableDatabase();
			String tablename = NDbManger.getInstance().getTableName();
			// A message already stored under the same msgId is not inserted twice. Only its
			// msgContent is overwritten through upDateMsg(String), so its other columns keep their
			// first values.
			if (checkNewMsg(jso.optString("msgId"))) {
				// 插入消息
				db.execSQL(
						"insert into "
								+ tablename
								+ "(fromUser,toUser,conversionId,msgTime,msgID,msgContent,msgType,superMsgType,msgStatus,subMsgType,customResId,waiterId)"
								+ "values(?,?,?,?,?,?,?,?,?,?,?,?)", messageobj);
				NLogger.t("数据库存消息").i("......新消息存储.....");
			} else {
				// 更新消息
				upDateMsg(msg);
				NLogger.t("数据库存消息").i("......老消息更新......");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 更新消息
	 * 
	 * @param msg
	 */
	public void upDateMsg(String msg) {
		if (TextUtils.isEmpty(msg)) {
			return;
		}
		JSONObject jso;
		Cursor cursor = null;
		try {
			jso = new JSONObject(msg);
			String msgContent = jso.optString("msgContent");
			String msgID = jso.optString("msgId");
			SQLiteDatabase writableDatabase = db.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("msgContent", msgContent);
			// Rewrites every row whose msgID matches. If none matches, nothing is written and no
			// row is added.
			writableDatabase.update(NDbManger.getInstance().getTableName(),
					values, "msgID=?", new String[] { msgID });
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * 存最后一条消息
	 */
	public void saveLastMsg(String templateId,
							String templateName,
							String waiterId,
							String waiterName,
							String lastMsgContent,
							String unReadMsgCount,
							String lastMsgTime,
							String templateIcon) {

		if (TextUtils.isEmpty(templateId)) {
			return;
		}
		try {
			// Values follow the order of the column list in the insert below.
			Object[] messageobj = new Object[]{templateId, templateName,
					waiterId, waiterName, lastMsgContent, unReadMsgCount,
					lastMsgTime, templateIcon};

			SQLiteDatabase db = this.db.getWritableDatabase();

			// The existence check matches on templateId. On the update path upDateLastMsg gets
			// type 1, so content and time are replaced and unReadMsgCount is reset to "0". The
			// templateName, unReadMsgCount and templateIcon passed in here are not written on that
			// path.
			String tablename = NDbManger.getInstance().getCustListTableName();

			// 表中是否已有该模板的记录
			if (checkNewMsg(templateId, tablename, true)) {
				// 没有记录，插入
				db.execSQL(
						"insert into "
								+ tablename
								+ "(templateId,templateName,waiterId,waiterName,lastMsgContent,unReadMsgCount,lastMsgTime,templateIcon)"
								+ "values(?,?,?,?,?,?,?,?)", messageobj);
			} else {
				// 有数据
				upDateLastMsg(templateId, templateName, tablename, waiterId,
						waiterName, lastMsgContent, lastMsgTime, 1, true);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * True when converID is non-blank and differs from the global current conversation id. A null
	 * argument throws on trim.
	 */
	private boolean checkConverID(String converID) {
		return (converID.trim().length() != 0 && !(converID
				.equals(GlobalUtilFactory.getGlobalUtil().converId)));
	}

	/**
	 * 取消息
	 * 
	 * @param toUsers
	 * @param num
	 * @param lastTime
	 * @return
	 */
	public List<JSONObject> selectMsg(String toUsers, int num, long lastTime) {
		NLogger.t("数据库取消息")
				.i("数据库取消息step1,target：%s；lastTime：%s；ntid：%s；uid：%s",
						toUsers, lastTime,
						SDKCoreManager.getInstance().getNtid(),
						SDKCoreManager.getInstance().getUserId());
		Cursor cursor = null;

		try {
			SQLiteDatabase db = this.db.getReadableDatabase();

			// An empty toUsers skips the query and reaches the final return null.
			if (!TextUtils.isEmpty(toUsers)) {
				String where = "";
				// A lastTime of 0 sets no time bound. Otherwise only rows with msgTime strictly
				// below lastTime qualify, so a caller can page backwards by passing the oldest
				// msgTime of the previous page. Example: num 20 and lastTime 5000 give at most 20
				// rows below 5000, newest first.
				if (lastTime == 0) { // 不限时间
					where = " where toUser =? and msgType IN (?,?,?,?,?,?)";
				} else {
					where = " where toUser =? and msgType IN (?,?,?,?,?,?) and msgTime < " + lastTime;
				}

				// num and lastTime are concatenated into the SQL text rather than bound. The
				// offset is fixed at 0, so paging depends on lastTime alone.
				String sql = "select * from "
						+ NDbManger.getInstance().getTableName() + where
						+ " order by msgTime desc limit " + num + " offset "
						+ 0;
				// The first argument binds toUser. The other six bind the msgType IN list in the
				// order written.
				cursor = db.rawQuery(sql, new String[]{toUsers,
						String.valueOf(11),
						String.valueOf(12),
						String.valueOf(13),
						String.valueOf(15),
						String.valueOf(14),
						String.valueOf(17)});

				List<JSONObject> msglist = new ArrayList<JSONObject>();
				// Records the ids already added, so a msgID found in several rows yields only its
				// first row in the result order.
				List<String> msgIdlist = new ArrayList<String>();

				// A query that returns no rows gives null, not an empty list.
				if (cursor != null && cursor.getCount() > 0) {
					while (cursor.moveToNext()) {
						String msgtype = cursor.getString(cursor
								.getColumnIndex("msgType"));
						String messageid = cursor.getString(cursor
								.getColumnIndex("msgID"));
						String message = cursor.getString(cursor
								.getColumnIndex("msgContent"));
						String userid = cursor.getString(cursor
								.getColumnIndex("fromUser"));
						String tousers = cursor.getString(cursor
								.getColumnIndex("toUser"));
						String converid = cursor.getString(cursor
								.getColumnIndex("conversionId"));
						String customResId = cursor.getString(cursor
								.getColumnIndex("customResId"));
						String subMsgType = cursor.getString(cursor
								.getColumnIndex("subMsgType"));
						String type = cursor.getString(cursor
								.getColumnIndex("superMsgType"));
						String msgStatus = cursor.getString(cursor
								.getColumnIndex("msgStatus"));
						String waiterId = cursor.getString(cursor
								.getColumnIndex("waiterId"));
						// msgTime must hold a numeric string. A parse failure escapes the per-row
						// try, reaches the outer catch and makes the whole call return null.
						long msgTime = Long.parseLong(cursor.getString(cursor
								.getColumnIndex("msgTime")));
						try {
							JSONObject jso = new JSONObject();
							jso.put("msgType", msgtype);
							jso.put("msgContent", message);
							jso.put("msgId", messageid);
							jso.put("userId", userid);
							jso.put("toUsers", tousers);
							jso.put("converId", converid);
							jso.put("msgTime", msgTime);
							jso.put("superMsgType", type);
							jso.put("msgStatus", msgStatus);
							jso.put("subMsgType", subMsgType);
							jso.put("customResId",
									customResId);
							jso.put("waiterId", waiterId);
							if (!msgIdlist.contains(messageid)) {// 不存在插入，存在舍弃
								msglist.add(jso);
								msgIdlist.add(messageid);
							}
							NLogger.t("数据库取消息").i("数据库取消息step2,result：%s", jso.toString());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else {
					return null;
				}
				NLogger.t("数据库取消息").i("数据库取消息step3,size：%s", msglist.size());
				return msglist;
			}
		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			if (cursor != null) {
				cursor.close();

			}
		}
		// Reached when toUsers is empty or an exception was caught.
		return null;
	}

	/**
	 * 取最后一条
	 * 
	 * @return
	 */
	public List<JSONObject> selectLastMsg() {
		Cursor cursor = null;
		List<JSONObject> msglist = new ArrayList<JSONObject>();
		try {
			SQLiteDatabase db = this.db.getReadableDatabase();
			// A hasBeenListType of 0 selects the customer list table; any other value selects the
			// waiter list table.
			String tableName = GlobalUtilFactory.hasBeenListType == 0 ? NDbManger
					.getInstance().getCustListTableName() : NDbManger
					.getInstance().getWaiterListTableName();
			String sql = "select * from " + tableName;
			cursor = db.rawQuery(sql, null);

			if (cursor != null && cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					String templateId = cursor.getString(cursor
							.getColumnIndex("templateId"));
					String templateName = cursor.getString(cursor
							.getColumnIndex("templateName"));
					String waiterId = cursor.getString(cursor
							.getColumnIndex("waiterId"));
					String waiterName = cursor.getString(cursor
							.getColumnIndex("waiterName"));
					String lastMsgContent = cursor.getString(cursor
							.getColumnIndex("lastMsgContent"));
					String unReadMsgCount = cursor.getString(cursor
							.getColumnIndex("unReadMsgCount"));
					String lastMsgTime = cursor.getString(cursor
							.getColumnIndex("lastMsgTime"));
					String templateIcon = cursor.getString(cursor
							.getColumnIndex("templateIcon"));

					try {
						JSONObject jso = new JSONObject();
						jso.put("templateId", templateId);
						jso.put("templateName", templateName);
						jso.put("waiterId", waiterId);
						jso.put("waiterName", waiterName);
						jso.put("lastMsgContent", lastMsgContent);
						jso.put("templateIcon", templateIcon);
						jso.put("lastMsgTime", lastMsgTime);
						jso.put("unReadMsgCount", unReadMsgCount);
						NLogger.t("数据库取消息").i("数据库取最后一条消息：%s", jso.toString());
						msglist.add(jso);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else {
				// An empty table gives null. Otherwise the list is returned even if some rows
				// failed to build.
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return msglist;

	}

	/**
	 * 改发送状态
	 * 
	 * @param msgId
	 * @param stutas
	 */
	public void upDateMsg(String msgId, int stutas) {
		NLogger.t("数据库存消息").i("数据库更新消息状态msgId：%s；status：%s", msgId, stutas);
		Cursor cursor = null;
		try {
			SQLiteDatabase writableDatabase = db.getWritableDatabase();
			// Returns before querying when msgId is empty. The finally block still runs, with the
			// cursor still null.
			if (TextUtils.isEmpty(msgId)) {
				return;
			}

			String sql = "select * from "
					+ NDbManger.getInstance().getTableName()
					+ " where msgID=?";

			cursor = writableDatabase.rawQuery(sql,
					new String[]{msgId});
			if (cursor != null && cursor.getCount() > 0) {
				// Each matching row's msgContent must itself parse as a JSON object. sendstatus is
				// put into that object and the whole text is stored back. Example: {"text":"hi"}
				// with status 2 becomes {"text":"hi","sendstatus":2}. The update targets every row
				// with this msgID, so with duplicates the row processed last decides the stored
				// content.
				while (cursor.moveToNext()) {
					String message = cursor.getString(cursor
							.getColumnIndex("msgContent"));
					try {
						JSONObject jso = new JSONObject(message);
						jso.put("sendstatus", stutas);
						message = jso.toString();
						ContentValues values = new ContentValues();
						values.put("msgContent", message);
						writableDatabase.update(
								NDbManger.getInstance().getTableName(),
								values, "msgID=?", new String[]{msgId});
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * 
	 * @param templateId
	 *            模板id
	 * @param templateName
	 *            模板名字
	 * @param tablename
	 *            当前用户的列表的表名
	 * @param waiterId
	 *            接待该用户的客服id
	 * @param waiterName
	 *            接待该用户的客服的名字
	 * @param type
	 *            1:没有未读消息数，更新除未读消息数意外的其他，2：未读消息数+1及其他
	 * @param hasBeenListType
	 *            是否为会话列表
	 */
	public void upDateLastMsg(String templateId, String templateName,
							  String tablename, String waiterId, String waiterName,
							  String lastMsgContent, String lastMsgTime, int type,
							  boolean hasBeenListType) {
		Cursor cursor = null;
		try {
			SQLiteDatabase writableDatabase = db.getWritableDatabase();
			if (TextUtils.isEmpty(templateId)) {
				return;
			}

			// When hasBeenListType is true the lookup uses the templateId column, otherwise
			// waiterId. In both cases the bound value is the templateId argument.
			String sql = "select * from "
					+ tablename
					+ " where "
					+ (hasBeenListType ? "templateId" : "waiterId")
					+ "=?";

			cursor = writableDatabase.rawQuery(sql,
					new String[]{templateId});
			if (cursor != null && cursor.getCount() > 0) {

				while (cursor.moveToNext()) {
					try {
						ContentValues values = new ContentValues();
						String unReadMsgCount = "0";

						// Type 2 reads the stored count and adds one, so "3" becomes "4". A
						// non-numeric count throws, and the inner catch skips that row.
						if (type == 2) {// 未读消息数更新
							String message = cursor.getString(cursor
									.getColumnIndex("unReadMsgCount"));

							int count = Integer.valueOf(message);
							unReadMsgCount = (count + 1) + "";
						}
						if (type == 1 || type == 2) {// 最后一条消息的内容以及时间更新

							values.put("lastMsgContent", lastMsgContent);
							values.put("lastMsgTime", lastMsgTime);
						}

						// Any type other than 2 writes "0" here, so type 1 clears the unread
						// count. A type other than 1 or 2 writes only this reset.
						values.put("unReadMsgCount", unReadMsgCount);

						// The update uses the same key as the select, so each row the cursor
						// returns rewrites every matching row again.
						writableDatabase.update(tablename, values,
								(hasBeenListType ? "templateId" : "waiterId")
										+ "=?", new String[]{templateId});
					} catch (Exception e) {
						// 单条更新失败时忽略
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * 删除某条消息
	 * 
	 * @param msgId
	 *            消息id
	 */
	public boolean deleteMsg(String msgId) {
		NLogger.t("数据库存消息").i("数据库删除某一条消息msgId：%s；", msgId);
		try {
			SQLiteDatabase db = this.db.getWritableDatabase();
			// Returns true even when no row had this msgID, because the affected-row count from
			// delete is not checked.
			db.delete(NDbManger.getInstance().getTableName(), "msgID=?",
					new String[]{msgId});
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 消息表中不存在该msgID时返回true
	 */
	public boolean checkNewMsg(String msgid) {
		// Returns false once a row with this msgID exists. A query error counts as new, so saveMsg
		// would then try an insert.
		SQLiteDatabase db = this.db.getReadableDatabase();
		String tablename = NDbManger.getInstance().getTableName();
		try {
			Cursor cursor = db.rawQuery("select * from " + tablename
					+ " where msgID=?", new String[]{msgid});
			try {
				if (cursor != null && cursor.getCount() > 0) {
					return false;
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return true;
		}
		return true;
	}

	/**
	 * 表中不存在该记录时返回true
	 */
	public boolean checkNewMsg(String name, String tableName,
							   boolean hasBeenListType) {
		// Unlike the single-argument overload, a query error here returns false. saveLastMsg
		// treats that as an existing row and routes to upDateLastMsg.
		Cursor cursor = null;
		try {
			SQLiteDatabase db = this.db.getReadableDatabase();
			cursor = db.rawQuery("select * from " + tableName + " where "
							+ (hasBeenListType ? "templateId" : "waiterId") + "=?",
					new String[]{name});
			if (cursor != null && cursor.getCount() > 0) {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return true;
	}

}
