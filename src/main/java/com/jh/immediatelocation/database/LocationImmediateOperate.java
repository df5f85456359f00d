/*
 * Stores and reads location messages for the user who last logged in, using the shared database
 * from LocationImmediateDBHelper. insertMessage parses a JSON message and writes one row tagged
 * with that user id. getMsgAllDTO pages through that user's rows newest first, and getMsgLastDto
 * returns one row. deleteAll clears the table for every user. Both readers map rows back through
 * parseMessage. Most errors are caught and logged or dropped, so callers see an empty list, null,
 * or no insert rather than an exception.
 */
package com.jh.immediatelocation.database;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jh.common.login.ILoginService;
import com.jh.immediatelocationinterface.model.LocationMessage;
import com.jh.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：（精准化）数据库操作
 */
public class LocationImmediateOperate {
	private Context context;
	private static LocationImmediateOperate instance;

	private LocationImmediateOperate(Context context) {
		this.context = context;
	}

	/**
	 * Keeps the context from the first call; later calls return the same instance whatever context
	 * they pass.
	 */
	public static LocationImmediateOperate getInstance(Context context) {
		if(instance == null) {
			synchronized (LocationImmediateOperate.class) {
				if(instance == null){
					instance = new LocationImmediateOperate(context);
				}
			}
			
		}

		return instance;
	}

	/**
	 * 插入一条数据
	 */
	public void insertMessage(String messageStr, String msgTime) {
		SQLiteDatabase db = LocationImmediateDBHelper.getInstance(context).getDb();
		try {
			LogUtil.println("---insert---start");
			// Malformed JSON throws here and lands in the outer catch, so no row is written and
			// the caller is not told.
			LocationMessage dto = new Gson().fromJson(messageStr, LocationMessage.class);
			ContentValues values = new ContentValues();
			values.put("userId", ILoginService.getIntance()
					.getLastUserId());
			values.put("title", dto.getTitle());
			values.put("msgTime", msgTime);
			values.put("nickName", dto.getNickName());
			values.put("companyName", dto.getCompanyName());
			values.put("userImg", dto.getUserImg());
			try {
				@SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				// With no sub date in the message, the insert time is stored instead, formatted as
				// year-month-day hour:minute:second. If formatting throws, the column is simply
				// left out.
				if (TextUtils.isEmpty(dto.getSubDate())){
					values.put("subDate", dateFormat.format(System.currentTimeMillis()));
				}else {
					values.put("subDate", dto.getSubDate());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			values.put("subType", dto.getSubType());
			values.put("content", dto.getContent());
			values.put("isSubTask", dto.getIsSubTask());
			values.put("taskId", dto.getTaskId());
			values.put("storeId", dto.getStoreId());
			values.put("messageId", dto.getMessageId());
			// The JSON url field goes into the messageWebUrl column. The flag column is not
			// written here and stays null.
			values.put("messageWebUrl", dto.getUrl());
			long rowId = db.insert(LocationImmediateDBHelper.LOCATION_IMMEDIATE_TABLE, null, values);
			LogUtil.println("---insert---" + rowId);
		} catch (Exception e) {
			e.getMessage();
		}
	}
	public void deleteAll() {
		SQLiteDatabase db = LocationImmediateDBHelper.getInstance(context).getDb();
		try {
			// A null where clause deletes every row, not only the current user's.
			db.delete(LocationImmediateDBHelper.LOCATION_IMMEDIATE_TABLE, null, null);
		} catch (Exception e) {
		}
	}
	public List<LocationMessage> getMsgAllDTO(int pageNum , int pageSize) {
		// A negative page or a non-positive size returns an empty list without touching the
		// database.
		if (pageNum < 0 || pageSize <= 0){
			return new ArrayList<>();
		}
		List<LocationMessage> lis = new ArrayList<LocationMessage>();
		SQLiteDatabase db = LocationImmediateDBHelper.getInstance(context).getDb();
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("select").append(" * ");
		stringBuffer.append("from").append(" ").append(LocationImmediateDBHelper.LOCATION_IMMEDIATE_TABLE).append(" ");
		stringBuffer.append("where").append(" ").append("userId=? ");
		stringBuffer.append("order by ").append("id desc ");
		// Page numbers start at 0: pageNum 2 with pageSize 10 gives limit 10 offset 20, that is,
		// the 21st to 30th newest rows by descending ID.
		stringBuffer.append("limit ").append(pageSize).append(" ").append("offset ").append(pageNum*pageSize);
		Cursor cursor = null;
		try {
			// The user id is bound as a parameter. If reading fails partway, the rows read so far
			// are still returned.
			cursor = db.rawQuery(stringBuffer.toString(), new String[] { ILoginService.getIntance().getLastUserId() });
			if (cursor != null) {
				while (cursor.moveToNext()) {
					LocationMessage msgDto = parseMessage(cursor);
					lis.add(msgDto);
				}
			}
		} catch (Exception e) {
			e.getMessage();
		}finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return lis;
	}
	public LocationMessage getMsgLastDto() {
		SQLiteDatabase db = LocationImmediateDBHelper.getInstance(context).getDb();
		// The query runs outside the try, so an error here reaches the caller. With no order by,
		// the row taken is whichever one SQLite returns last, and null is returned when the user
		// has no rows.
		Cursor cursor = db.rawQuery(
			"select * from " + LocationImmediateDBHelper.LOCATION_IMMEDIATE_TABLE+ " where userId=?", new String[] { ILoginService.getIntance().getLastUserId() }
		);
		LocationMessage msgDto = null;
		try {
			if (cursor != null) {
				if (cursor.moveToLast()) {
					msgDto = parseMessage(cursor);
					LogUtil.println("--" + msgDto);
				}
			}
		} catch (Exception e) {
			LogUtil.println("--Exception");
		}finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return msgDto;
	}

	/**
	 * Reads the cursor's current row by column name into a new LocationMessage. The ID and flag
	 * columns are not read.
	 */
	private LocationMessage parseMessage(Cursor cursor){
		String userId = cursor.getString(cursor.getColumnIndex("userId"));
		String title = cursor.getString(cursor.getColumnIndex("title"));
		String content = cursor.getString(cursor.getColumnIndex("content"));
		String nickName = cursor.getString(cursor.getColumnIndex("nickName"));
		String subType = cursor.getString(cursor.getColumnIndex("subType"));
		String userImg = cursor.getString(cursor.getColumnIndex("userImg"));
		String storeId = cursor.getString(cursor.getColumnIndex("storeId"));
		String companyName = cursor.getString(cursor.getColumnIndex("companyName"));
		String taskId = cursor.getString(cursor.getColumnIndex("taskId"));
		String isSubTask = cursor.getString(cursor.getColumnIndex("isSubTask"));
		String subDate = cursor.getString(cursor.getColumnIndex("subDate"));
		String messageId = cursor.getString(cursor.getColumnIndex("messageId"));

		String msgTime = cursor.getString(cursor.getColumnIndex("msgTime"));
		String messageWebUrl = cursor.getString(cursor.getColumnIndex("messageWebUrl"));
		LocationMessage msgDto = new LocationMessage();
		msgDto.setUserId(userId);
		msgDto.setSubType(subType);
		msgDto.setCompanyName(companyName);
		msgDto.setMessageId(messageId);
		msgDto.setTitle(title);
		msgDto.setNickName(nickName);
		msgDto.setUserImg(userImg);
		msgDto.setSubDate(subDate);
		msgDto.setContent(content);
		msgDto.setMsgTime(msgTime);
		msgDto.setIsSubTask(isSubTask);
		msgDto.setTaskId(taskId);
		msgDto.setStoreId(storeId);
		msgDto.setUrl(messageWebUrl);
		LogUtil.println("--2222");
		return msgDto;
	}
}
