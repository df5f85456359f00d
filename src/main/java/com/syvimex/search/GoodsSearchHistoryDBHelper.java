/*
 * Keeps a keyword history with no shop id in the same goods_search_history table. insert skips a
 * keyword that is already present, delete with empty text clears the table, and select returns
 * either every keyword or only those equal to the text. getInstance hides the parent's static
 * method and holds its own singleton. The single-argument methods overload the parent's
 * two-argument ones, so both sets can be called on one instance.
 */
package com.syvimex.search;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.jh.qgp.db.QGPDBHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsSearchHistoryDBHelper extends com.syvimex.search.DBHelper.GoodsSearchHistoryDBHelper {

	private static GoodsSearchHistoryDBHelper mdDbHelper;

	private QGPDBHelper qgpdbHelper;

	public GoodsSearchHistoryDBHelper() {
		qgpdbHelper = QGPDBHelper.getInstance();
	}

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
	public void insert(String text) {
		// Matching ignores keyword_shopid, so a keyword saved by any shop blocks this insert. With
		// empty text, select returns all rows, so an empty keyword is stored only when the table
		// is empty.
		List<String> lists = select(text);
		if (lists.size() > 0) {
			return;
		}
		ContentValues values = new ContentValues();
		values.put("keyword_text", text);
		values.put("keyword_time", "" + System.currentTimeMillis());
		// keyword_shopid is not set, so this row does not belong to any shop.
		qgpdbHelper.insert("goods_search_history", values);
	}

	/**
	 * 删除数据
	 * 
	 */
	public void delete(String text) {
		if (TextUtils.isEmpty(text)) {
			// With null filter arguments, every row is deleted, including rows written with a shop
			// id.
			qgpdbHelper.delete("goods_search_history", null, null);
		} else {
			qgpdbHelper.delete("goods_search_history", "keyword_text = ?", new String[] { text });
		}
	}

	/**
	 * 查数据
	 * 
	 */
	public List<String> select(String text) {
		Cursor cursor = null;
		List<String> lists = new ArrayList<String>();
		try {
			if (TextUtils.isEmpty(text)) {
				cursor = qgpdbHelper.query("goods_search_history", null, null, null, null, null, null);
			} else {
				cursor = qgpdbHelper.query("goods_search_history", null, "keyword_text = ?", new String[] { text }, null, null, null);
			}
			// An empty result leaves the cursor after the last row, so the loop is skipped.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				String textStr = cursor.getString(cursor.getColumnIndex("keyword_text"));
				lists.add(textStr);
				cursor.moveToNext();
			}
		} catch (Exception e) {
			// 出错时返回已读取的数据
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return lists;
	}
}
