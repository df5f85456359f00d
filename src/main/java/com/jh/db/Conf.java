/*
 * Holds the constants for the local shopping-cart SQLite store: the database file name, its schema
 * version, the name of the single cart table and the name of each column. MealShopCartDbHelper
 * joins these names into its create-table statement and its ALTER TABLE upgrade steps. Renaming a
 * column here therefore changes the schema of new installs and the columns that upgrades add.
 */
package com.jh.db;

public class Conf {
    
    /**
     * Passed to SQLiteOpenHelper, so raising it makes onUpgrade run on existing installs. From
     * oldVersion 1 the upgrade adds picture, then set_meal, set_meal_id and good_type; from
     * oldVersion 2 it adds only the last three. A new column must go into both the create
     * statement and a new oldVersion branch.
     */
    public static final int    DB_CART_VERSION        = 3;
    public static final String DB_CART_NAME           = "cart.db";                                                                             // 数据库名
    public static final String SHOP_CART_TABLE        = "shop_cart";                                                                           // 表名
    /**
     * Created as integer primary key autoincrement, so SQLite assigns increasing row ids and does
     * not reuse the ids of deleted rows.
     */
    public static final String CART_PRI_ID            = "cart_id";                                                                             // 表唯一主键
    public static final String STATUS                 = "status";                                                                              // 商品状态
    public static final String SKU_ID                 = "skuId";                                                                               // 商品ID
    public static final String SKU_NAME               = "skuName";                                                                             // 商品名称
    public static final String FLAVOR                 = "flavor";                                                                              // 口味
    public static final String NUM                    = "num";                                                                                 // 商品的数量
    /**
     * Declared as char(15), a text column, so prices are stored as strings rather than numbers;
     * the meal box fee is declared the same way.
     */
    public static final String PRICE                  = "price";                                                                               // 商品的价格
    public static final String STOCK                  = "stock";                                                                               // 库存
    public static final String DATATYPE               = "datatype";                                                                            // 数据类型
    public static final String TABLE_ID               = "tableid";                                                                             // 桌台id
    public static final String STORE_ID               = "storeid";                                                                             // 店铺id
    public static final String USER_ID                = "userid";                                                                              // 用户id
    public static final String SHOP_INFO_ID           = "shopInfoId";                                                                          // 门店ID
    public static final String SHOP_INFO_NAME         = "shopInfoName";                                                                        // 门店名称
    public static final String GROUP_ID               = "group_id";                                                                            // 团单标识
    public static final String MIN_SHOP_NUM           = "min_shop_num";                                                                        // 最小起点量
    public static final String MEAL_BOX_FEE           = "meal_box_fee";                                                                        // 餐盒费
    public static final String FAILURE_REASON         = "failure_reason";                                                                      // 失败原因
    public static final String PICTURE                = "picture";                                                                             // 图片
    public static final String SET_MEAL               = "set_meal";                                                                            // 是否是套餐
    /**
     * The column string is set_meal_id, not the constant's name, and the column is declared as
     * text.
     */
    public static final String SET_MEAL_ALL_ID        = "set_meal_id";                                                                         // 套餐的父skuId
    /**
     * Declared as an integer column; it is added by the oldVersion < 3 upgrade step together with
     * set_meal and set_meal_id.
     */
    public static final String GOOD_TYPE              = "good_type";                                                                           // 0--堂食 1--团单
}
