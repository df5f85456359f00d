/*
 * Stores ad configuration rows in a local SQLite table and reads them back as PlatformADDto
 * objects, with the pair adPlat and adPos acting as the row key although the table declares no
 * key. One helper instance is shared through getInstance, and each read or write method gets its
 * database from that helper with getWritableDatabase. insert calls isExist first and then either
 * updates the matching row or adds a new one. getAll and getSpecialConfig map cursor rows back to
 * DTOs by column name.
 */
package com.jh.admanagercomponent.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.jh.admanagerinterface.dto.PlatformADDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库
 *
 */
public class ADDateBaseSqlite extends SQLiteOpenHelper {
    /**
     * The file name is fixed here; the constructor ignores its own name argument and always opens
     * this one.
     */
    private static final String dbName = "addb"; // db name
    /**
     * Passed to the helper as the schema version; onUpgrade is empty, so raising it would leave
     * the existing table as it is.
     */
    private static int dbVersion = 1; // db version
    private final String tableName = "adtable"; // table name

    /**
     * The name and version parameters are not used; the fixed dbName and dbVersion go to the
     * superclass, so every instance opens the same file.
     */
    public ADDateBaseSqlite(Context context, String name,
                            SQLiteDatabase.CursorFactory factory, int version) {
        super(context, dbName, factory, dbVersion);
    }

    /**
     * Lock shared by all callers of getInstance, so two threads cannot each build a helper at the
     * same time.
     */
    private static Object object = new Object();
    private static ADDateBaseSqlite adDateBaseSqlite;

    /**
     * 创建数据库实例 单例
     *
     * @param context
     * @return
     */
    public static ADDateBaseSqlite getInstance(Context context) {
        synchronized (object) {
            // Builds the helper on the first call only; later calls return that same helper and do
            // not use the context they pass.
            return (adDateBaseSqlite == null) ? adDateBaseSqlite = new ADDateBaseSqlite(context, dbName, null, dbVersion) : adDateBaseSqlite;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The five columns have no primary key or unique constraint; adRate is declared Integer
        // while the DTO supplies and receives it as a String.
        String sqlString = "CREATE TABLE IF NOT EXISTS " + tableName + "("
                + "adPlat varchar," + "adRate Integer," + "adPos varchar," +
                "adId varchar," + "adappid varchar" + ")";

        db.execSQL(sqlString);
    }

    /**
     * 插入、更新
     *
     * @param data
     */
    public void insert(PlatformADDto data) {
        // isExist asks the helper for the database again and gets this same open object, so the
        // lookup must run before the close at the end of this method.
        SQLiteDatabase DB = getWritableDatabase();
        ContentValues values = new ContentValues();
        String adPlat = data.getAdPlat();
        String adRate = data.getAdRate();
        String adPos = data.getAdPos();
        String adId = data.getAdId();
        String adappid = data.getAdappid();

        // Blank fields are left out of the values, so an update keeps the stored column as it was
        // and a new row gets NULL there; e.g. a DTO with only adPlat, adPos and adRate set changes
        // those three columns and leaves adId and adappid untouched.
        if (!TextUtils.isEmpty(adPlat)) {
            values.put("adPlat", adPlat);
        }
        if (!TextUtils.isEmpty(adRate)) {
            values.put("adRate", adRate);
        }
        if (!TextUtils.isEmpty(adPos)) {
            values.put("adPos", adPos);
        }
        if (!TextUtils.isEmpty(adId)) {
            values.put("adId", adId);
        }
        if (!TextUtils.isEmpty(adappid)) {
            values.put("adappid", adappid);
        }
        // The where clause is the same as the isExist lookup, so this method never adds a second
        // row for a platform and position pair that is already stored.
        if (isExist(data)) {
            DB.update(tableName, values, "adPlat = ? and adPos = ? ", new String[]{adPlat,adPos});
        } else {
            DB.insert(tableName, null, values);
        }
        if (DB != null) {
            // 关闭数据库：调用close()之后，数据库被彻底关闭，内存中的数据库的对象都被回收。
            // 要再次打开，必须调用 SQLiteDatabase db=helper.getReadableDatabase();
            DB.close();
        }
    }

    /**
     * 判断是否存在是否存在数据
     *
     * @param data
     * @return
     */
    public boolean isExist(PlatformADDto data) {
        // Both values are bound as query arguments, and Android's binding rejects null, so a DTO
        // without a platform or position makes this call throw rather than return false.
        SQLiteDatabase DB = getWritableDatabase();
        Cursor cursor = DB.query(tableName, null,
                "adPlat = ? and adPos = ? ", new String[]{data.getAdPlat(), data.getAdPos()}, null, null, null);
        // Only the row count matters; the cursor is closed on both return paths.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        if (cursor != null) {
            cursor.close();
        }

        return false;
    }

    /**
     * 查出all
     *
     * @return
     */
    public List<PlatformADDto> getAll() {

        SQLiteDatabase DB = getWritableDatabase();
        Cursor cursor = DB.query(tableName, null, null, null, null, null, null);
        // Stays null unless at least one row exists, so callers get null, not an empty list, for
        // an empty table.
        List<PlatformADDto> list = null;
        if (cursor != null && cursor.getCount() > 0) {
            list = new ArrayList<PlatformADDto>();

            while (cursor.moveToNext()) {
                // Columns are found by name, so the mapping does not depend on the column order of
                // the table.
                int adPlat_index = cursor.getColumnIndex("adPlat");
                int adRate_index = cursor.getColumnIndex("adRate");
                int adPos_index = cursor.getColumnIndex("adPos");
                int adId_index = cursor.getColumnIndex("adId");
                int adappid_index = cursor.getColumnIndex("adappid");


                PlatformADDto data = new PlatformADDto();
                // Every column is read with getString, so adRate comes back as text.
                data.setAdappid(cursor.getString(adappid_index));
                data.setAdId(cursor.getString(adId_index));
                data.setAdPlat(cursor.getString(adPlat_index));
                data.setAdPos(cursor.getString(adPos_index));
                data.setAdRate(cursor.getString(adRate_index));

                list.add(data);
            }
            cursor.close();
            return list;
        }
        if (cursor != null) {
            cursor.close();
        }
        if (DB != null) {
            DB.close();
        }

        return null;
    }


    /**
     * 根据广告位及平台查询
     * @param adplat
     * @param adpos
     * @return
     */
    public PlatformADDto getSpecialConfig(String adplat, String adpos) {

        // Returns null before touching the database when either key is null, since a null query
        // argument cannot be bound.
        if(adplat == null || adpos == null){
            return null;
        }
        SQLiteDatabase DB = getWritableDatabase();
        Cursor cursor = DB.query(tableName, null, "adPlat = ? and adPos = ? ", new String[]{adplat,adpos}, null, null, null);

        if (cursor != null && cursor.getCount() > 0) {
            // Only the first matching row is read; insert keeps one row per pair, so normally
            // there is just one.
            cursor.moveToFirst();
            int adPlat_index = cursor.getColumnIndex("adPlat");
            int adRate_index = cursor.getColumnIndex("adRate");
            int adPos_index = cursor.getColumnIndex("adPos");
            int adId_index = cursor.getColumnIndex("adId");
            int adappid_index = cursor.getColumnIndex("adappid");


            PlatformADDto data = new PlatformADDto();
            data.setAdappid(cursor.getString(adappid_index));
            data.setAdId(cursor.getString(adId_index));
            data.setAdPlat(cursor.getString(adPlat_index));
            data.setAdPos(cursor.getString(adPos_index));
            data.setAdRate(cursor.getString(adRate_index));
            cursor.close();
            return data;

        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    /**
     * No migration steps run when the stored version is lower than dbVersion; the existing table
     * and rows are kept.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
