/*
 * Stores and reads device push messages in LiveComDBHelper's DeviceMessageTable, keyed by the last
 * logged-in user id from ILoginService. insertMessage maps JSON through Gson into a
 * DeviceMessageDTO and writes one row. getMsgAllDTO and getMsgLastDto read that user's rows back
 * through parseMessage, and deleteAll clears the table. The singleton keeps the first Context it
 * receives and fetches the shared database from LiveComDBHelper on every call.
 */
package com.jh.live.message.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.jh.common.login.ILoginService;
import com.jh.live.message.model.DeviceMessageDTO;
import com.jh.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceMessageOperate {

	private static DeviceMessageOperate instance;

	private Context context;
	/**
	 * The table name comes from LiveComDBHelper, so the reads and writes here use the same table
	 * the helper creates.
	 */
	private String tabName = LiveComDBHelper.DEVICE_PUSH_TABLE;

	private DeviceMessageOperate(Context context) {
		this.context = context;
	}

	/**
	 * Double-checked creation that locks on the class; the first caller's context is kept and the
	 * argument is ignored on later calls.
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
	 * 解析设备推送消息(JSON)并保存到当前用户的记录中
	 * @param message 消息JSON
     * @param time 消息时间
     * @param type 产品二级类型
     */
	public void insertMessage(String message,String time,String type) {
		// Any exception, including invalid JSON, is logged as "--Exception" and swallowed, so
		// callers cannot tell whether a row was written; the insert result is only logged and is
		// -1 when SQLite rejects the row.
		SQLiteDatabase db = LiveComDBHelper.getInstance(context).getDb();
		try {
			LogUtil.println("---insert---start");
			DeviceMessageDTO bean=new Gson().fromJson(message,DeviceMessageDTO.class);
			ContentValues values = new ContentValues();
			values.put("userId", ILoginService.getIntance().getLastUserId());
			values.put("title", bean.getTitle());
			values.put("msgTime", time);
			values.put("productSecondType", type);
			values.put("Content", bean.getContent());
			values.put("phone", bean.getPhone());
			values.put("address", bean.getAddress());
			values.put("dateTime", bean.getDateTime());
			values.put("code",bean.getCode());
			// url, sn, iottype and plattype are stored as empty strings when absent, while the
			// other text columns may hold null.
			values.put("url",bean.getUrl()==null?"":bean.getUrl());
			values.put("sn",bean.getSn()==null?"":bean.getSn());
			values.put("iottype",bean.getIottype()==null?"":bean.getIottype());
			values.put("plattype",bean.getPlattype()==null?"":bean.getPlattype());
			long result = db.insert(tabName, null, values);
			LogUtil.println("---insert---" + result);
		} catch (Exception e) {
			LogUtil.println("--Exception");
		}
	}
	/**
	 * Deletes the rows of every user, not just the current one, and ignores any error.
	 */
	public void deleteAll(){
		SQLiteDatabase db = LiveComDBHelper.getInstance(context).getDb();
		try{
			db.delete(tabName,null,null);

		}catch(Exception e){

		}
	}
	public List<DeviceMessageDTO> getMsgAllDTO(){
		List<DeviceMessageDTO> resultList=new ArrayList<>();
		SQLiteDatabase db = LiveComDBHelper.getInstance(context).getDb();
		// Returns the current user's rows newest first by autoincrement ID, at most 100; when
		// nothing matches, the list is empty but never null.
		Cursor cursor = db.rawQuery("select * from " + tabName+ " where userId=? order by ID desc limit 100", new String[]{ILoginService.getIntance().getLastUserId()});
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

	/**
	 * 查询出最新一条数据
	 * @return
     */
	public DeviceMessageDTO getMsgLastDto() {
		SQLiteDatabase db = LiveComDBHelper.getInstance(context).getDb();
		// Without an ORDER BY, moveToLast takes whichever row the query yields last; dto stays
		// null when the user has no rows or parsing throws.
		Cursor cursor = db.rawQuery("select * from " + tabName+ " where userId=?", new String[]{ILoginService.getIntance().getLastUserId()});
		DeviceMessageDTO dto = null;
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
	 * Copies the row the cursor is on into a new DTO, so the cursor must already be positioned.
	 * insertMessage writes the key "Content", which SQLite matches to the column content
	 * regardless of case, and select * reports that column as content.
	 */
	private DeviceMessageDTO parseMessage(Cursor cursor) {
		String code = cursor.getString(cursor.getColumnIndex("code"));
		String title = cursor.getString(cursor.getColumnIndex("title"));
		String content = cursor.getString(cursor.getColumnIndex("content"));
		String phone = cursor.getString(cursor.getColumnIndex("phone"));
		String address = cursor.getString(cursor.getColumnIndex("address"));
		String dateTime = cursor.getString(cursor.getColumnIndex("dateTime"));
		String userId = cursor.getString(cursor.getColumnIndex("userId"));
		String productSecondType = cursor.getString(cursor.getColumnIndex("productSecondType"));
		String msgTime = cursor.getString(cursor.getColumnIndex("msgTime"));
		String url = cursor.getString(cursor.getColumnIndex("url"));
		String sn = cursor.getString(cursor.getColumnIndex("sn"));
		String iottype = cursor.getString(cursor.getColumnIndex("iottype"));
		String plattype = cursor.getString(cursor.getColumnIndex("plattype"));
		DeviceMessageDTO beanPush = new DeviceMessageDTO();
		beanPush.setCode(code);
		beanPush.setTitle(title);
		beanPush.setContent(content);
		beanPush.setPhone(phone);
		beanPush.setAddress(address);
		beanPush.setDateTime(dateTime);
		beanPush.setUserId(userId);
		beanPush.setProductSecondType(productSecondType);
		beanPush.setMsgTime(msgTime);
		beanPush.setUrl(url);
		beanPush.setSn(sn);
		beanPush.setIottype(iottype);
		beanPush.setPlattype(plattype);
		return beanPush;
	}
}
