/*
 * Keeps wallet messages in a local SQLite table keyed by user id and reads them back as
 * MessageBean lists. A single helper, built from the application context, serves every caller.
 * insertMessage writes a row tagged with the current user. getMessages, getMsgLastDto and
 * deleteAll all filter on that same current user, so other users' rows stay stored but hidden.
 * Both reads go through one private query that orders by the autoincrement id, newest row first.
 */
package com.jh.electronicwalletcomponent.message.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jh.common.bean.ContextDTO;
import com.jh.electronicwalletcomponent.message.bean.MessageBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the wallet messages of each user on the device.
 */
public class SmartElectWallMesOperate extends SQLiteOpenHelper {
	private static final String TABLE = "elect_wall_message";
	/**
	 * Created lazily by the first getInstance call and then shared by every caller.
	 */
	private static SmartElectWallMesOperate instance;

	private SmartElectWallMesOperate(Context context) {
		// Schema version 1; onUpgrade does nothing, so raising this version leaves the existing
		// table as it is.
		super(context, "elect_wall_message.db", null, 1);
	}

	public static synchronized SmartElectWallMesOperate getInstance(Context context) {
		if (instance == null) {
			// The application context lets the long-lived singleton avoid holding the Activity or
			// Service that was passed in.
			instance = new SmartElectWallMesOperate(context.getApplicationContext());
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The autoincrement id records insertion order, which query sorts on; subTime holds epoch
		// milliseconds as text.
		db.execSQL("create table " + TABLE + " (id integer primary key autoincrement, userId text,"
				+ " title text, content text, subTime text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Keeps a message's title and text (its json's "title" and "content"; a text that is no json
	 * is kept whole) with the time it arrived.
	 */
	public void insertMessage(String content, long time) {
		ContentValues values = new ContentValues();
		values.put("userId", ContextDTO.getCurrentUserId());
		try {
			// optString gives an empty string for a missing key, so the text {"title":"A"} stores
			// title A with empty content.
			JSONObject json = new JSONObject(content);
			values.put("title", json.optString("title"));
			values.put("content", json.optString("content"));
		} catch (JSONException e) {
			values.put("content", content);
		}
		// Stored as a decimal string, so 1000 becomes "1000"; the list screen reads it back with
		// Long.parseLong.
		values.put("subTime", String.valueOf(time));
		getWritableDatabase().insert(TABLE, null, values);
	}

	/** The current user's messages, newest first. */
	public List<MessageBean> getMessages() {
		return query(null);
	}

	/** The current user's newest message, or null. */
	public MessageBean getMsgLastDto() {
		// Limit "1" on the newest-first query returns at most the newest row.
		List<MessageBean> messages = query("1");
		return messages.isEmpty() ? null : messages.get(0);
	}

	private List<MessageBean> query(String limit) {
		List<MessageBean> messages = new ArrayList<>();
		// The column order matches the getString indexes below (0 title, 1 content, 2 subTime); a
		// null limit returns every row.
		Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"title", "content", "subTime"}, "userId = ?",
				new String[]{String.valueOf(ContextDTO.getCurrentUserId())}, null, null, "id desc", limit);
		try {
			while (cursor.moveToNext()) {
				messages.add(new MessageBean(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
			}
		} finally {
			// In finally, so the cursor is closed even if reading a row throws.
			cursor.close();
		}
		return messages;
	}

	/** Deletes the current user's messages. */
	public void deleteAll() {
		getWritableDatabase().delete(TABLE, "userId = ?", new String[]{String.valueOf(ContextDTO.getCurrentUserId())});
	}
}
