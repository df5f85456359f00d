/*
 * Stores search keywords per shop in the goods_search_history table through the shared
 * QGPDBHelper. insert stores a keyword with the current time and shop id, removing any earlier
 * copy first, then trims the shop's list once it passes 10 rows. delete and select build the same
 * filter from whichever of text and shopId is non-empty, with text first and shopId second. When
 * both are empty there is no filter, so the call acts on every row of every shop.
 */
package com.syvimex.search.DBHelper;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.jh.qgp.db.QGPDBHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsSearchHistoryDBHelper {

	/**
	 * Created lazily by getInstance, but the constructor is public, so other instances can still
	 * be made.
	 */
	private static GoodsSearchHistoryDBHelper mdDbHelper;

	private QGPDBHelper qgpdbHelper;

	public GoodsSearchHistoryDBHelper() {
		qgpdbHelper = QGPDBHelper.getInstance();
	}

	/**
	 * Synchronized so that two threads calling this for the first time do not build two helpers.
	 */
	public synchronized static GoodsSearchHistoryDBHelper getInstance() {
		if (mdDbHelper == null) {
			mdDbHelper = new GoodsSearchHistoryDBHelper();
		}
		return mdDbHelper;
	}

	/**
	 * 插入数据
	 * 
	 */
	public void insert(String text,String shopId) {
		// A repeated keyword is deleted and re-inserted so it gets a new time and moves to the
		// end. Empty text is not stored, so the shop's history is kept.
		if (TextUtils.isEmpty(text)) {
			return;
		}
		// Looks for the same keyword within this shop only, so the same word saved under another
		// shop is left alone.
		List<String> lists = select(text,shopId);
		if (lists.size() > 0) {
			delete(text,shopId);
		}
	    ContentValues values = new ContentValues();
		values.put("keyword_text", text);
		values.put("keyword_time", "" + System.currentTimeMillis());
		values.put("keyword_shopid", shopId);
		qgpdbHelper.insert("goods_search_history", values);
		// 最多保留10条，超出时删除最早的一条
		List<String> list = select(null,shopId);
		if(list.size() > 10){
			// Deletes every row holding that keyword in the shop, not a single row.
			GoodsSearchHistoryDBHelper.getInstance().delete(list.get(0), shopId);
		}
	}

	/**
	 * 删除数据
	 * 
	 */
	public void delete(String text,String shopId) {
		// The placeholders are added in the same order as their arguments (text, then shopId), so
		// each value binds to its own column.
		StringBuffer sb = new StringBuffer();
		List<String> liststr = new ArrayList<String>();
		if (!TextUtils.isEmpty(text)) {
			sb.append("keyword_text = ?");
			liststr.add(text);
		}
		if (!TextUtils.isEmpty(shopId)) {
			liststr.add(shopId);
			// " and " is only needed when the text condition is already in the buffer.
			if (sb.toString().length() > 0) {
				sb.append(" and ");
			}
			sb.append("keyword_shopid = ?");
		}
		// Both stay null when text and shopId are empty, and the delete then clears the whole
		// table.
		String whereClause = null;
		String[] whereArgs = null;
		if(sb.length() != 0){
			whereClause = sb.toString();
		}
		if (liststr.size() != 0) {
			whereArgs =  liststr.toArray(new String[0]);
		}
		qgpdbHelper.delete("goods_search_history", whereClause, whereArgs);
	}

	/**
	 * 查数据
	 * 
	 */
	public List<String> select(String text,String shopId) {
		Cursor cursor = null;
		List<String> lists = new ArrayList<String>();
		try {
		    StringBuffer sb = new StringBuffer();
			List<String> liststr = new ArrayList<String>();
			if (!TextUtils.isEmpty(text)) {
				sb.append("keyword_text = ?");
				liststr.add(text);
			}
			if (!TextUtils.isEmpty(shopId)) {
				liststr.add(shopId);
				if (sb.toString().length() > 0) {
					sb.append(" and ");
				}
				sb.append("keyword_shopid = ?");
			}
			String selection = null;
			String[] selectionArgs = null;
			
			if(sb.length() != 0){
				selection = sb.toString();
			}
			if (liststr.size() == 0) {
			} else {
				selectionArgs =  liststr.toArray(new String[0]);
			}
			// Reads all columns with no sort order; only keyword_text is read back.
			cursor = qgpdbHelper.query("goods_search_history", null, selection, selectionArgs, null, null, null);
			// On an empty result the cursor is already after the last row, so the loop never runs
			// and an empty list is returned.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				String textStr = cursor.getString(cursor.getColumnIndex("keyword_text"));
				lists.add(textStr);
				cursor.moveToNext();
			}
		} catch (Exception e) {
			// 出错时返回已读取的数据
		} finally {
			// Closed in finally so the cursor is released even when reading throws.
			if (cursor != null)
				cursor.close();
		}
		return lists;
	}
}
