/*
 * Stores game messages in GameMessageTable of the GameDBHelper database, tagging each row with the
 * last logged-in user id from ILoginService. insertMessage parses the JSON with Gson into a
 * GameMessageDTO and keeps dateTime, Content and title. getMsgAllDTO and getMsgLastDto read the
 * current user's rows back through parseMessage, and deleteAll empties the table.
 */
package com.jh.live.message.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.jh.common.login.ILoginService;
import com.jh.live.message.model.GameMessageDTO;
import com.jh.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GameMessageOperate {
	private static GameMessageOperate instance;
	private Context context;
	private String tabName = "GameMessageTable";

	private GameMessageOperate(Context context) {
		this.context = context;
	}

	/**
	 * Double-checked creation that locks on CheJianMessageOperate.class; the first context passed
	 * is kept for the singleton's lifetime.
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
	 * The row holds userId plus dateTime, Content and title taken from the JSON; any parse or
	 * insert failure is logged and swallowed.
	 */
	public void insertMessage(String message, String time, String type) {
		SQLiteDatabase db = GameDBHelper.getInstance(context).getDb();
		try {
			LogUtil.println("---insert---start");
			GameMessageDTO bean= new Gson().fromJson(message, GameMessageDTO.class);
			ContentValues values = new ContentValues();
			values.put("userId", ILoginService.getIntance().getLastUserId());
			values.put("dateTime", bean.getDateTime());
			values.put("Content", bean.getContent());
			values.put("title", bean.getTitle());
			long result = db.insert(tabName, null, values);
			LogUtil.println("---insert---" + result);
		} catch (Exception e) {
			LogUtil.println("--Exception");
		}
	}
	public List<GameMessageDTO> getMsgAllDTO(){
		List<GameMessageDTO> resultList=new ArrayList<>();
		SQLiteDatabase db = GameDBHelper.getInstance(context).getDb();
		// Returns all of the current user's rows, newest first by ID, with no row limit.
		Cursor cursor = db.rawQuery("select * from " + tabName+ " where userId=? order by ID desc", new String[]{ILoginService.getIntance().getLastUserId()});
		try {
			if (cursor != null) {
				while (cursor.moveToNext()) {
					resultList.add(parseMessage(cursor));
					LogUtil.println("--11111");
				}
			}
		}catch (Exception e){
			LogUtil.println("--Exception");
		}finally {
			if (cursor!=null){
				cursor.close();
			}
		}
		return resultList;
	}
	public GameMessageDTO getMsgLastDto() {
		SQLiteDatabase db = GameDBHelper.getInstance(context).getDb();
		// Without an ORDER BY, moveToLast takes whatever row the query yields last; the method
		// returns null when there is none.
		Cursor cursor = db.rawQuery("select * from " + tabName+ " where userId=?", new String[]{ILoginService.getIntance().getLastUserId()});
		GameMessageDTO dto = null;
		try {
			if (cursor != null && cursor.moveToLast()) {
				dto = parseMessage(cursor);
				LogUtil.println("--" + dto);

			}
		}catch (Exception e){
			LogUtil.println("--Exception");
		}finally {
			if (cursor!=null){
				cursor.close();
			}
		}
		return dto;
	}
	/**
	 * Clears the whole table for every user and ignores exceptions.
	 */
	public void deleteAll(){
		SQLiteDatabase db = GameDBHelper.getInstance(context).getDb();
		try{
			db.delete(tabName,null,null);

		}catch(Exception e){

		}
	}
	/**
	 * Reads only title, Content and dateTime back; userId is not copied into the DTO.
	 */
	private GameMessageDTO parseMessage(Cursor cursor) {
		String title = cursor.getString(cursor.getColumnIndex("title"));
		String content = cursor.getString(cursor.getColumnIndex("Content"));
		String dateTime = cursor.getString(cursor.getColumnIndex("dateTime"));
		GameMessageDTO beanPush = new GameMessageDTO();
		beanPush.setContent(content);
		beanPush.setTitle(title);
		beanPush.setDateTime(dateTime);
		return beanPush;
	}
}
