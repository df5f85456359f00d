package com.jh.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens cart.db at Conf.DB_CART_VERSION. onCreate writes the full current schema, and onUpgrade
 * adds only the columns introduced after oldVersion.
 */
public class MealShopCartDbHelper extends SQLiteOpenHelper {
    
    // 数据库建表语句
    private final String createCartTable = "create table " + Conf.SHOP_CART_TABLE + " (" + Conf.CART_PRI_ID + " integer primary key autoincrement," + Conf.SHOP_INFO_NAME + " text,"
                                         + Conf.SHOP_INFO_ID + " varchar(255)," + Conf.SKU_NAME + " text," + Conf.SKU_ID + " varchar(255)," + Conf.FLAVOR + " text," + Conf.NUM + " integer,"
                                         + Conf.PRICE + " char(15)," + Conf.STATUS + " integer," + Conf.STOCK + " integer," + Conf.DATATYPE + " integer," + Conf.TABLE_ID
                                         + " varchar(255)," + Conf.STORE_ID + " varchar(255)," + Conf.USER_ID + " varchar(255)," + Conf.GROUP_ID + " varchar(255)," + Conf.MIN_SHOP_NUM
                                         + " integer," + Conf.MEAL_BOX_FEE + " char(15)," + Conf.FAILURE_REASON + " varchar(255)," + Conf.PICTURE + " text," + Conf.SET_MEAL + " text,"
                                         + Conf.SET_MEAL_ALL_ID + " text," + Conf.GOOD_TYPE + " integer" + ")";
    
    public MealShopCartDbHelper(Context context) {
        super(context, Conf.DB_CART_NAME, null, Conf.DB_CART_VERSION);
    }
    
    /**
     * Allows a different name, factory or version to be passed, but it is callable only from
     * inside this class.
     */
    private MealShopCartDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
    
    /**
     * Called when the database is created for the first time. This is where the
     * creation of tables and the initial population of the tables should
     * happen.
     * 
     * @param db
     *            The database.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The create statement already has picture, set_meal, set_meal_id and good_type, so a
        // fresh database needs no upgrade steps.
        db.execSQL(createCartTable);
    }
    
    /**
     * Called when the database needs to be upgraded. Adds the columns that
     * older schema versions lack.
     * 
     * @param db
     *            The database.
     * @param oldVersion
     *            The old database version.
     * @param newVersion
     *            The new database version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The blocks are cumulative, not else-chained. A version-1 database runs both in order,
        // and a version-2 one runs only the second. Each ALTER must run once per database, since
        // SQLite rejects adding a column that already exists.
        if (oldVersion < 2) {
            db.execSQL("Alter table " + Conf.SHOP_CART_TABLE + " add column " + Conf.PICTURE + " TEXT ");
        }
        if (oldVersion < 3) {
            db.execSQL("Alter table " + Conf.SHOP_CART_TABLE + " add column " + Conf.SET_MEAL + " TEXT ");
            db.execSQL("Alter table " + Conf.SHOP_CART_TABLE + " add column " + Conf.SET_MEAL_ALL_ID + " TEXT ");
            db.execSQL("Alter table " + Conf.SHOP_CART_TABLE + " add column " + Conf.GOOD_TYPE + " integer ");
        }
    }
}
