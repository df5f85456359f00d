/*
 * Saves and lists game messages in BlueMessageTable of the GameDBHelper database, tied to the user
 * id from the login service's getLastUserId. insertMessage maps a JSON payload to GameMessageDTO
 * and stores title, content, dateTime and detail along with the user id. getMsgAllDTO returns that
 * user's rows newest first, getMsgLastDto returns one row or null, and deleteAll clears the rows
 * of all users. Rows are turned back into DTOs by parseMessage.
 */
package com.jh.hardware.bluetooth.message.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.jh.common.login.ILoginService;
import com.jh.hardware.bluetooth.message.model.GameMessageDTO;
import com.jh.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GameMessageOperate {

	private Context context;
	/**
	 * Must equal GameDBHelper.GAME_PUSH_TABLE, the table that helper creates.
	 */
	private String tabName = "BlueMessageTable";
	private static GameMessageOperate instance;

	private GameMessageOperate(Context context) {
		this.context = context;
	}

	/**
	 * Returns one shared instance bound to the first caller's context; the second null check runs
	 * under a lock so concurrent first calls build only one object.
	 */
	public static GameMessageOperate getInstance(Context context) {
		if (instance == null) {
			synchronized (CheJianMessageOperate.class) {
				if (instance == null) {
					instance = new GameMessageOperate(context);
				}
			}
		}
		return instance;
	}

	/**
	 * Exceptions from parsing or building the values are caught and logged, so a bad payload
	 * writes nothing and the caller is not told.
	 */
	public void insertMessage(String json, String msgTime, String productSecondType) {
		SQLiteDatabase db = GameDBHelper.getInstance(context).getDb();
		try {
			LogUtil.println("---insert---start");
			GameMessageDTO messageDTO = new Gson().fromJson(json,
					GameMessageDTO.class);
			ContentValues values = new ContentValues();
			String loginUserId = ILoginService.getIntance().getLastUserId();
			values.put("userId", loginUserId);
			values.put("dateTime", messageDTO.getDateTime());
			values.put("content", messageDTO.getContent());
			values.put("title", messageDTO.getTitle());
			values.put("detail", messageDTO.getDetail());
			long l = db.insert(tabName, null, values);
			LogUtil.println("---insert---" + l);
		} catch (Exception e) {
			LogUtil.println("--Exception");
		}
	}

	public List<GameMessageDTO> getMsgAllDTO() {
		List<GameMessageDTO> list = new ArrayList<GameMessageDTO>();
		SQLiteDatabase db = GameDBHelper.getInstance(context).getDb();
		String loginUserId = ILoginService.getIntance().getLastUserId();
		// Descending autoincrement ID puts the most recently inserted message first.
		Cursor cursor = db.rawQuery("select * from " + tabName + " where userId=? order by ID desc",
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

	public GameMessageDTO getMsgLastDto() {
		GameMessageDTO messageDTO = null;
		SQLiteDatabase db = GameDBHelper.getInstance(context).getDb();
		String loginUserId = ILoginService.getIntance().getLastUserId();
		Cursor cursor = db.rawQuery("select * from " + tabName + " where userId=?",
				new String[] { loginUserId });
		try {
			if (cursor != null) {
				// Without ORDER BY, the row reached by moveToLast follows SQLite's scan order, and
				// an empty result leaves null.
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
		SQLiteDatabase db = GameDBHelper.getInstance(context).getDb();
		try {
			// A null where-clause deletes every row, whichever user it belongs to.
			db.delete(tabName, null, null);
		} catch (Exception e) {
		}
	}

	/**
	 * Copies four text columns by name; the ID and userId columns are not carried into the DTO.
	 */
	private GameMessageDTO parseMessage(Cursor cursor) {
		String title = cursor.getString(cursor
				.getColumnIndex("title"));
		String content = cursor.getString(cursor
				.getColumnIndex("content"));
		String dateTime = cursor.getString(cursor.getColumnIndex("dateTime"));
		String detail = cursor.getString(cursor.getColumnIndex("detail"));

		GameMessageDTO messageDTO = new GameMessageDTO();
		messageDTO.setContent(content);
		messageDTO.setTitle(title);
		messageDTO.setDateTime(dateTime);
		messageDTO.setDetail(detail);
		return messageDTO;
	}

}
