/*
 * Persists device messages in BluetoothDeviceMessageTable of the LiveComDBHelper database, tagged
 * with the user id from the login service's getLastUserId. insertMessage merges fields parsed from
 * a JSON payload with the msgTime and productSecondType passed by the caller. The read methods
 * select only the current user's rows and convert each through parseMessage, which fills all ten
 * DTO fields including userId. deleteAll empties the table for every user.
 */
package com.jh.hardware.bluetooth.message.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.jh.common.login.ILoginService;
import com.jh.hardware.bluetooth.message.model.DeviceMessageDTO;
import com.jh.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceMessageOperate {

	private Context context;
	/**
	 * Must equal LiveComDBHelper.DEVICE_PUSH_TABLE, the table that helper creates.
	 */
	private String tabName = "BluetoothDeviceMessageTable";
	private static DeviceMessageOperate instance;

	private DeviceMessageOperate(Context context) {
		this.context = context;
	}

	/**
	 * Keeps the context of the first caller only; the inner null check under the class lock keeps
	 * racing first calls from creating two instances.
	 */
	public static DeviceMessageOperate getInstance(Context context) {
		if (instance == null) {
			synchronized (DeviceMessageOperate.class) {
				if (instance == null) {
					instance = new DeviceMessageOperate(context);
				}
			}
		}
		return instance;
	}

	/**
	 * msgTime and productSecondType come straight from the arguments, and every other column comes
	 * from the parsed JSON. Parse or value errors are caught and only logged, and a failed insert
	 * yields -1, which is likewise only logged.
	 */
	public void insertMessage(String json, String msgTime, String productSecondType) {
		SQLiteDatabase db = LiveComDBHelper.getInstance(context).getDb();
		try {
			LogUtil.println("---insert---start");
			DeviceMessageDTO messageDTO = new Gson().fromJson(json,
					DeviceMessageDTO.class);
			ContentValues values = new ContentValues();
			String loginUserId = ILoginService.getIntance().getLastUserId();
			values.put("userId", loginUserId);
			values.put("title", messageDTO.getTitle());
			values.put("msgTime", msgTime);
			values.put("productSecondType", productSecondType);
			values.put("content", messageDTO.getContent());
			values.put("phone", messageDTO.getPhone());
			values.put("address", messageDTO.getAddress());
			values.put("dateTime", messageDTO.getDateTime());
			values.put("code", messageDTO.getCode());
			values.put("url", messageDTO.getUrl());
			long l = db.insert(tabName, null, values);
			LogUtil.println("---insert---" + l);
		} catch (Exception e) {
			LogUtil.println("--Exception");
		}
	}

	/**
	 * delete all message
	 */
	public void deleteAll() {
		SQLiteDatabase db = LiveComDBHelper.getInstance(context).getDb();
		try {
			// Passing null as the where-clause deletes every row, across all users.
			db.delete(tabName, null, null);
		} catch (Exception e) {
		}
	}

	public List<DeviceMessageDTO> getMsgAllDTO() {
		List<DeviceMessageDTO> list = new ArrayList<DeviceMessageDTO>();
		SQLiteDatabase db = LiveComDBHelper.getInstance(context).getDb();
		String loginUserId = ILoginService.getIntance().getLastUserId();
		// ID is autoincrement, so ascending ID gives insertion order with the oldest message
		// first.
		Cursor cursor = db.rawQuery("select * from " + tabName + " where userId=? order by ID asc",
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

	public DeviceMessageDTO getMsgLastDto() {
		DeviceMessageDTO messageDTO = null;
		SQLiteDatabase db = LiveComDBHelper.getInstance(context).getDb();
		String loginUserId = ILoginService.getIntance().getLastUserId();
		// With no ORDER BY, moveToLast lands on the last row in SQLite's scan order for this user.
		Cursor cursor = db.rawQuery("select * from " + tabName + " where userId=?",
				new String[] { loginUserId });
		try {
			if (cursor != null) {
				// false on an empty result, so the method returns null when the user has no rows.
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
	 * Looks up each column by name, so these names must match those in LiveComDBHelper's create
	 * statement.
	 */
	private DeviceMessageDTO parseMessage(Cursor cursor) {
		String code = cursor.getString(cursor.getColumnIndex("code"));
		String title = cursor.getString(cursor
				.getColumnIndex("title"));
		String content = cursor.getString(cursor
				.getColumnIndex("content"));
		String phone = cursor.getString(cursor
				.getColumnIndex("phone"));
		String address = cursor.getString(cursor.getColumnIndex("address"));
		String dateTime = cursor.getString(cursor.getColumnIndex("dateTime"));
		String userId = cursor.getString(cursor.getColumnIndex("userId"));
		String produceType = cursor.getString(cursor.getColumnIndex("productSecondType"));
		String msgTime = cursor.getString(cursor.getColumnIndex("msgTime"));
		String url = cursor.getString(cursor.getColumnIndex("url"));

		DeviceMessageDTO messageDTO = new DeviceMessageDTO();
		messageDTO.setCode(code);
		messageDTO.setTitle(title);
		messageDTO.setContent(content);
		messageDTO.setPhone(phone);
		messageDTO.setAddress(address);
		messageDTO.setDateTime(dateTime);
		messageDTO.setUserId(userId);
		messageDTO.setProductSecondType(produceType);
		messageDTO.setMsgTime(msgTime);
		messageDTO.setUrl(url);
		return messageDTO;
	}

}
