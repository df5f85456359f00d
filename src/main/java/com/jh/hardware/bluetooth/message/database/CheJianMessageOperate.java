/*
 * Stores and reads back messages in BlueDeviceMessageTable of the database opened by
 * ChenJianDBHelper, with each row tied to the user id from the login service's getLastUserId.
 * insertMessage turns a JSON payload into a ChejianDTO and writes five of its fields plus that
 * user id. getMsgAllDTO and getMsgLastDto query only rows for the same user id and rebuild DTOs
 * through parseMessage. deleteAll clears the table for all users, and each public method gets its
 * database from the helper singleton.
 */
package com.jh.hardware.bluetooth.message.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.jh.common.login.ILoginService;
import com.jh.hardware.bluetooth.message.model.ChejianDTO;
import com.jh.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CheJianMessageOperate {

	private Context context;
	/**
	 * Must equal ChenJianDBHelper.DEVICE_PUSH_TABLE, since that helper creates the table these
	 * statements read and write.
	 */
	private String tabName = "BlueDeviceMessageTable";
	private static CheJianMessageOperate instance;

	private CheJianMessageOperate(Context context) {
		this.context = context;
	}

	/**
	 * Only the context passed on the first call is kept; later calls return the same instance and
	 * ignore their argument. The second null check inside the lock stops two threads that both saw
	 * null from each building an instance.
	 */
	public static CheJianMessageOperate getInstance(Context context) {
		if (instance == null) {
			synchronized (CheJianMessageOperate.class) {
				if (instance == null) {
					instance = new CheJianMessageOperate(context);
				}
			}
		}
		return instance;
	}

	/**
	 * Any exception while parsing the JSON or building the row is caught and only logged, so
	 * callers get no failure signal; insert reports its own failure by returning -1, which is also
	 * only logged.
	 */
	public void insertMessage(String json, String msgTime, String productSecondType) {
		SQLiteDatabase db = ChenJianDBHelper.getInstance(context).getDb();
		try {
			LogUtil.println("---insert---start");
			ChejianDTO messageDTO = new Gson().fromJson(json, ChejianDTO.class);
			ContentValues values = new ContentValues();
			String loginUserId = ILoginService.getIntance().getLastUserId();
			values.put("userId", loginUserId);
			values.put("SendDate", messageDTO.getSendDate());
			values.put("StoreId", messageDTO.getStoreId());
			values.put("TargetName", messageDTO.getTargetName());
			values.put("TargetTemperature", messageDTO.getTargetTemperature());
			values.put("AppendMessage", messageDTO.getAppendMessage());
			long l = db.insert(tabName, null, values);
			LogUtil.println("---insert---" + l);
		} catch (Exception e) {
			LogUtil.println("--Exception");
		}
	}

	public List<ChejianDTO> getMsgAllDTO() {
		List<ChejianDTO> list = new ArrayList<ChejianDTO>();
		SQLiteDatabase db = ChenJianDBHelper.getInstance(context).getDb();
		String loginUserId = ILoginService.getIntance().getLastUserId();
		// The user id is bound as a query parameter, and with no ORDER BY the rows come back in
		// SQLite's scan order.
		Cursor cursor = db.rawQuery("select * from " + tabName + " where userId=?",
				new String[] { loginUserId });
		try {
			if (cursor != null) {
				while (cursor.moveToNext()) {
					list.add(parseMessage(cursor));
					LogUtil.println("--11111");
				}
			}
		} catch (Exception e) {
			LogUtil.println("--Exception");
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}

	public ChejianDTO getMsgLastDto() {
		ChejianDTO messageDTO = null;
		SQLiteDatabase db = ChenJianDBHelper.getInstance(context).getDb();
		String loginUserId = ILoginService.getIntance().getLastUserId();
		Cursor cursor = db.rawQuery("select * from " + tabName + " where userId=?",
				new String[] { loginUserId });
		try {
			if (cursor != null) {
				// moveToLast is false on an empty result, so a user with no rows gets null.
				if (cursor.moveToLast()) {
					messageDTO = parseMessage(cursor);
					LogUtil.println("--" + messageDTO);
				}
			}
		} catch (Exception e) {
			LogUtil.println("--Exception");
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return messageDTO;
	}

	/**
	 * delete all message
	 */
	public void deleteAll() {
		// A null where-clause removes the rows of every user, not only the current one.
		SQLiteDatabase db = ChenJianDBHelper.getInstance(context).getDb();
		try {
			db.delete(tabName, null, null);
		} catch (Exception e) {
		}
	}

	/**
	 * Reads each column by name, so these names must match the schema in ChenJianDBHelper; the ID
	 * and userId columns are not copied into the DTO.
	 */
	private ChejianDTO parseMessage(Cursor cursor) {
		String sendDate = cursor.getString(cursor.getColumnIndex("SendDate"));
		String storeId = cursor.getString(cursor.getColumnIndex("StoreId"));
		String targetName = cursor.getString(cursor
				.getColumnIndex("TargetName"));
		String targetTemperature = cursor.getString(cursor
				.getColumnIndex("TargetTemperature"));
		String appendMessage = cursor.getString(cursor
				.getColumnIndex("AppendMessage"));

		ChejianDTO messageDTO = new ChejianDTO();
		messageDTO.setSendDate(sendDate);
		messageDTO.setStoreId(storeId);
		messageDTO.setTargetName(targetName);
		messageDTO.setTargetTemperature(targetTemperature);
		messageDTO.setAppendMessage(appendMessage);

		return messageDTO;
	}

}
