/*
 * Stores a restaurant ordering cart in the SQLite table shop_cart and reads it back as
 * MealShopCartBean objects. Every query, update and delete takes its where clause from one of two
 * builders. Each builder pins rows to the current store id and login user id, then adds optional
 * filters for item, SKU, flavor, table, picture or set-meal id and the datatype flag. Inserts
 * stamp the same store and user ids, so rows written under one login do not match clauses built
 * under another. selectCartAllCartData rebuilds three shared collections that the getters hand
 * out, so it must run before those are read. upDateCartData applies a server check result to
 * stored rows inside one transaction, switching rows between datatype 0 and 1 and recording a
 * failure reason.
 */
package com.jh.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.jh.common.login.ILoginService;
import com.jh.qgp.utils.Utils;
import com.jh.util.GsonUtil;
import com.jh.waiterorder.bean.MealShopCartBean;
import com.jh.waiterorder.bean.response.CanSureOrderBean;
import com.jh.waiterorder.bean.response.CombosBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Used as a single shared instance; all cart state below lives in that one object for the life of
 * the process.
 */
public class CartDbManger {
    /**
     * Each public method asks this helper for a readable or writable database and keeps it in
     * mSqLiteDb before touching the table.
     */
    private MealShopCartDbHelper mealShopDbHelper;
    private SQLiteDatabase mSqLiteDb;
    /**
     * One builder is shared by both clause builders; every call empties it first, and toString
     * hands callers a separate string, so a clause they already hold is not changed by the next
     * build.
     */
    private StringBuilder sb;
    /**
     * Refreshed from Utils and the login service before each insert and clause build, so the
     * stamped and filtered ids follow the current store and user.
     */
    private String store_id;
    private String user_id;
    /**
     * Rows that fail the validity test in selectCartAllCartData; the list is cleared at the start
     * of each run and the getter returns this same object, so a caller's reference changes
     * contents on the next select.
     */
    private List<MealShopCartBean> mInvalidList = new ArrayList<>();
    /**
     * Rows that pass the validity test in selectCartAllCartData, kept in the query's cart_id
     * descending order.
     */
    private List<MealShopCartBean> mEffectiveList = new ArrayList<>();
    /**
     * Maps a group_id (as stored, possibly null) to the summed stored num of that group's valid
     * rows, rebuilt on each selectCartAllCartData call.
     */
    private ArrayMap<String, Integer> mGroupNum = new ArrayMap<>();

    private static CartDbManger cartDbManger;

    /**
     * Created lazily on the first call; the context from that first call goes to the helper, and
     * contexts passed later are ignored.
     */
    public static CartDbManger getInstance(Context mContext) {
        if (cartDbManger == null) {
            cartDbManger = new CartDbManger(mContext);
        }

        return cartDbManger;
    }

    /**
     * Only builds the open helper; no database is opened until a method calls getReadableDatabase
     * or getWritableDatabase.
     */
    private CartDbManger(Context mContext) {
        // The user id is read here and read again before each insert and clause.
        user_id = ILoginService.getIntance().getLoginUserId();
        mealShopDbHelper = new MealShopCartDbHelper(mContext);
    }

    /**
     * Inserts one cart row. Empty strings and negative ints are left out of the values, so those
     * columns keep whatever default the table defines. Num is written only when above zero, an
     * empty price becomes "0", and datatype is always written. Returns the new row id, or -1 when
     * the insert fails.
     */
    public long addCartData(String shopInfo, String shopInfoId, String sku, String skuId, String flavor, int num, String price, int status, int stock, int dataType,
                            String tableid, String primaryGroupId, int min_shop_num, String meal_box_fee, String picture, String set_meal,String set_meal_id,int good_type) {
        // The ids are read here rather than relied on from earlier calls, so the row carries the
        // same store and user that later clauses filter on.
        this.store_id = Utils.getShopId();
        this.user_id = ILoginService.getIntance().getLoginUserId();
        mSqLiteDb = mealShopDbHelper.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        if (!TextUtils.isEmpty(shopInfo)) {
            contentValues.put("shopInfoName", shopInfo);
        }

        if (!TextUtils.isEmpty(shopInfoId)) {
            contentValues.put("shopInfoId", shopInfoId);
        }

        if (!TextUtils.isEmpty(sku)) {
            contentValues.put("skuName", sku);
        }

        if (!TextUtils.isEmpty(skuId)) {
            contentValues.put("skuId", skuId);
        }

        if (!TextUtils.isEmpty(flavor)) {
            contentValues.put("flavor", flavor);
        }

        // Strictly positive here, so a num of 0 is left out; addAllCartData writes 0.
        if (num > 0)
            contentValues.put("num", num);

        // A missing price is stored as the text "0", so later reads of this column never see an
        // empty value from this path.
        if (!TextUtils.isEmpty(price))
            contentValues.put("price", price);
        else
            contentValues.put("price", "0");

        if (status >= 0)
            contentValues.put("status", status);

        if (stock >= 0)
            contentValues.put("stock", stock);

        // Written for every value, including ones other than 0 and 1, which the clause builders do
        // not filter on.
        contentValues.put("datatype", dataType);

        if (!TextUtils.isEmpty(tableid)) {
            contentValues.put("tableid", tableid);
        }

        if (!TextUtils.isEmpty(store_id)) {
            contentValues.put("storeid", store_id);
        }
        if (!TextUtils.isEmpty(user_id)) {
            contentValues.put("userid", user_id);
        }

        if (!TextUtils.isEmpty(primaryGroupId)) {
            contentValues.put("group_id", primaryGroupId);
        }

        if (min_shop_num >= 0)
            contentValues.put("min_shop_num", min_shop_num);

        if (!TextUtils.isEmpty(picture)) {
            contentValues.put("picture", picture);
        }
        if (!TextUtils.isEmpty(set_meal)) {
            contentValues.put("set_meal", set_meal);
        }
        if (!TextUtils.isEmpty(set_meal_id)) {
            contentValues.put("set_meal_id",set_meal_id);
        }
        if (good_type >= 0) {
            contentValues.put("good_type", good_type);
        }
        if (!TextUtils.isEmpty(meal_box_fee)) {
            contentValues.put("meal_box_fee", meal_box_fee);
        }

        // SQLiteDatabase.insert reports a failure by returning -1 rather than throwing.
        return mSqLiteDb.insert("shop_cart", null, contentValues);
    }

    /**
     * @param mealShopCartBeans
     * @param tableId
     * @Description 门店下批量插入门店信息
     */
    public void addAllCartData(List<MealShopCartBean> mealShopCartBeans, String tableId) {
        // Bulk-inserts beans for one table: the store and user ids are read once for the whole
        // batch, and tableId replaces any table on the beans. Inserts run inside one transaction
        // and commit together once setTransactionSuccessful and endTransaction have run.
        store_id = Utils.getShopId();
        user_id = ILoginService.getIntance().getLoginUserId();
        mSqLiteDb = mealShopDbHelper.getWritableDatabase();
        mSqLiteDb.beginTransaction();
        for (MealShopCartBean mealShopCartBean : mealShopCartBeans) {
            ContentValues values = new ContentValues();
            if (!TextUtils.isEmpty(mealShopCartBean.getShopInfo())) {
                values.put("shopInfoName", mealShopCartBean.getShopInfo());
            }
            if (!TextUtils.isEmpty(mealShopCartBean.getShopInfoId())) {
                values.put("shopInfoId", mealShopCartBean.getShopInfoId());
            }
            if (!TextUtils.isEmpty(mealShopCartBean.getSku())) {
                values.put("skuName", mealShopCartBean.getSku());
            }
            if (!TextUtils.isEmpty(mealShopCartBean.getSkuId())) {
                values.put("skuId", mealShopCartBean.getSkuId());
            }
            if (!TextUtils.isEmpty(mealShopCartBean.getFlavor())) {
                values.put("flavor", mealShopCartBean.getFlavor());
            }
            // Uses >= 0, so a bean with num 0 is stored with num 0, unlike the single-row insert.
            if (mealShopCartBean.getNum() >= 0)
                values.put("num", mealShopCartBean.getNum());
            if (!TextUtils.isEmpty(mealShopCartBean.getPrice())) {
                values.put("price", mealShopCartBean.getPrice());
            } else {
                values.put("price", "0");
            }
            // Same test as status >= 0: negative statuses are left out.
            if (!(mealShopCartBean.getStatus() < 0))
                values.put("status", mealShopCartBean.getStatus());
            if (mealShopCartBean.getStock() >= 0)
                values.put("stock", mealShopCartBean.getStock());
            values.put("datatype", mealShopCartBean.getDataType());
            if (!TextUtils.isEmpty(tableId)) {
                values.put("tableid", tableId);
            }
            if (!TextUtils.isEmpty(store_id)) {
                values.put("storeid", store_id);
            }
            if (!TextUtils.isEmpty(user_id)) {
                values.put("userid", user_id);
            }
            if (!TextUtils.isEmpty(mealShopCartBean.getPrimaryGroupId())) {
                values.put("group_id", mealShopCartBean.getPrimaryGroupId());
            }
            if (mealShopCartBean.getMin_shop_num() >= 0) {
                values.put("min_shop_num", mealShopCartBean.getMin_shop_num());
            }
            if (!TextUtils.isEmpty(mealShopCartBean.getPicture())) {
                values.put("picture", mealShopCartBean.getPicture());
            }
            // The combo list is stored as JSON text; a null or empty list is stored as "[]", which
            // the select methods parse back into an empty list.
            String setMealCellStr = "[]";
            if (mealShopCartBean.getComList() != null && mealShopCartBean.getComList().size() > 0) {
                setMealCellStr = GsonUtil.toJson(mealShopCartBean.getComList(), false);
            }
            if (!TextUtils.isEmpty(setMealCellStr)) {
                values.put("set_meal", setMealCellStr);
            }
            if (!TextUtils.isEmpty(mealShopCartBean.getSet_meal_id())) {
                values.put("set_meal_id",mealShopCartBean.getSet_meal_id());
            }
            if (mealShopCartBean.getGood_type()>=0) {
                values.put("good_type",mealShopCartBean.getGood_type());
            }

            // Concatenating with "" never gives an empty string, so meal_box_fee is written for
            // every bean; for example a fee of 2.5 is stored as "2.5".
            if (!TextUtils.isEmpty(mealShopCartBean.getMeal_box_fee() + "")) {
                values.put("meal_box_fee", mealShopCartBean.getMeal_box_fee() + "");
            }
            // Each insert's return value is ignored, so a row that fails to insert does not stop
            // the rest of the batch.
            mSqLiteDb.insert("shop_cart", null, values);
        }
        // Marks the batch for commit; endTransaction then applies all inserted rows at once.
        mSqLiteDb.setTransactionSuccessful();
        mSqLiteDb.endTransaction();
    }

    /**
     * Deletes rows matching the clause and returns how many were removed. Empty arguments drop
     * their filter, so the match can be broad: ("12", null, null, "T1", -1) removes every row of
     * item 12 at table T1 for both datatypes.
     */
    public long delCartData(String shopInfoId, String skuId, String flavorId, String tableid, int dataType) {
        mSqLiteDb = mealShopDbHelper.getWritableDatabase();
        String sql = combineSqlCartStr(shopInfoId, skuId, flavorId, tableid, dataType, null);
        return mSqLiteDb.delete("shop_cart", sql, null);
    }

    /**
     * Same as delCartData, but the clause comes from combineSqlCartStr1 and can also require a
     * set_meal_id.
     */
    public long delCartSetMealData(String shopInfoId, String skuId, String flavorId, String tableid, int dataType,String set_meal_id) {
        mSqLiteDb = mealShopDbHelper.getWritableDatabase();
        String sql = combineSqlCartStr1(shopInfoId, skuId, flavorId, tableid, dataType, set_meal_id);
        return mSqLiteDb.delete("shop_cart", sql, null);
    }


    /**
     * @param tableid
     * @param dataType
     * @Description 删除桌台下指定类型的数据
     */
    public long delDataTypeCartData(String tableid, int dataType) {
        // Filters only by table and datatype; an empty tableid together with a datatype other than
        // 0 or 1 removes every row of the current store and user.
        mSqLiteDb = mealShopDbHelper.getWritableDatabase();
        String sql = combineSqlCartStr(null, null, null, tableid, dataType, null);
        return mSqLiteDb.delete("shop_cart", sql, null);
    }

    /**
     * Updates the matched rows and returns the count. Negative num, status and stock are skipped,
     * flavor is always written, and picture both sets a value and filters the clause, so only rows
     * already holding that picture match. An empty flavorId drops the flavor filter, so every
     * flavor row of the item is matched.
     */
    public long upCartItemNumData(String shopInfoId, String skuId, String flavorId, String tableid, int num, int status,
                                  int stock, String primaryGroupId, int type, String picture) {
        mSqLiteDb = mealShopDbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        if (num >= 0)
            contentValues.put("num", num);
        if (status >= 0)
            contentValues.put("status", status);
        if (stock >= 0)
            contentValues.put("stock", stock);
        if (!TextUtils.isEmpty(primaryGroupId)) {
            contentValues.put("group_id", primaryGroupId);
        }
        if (!TextUtils.isEmpty(picture)) {
            contentValues.put("picture", picture);
        }
        // With a non-empty flavorId the clause already requires that flavor, so this write keeps
        // it the same; with null, every matched row gets a NULL flavor.
        contentValues.put("flavor", flavorId);

        String cause = combineSqlCartStr(shopInfoId, skuId, flavorId, tableid, type, picture);
        return mSqLiteDb.update("shop_cart", contentValues, cause, null);
    }

    /**
     * Same field rules as upCartItemNumData without picture; the clause comes from
     * combineSqlCartStr1, so a non-empty set_meal_id narrows the match to that set meal.
     */
    public long upCartItemSetMealData(String shopInfoId, String skuId, String flavorId, String tableid, int num, int status,
                                  int stock, String primaryGroupId, int type,String set_meal_id) {
        mSqLiteDb = mealShopDbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        if (num >= 0)
            contentValues.put("num", num);
        if (status >= 0)
            contentValues.put("status", status);
        if (stock >= 0)
            contentValues.put("stock", stock);
        if (!TextUtils.isEmpty(primaryGroupId)) {
            contentValues.put("group_id", primaryGroupId);
        }
        contentValues.put("flavor", flavorId);

        String cause = combineSqlCartStr1(shopInfoId, skuId, flavorId, tableid, type, set_meal_id);
        return mSqLiteDb.update("shop_cart", contentValues, cause, null);
    }

    /**
     * Same as upCartItemNumData plus the price; an empty price writes "0" over the stored price
     * instead of leaving it.
     */
    public long upCartItemNumAndPriceData(String shopInfoId, String skuId, String flavorId, String tableid, int num, int status,
                                          int stock, String primaryGroupId, int type, String picture, String price) {
        mSqLiteDb = mealShopDbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        if (num >= 0)
            contentValues.put("num", num);
        if (status >= 0)
            contentValues.put("status", status);
        if (stock >= 0)
            contentValues.put("stock", stock);
        if (!TextUtils.isEmpty(primaryGroupId)) {
            contentValues.put("group_id", primaryGroupId);
        }
        if (!TextUtils.isEmpty(picture)) {
            contentValues.put("picture", picture);
        }
        if (!TextUtils.isEmpty(price))
            contentValues.put("price", price);
        else
            contentValues.put("price", "0");
        contentValues.put("flavor", flavorId);

        String cause = combineSqlCartStr(shopInfoId, skuId, flavorId, tableid, type, picture);
        return mSqLiteDb.update("shop_cart", contentValues, cause, null);
    }

    /**
     * @param shopInfoId
     * @param skuId
     * @param flavorId
     * @param tableid
     * @param type
     * @param picture
     * @Description 更新当前菜品的属性
     */

    public long upCartItemFlavorData(String shopInfoId, String skuId, String flavorId, String tableid, int type, String picture) {
        // Writes only picture and flavor. It uses the same picture and flavor filters as
        // upCartItemNumData, so a null flavorId clears the flavor of every matched row of the
        // item.
        mSqLiteDb = mealShopDbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        if (!TextUtils.isEmpty(picture)) {
            contentValues.put("picture", picture);
        }
        contentValues.put("flavor", flavorId);

        String cause = combineSqlCartStr(shopInfoId, skuId, flavorId, tableid, type, picture);
        return mSqLiteDb.update("shop_cart", contentValues, cause, null);
    }

    /**
     * @param shopInfoId
     * @param skuId
     * @param flavorId
     * @param tableid
     * @param num
     * @param status
     * @param stock
     * @param primaryGroupId
     * @param type
     * @param mtype
     * @param setMealId
     * @Description 更新当前的菜品的信息状态
     */

    public long upCartItemNumData(String shopInfoId, String skuId, String flavorId, String tableid, int num, int status,
                                  int stock, int primaryGroupId, String type, int mtype, String setMealId) {
        // The int passed as primaryGroupId is written into the datatype column and the string
        // passed as type into failure_reason, while mtype filters rows by their current datatype.
        // For example primaryGroupId 1 with mtype 0 moves the matched datatype-0 rows to datatype
        // 1.
        mSqLiteDb = mealShopDbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        if (num >= 0)
            contentValues.put("num", num);
        if (status >= 0)
            contentValues.put("status", status);
        if (stock >= 0)
            contentValues.put("stock", stock);
        if (!TextUtils.isEmpty(type)) {
            contentValues.put("failure_reason", type);
        }
        contentValues.put("datatype", primaryGroupId);
        String cause = combineSqlCartStr1(shopInfoId, skuId, flavorId, tableid, mtype, setMealId);
        return mSqLiteDb.update("shop_cart", contentValues, cause, null);
    }

    /**
     * @param shopInfoId
     * @param skuId
     * @param flavorId
     * @param tableid
     * @param status
     * @param stock
     * @param min_shop_num
     * @param primaryGroupId
     * @param price
     * @param meal_box_fee
     * @param failureReason
     * @param mtype
     * @param setMealId
     * @Description 更新菜品信息
     */
    public long upCartItemSyncData(String shopInfoId, String skuId, String flavorId, String tableid, int status, int stock,
                                   int min_shop_num, int primaryGroupId, String price, String meal_box_fee, String failureReason,
                                   int mtype, String setMealId) {
        // Refreshes stored fields from fresher item data without touching num. Price, box fee and
        // failure reason are written only when non-empty, so empty ones keep the stored values.
        // The datatype column is always overwritten with primaryGroupId.
        mSqLiteDb = mealShopDbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        if (status >= 0)
            contentValues.put("status", status);
        if (stock >= 0)
            contentValues.put("stock", stock);
        contentValues.put("datatype", primaryGroupId);
        if (min_shop_num >= 0)
            contentValues.put("min_shop_num", min_shop_num);
        if (!TextUtils.isEmpty(price)) {
            contentValues.put("price", price);
        }

        if (!TextUtils.isEmpty(meal_box_fee)) {
            contentValues.put("meal_box_fee", meal_box_fee);
        }
        if (!TextUtils.isEmpty(failureReason)) {
            contentValues.put("failure_reason", failureReason);
        }

        String cause = combineSqlCartStr1(shopInfoId, skuId, flavorId, tableid, mtype, setMealId);
        return mSqLiteDb.update("shop_cart", contentValues, cause, null);
    }

    /**
     * Like the overload above but with no failure reason, and num is written unconditionally,
     * including zero or negative values.
     */
    public long upCartItemSyncData(String shopInfoId, String skuId, String flavorId, String tableid, int status, int stock,
                                   int min_shop_num, int num, int primaryGroupId, String price, String meal_box_fee, int mtype, String setMealId) {
        mSqLiteDb = mealShopDbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        if (status >= 0)
            contentValues.put("status", status);
        if (stock >= 0)
            contentValues.put("stock", stock);
        contentValues.put("datatype", primaryGroupId);
        if (min_shop_num >= 0)
            contentValues.put("min_shop_num", min_shop_num);
        if (!TextUtils.isEmpty(price)) {
            contentValues.put("price", price);
        }

        if (!TextUtils.isEmpty(meal_box_fee)) {
            contentValues.put("meal_box_fee", meal_box_fee);
        }
        contentValues.put("num", num);
        String cause = combineSqlCartStr1(shopInfoId, skuId, flavorId, tableid, mtype, setMealId);
        return mSqLiteDb.update("shop_cart", contentValues, cause, null);
    }

    /**
     * @param shopInfoId
     * @param skuId
     * @param flavorId
     * @param tableid
     * @param primaryGroupId
     * @param type
     * @Description 更新状态
     */

    public long upCartItemTypeData(String shopInfoId, String skuId, String flavorId, String tableid, int primaryGroupId, int type) {
        // Changes only the datatype column: type picks rows by their current datatype and
        // primaryGroupId is the new value, so (type 1, primaryGroupId 0) moves matching datatype-1
        // rows to 0.
        mSqLiteDb = mealShopDbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("datatype", primaryGroupId);

        String cause = combineSqlCartStr(shopInfoId, skuId, flavorId, tableid, type, null);
        return mSqLiteDb.update("shop_cart", contentValues, cause, null);
    }


    /**
     * Rebuilds the three shared collections for a table. It clears them, reads every matching row,
     * and turns each into a bean. Datatype-0 rows with status 1, positive stock and a minimum not
     * above stock go to the valid list and the group count; all others go to the invalid list.
     */
    public void selectCartAllCartData(String tableid, int dataType) {
        mEffectiveList.clear();
        mInvalidList.clear();
        mGroupNum.clear();
        String str = combineSqlCartStr(null, null, null, tableid, dataType, null);
        mSqLiteDb = mealShopDbHelper.getReadableDatabase();
        // All columns are read, ordered by cart_id descending, and both lists keep that order.
        Cursor sqPhoneCursor = mSqLiteDb.query("shop_cart", null, str,
                null, null, null, "cart_id desc");
        try {
        if (sqPhoneCursor.getCount() > 0) {
            sqPhoneCursor.moveToFirst();
            for (int i = 0; i < sqPhoneCursor.getCount(); i++) {
                String shopInfo = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("shopInfoName"));
                String shopInfoId = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("shopInfoId"));
                String sku = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("skuName"));
                String price = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("price"));
                String skuId = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("skuId"));
                String flavor = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("flavor"));
                int num = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("num"));
                int stock = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("stock"));
                int status = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("status"));
                int datatype = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("datatype"));
                String group_id = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("group_id"));
                int minNum = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("min_shop_num"));
                String boxFee = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("meal_box_fee"));
                String failureReason = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("failure_reason"));
                String picture = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("picture"));
                String setmMealCell = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("set_meal"));
                // An empty or NULL set_meal column is replaced by "[]" so parseList always
                // receives JSON array text.
                if (TextUtils.isEmpty(setmMealCell)) {
                    setmMealCell = "[]";
                }
                int good_type = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("good_type"));
                String set_meal_id = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("set_meal_id"));
                MealShopCartBean shopcartBean = new MealShopCartBean();
                shopcartBean.setGood_type(good_type);
                shopcartBean.setSet_meal_id(set_meal_id);
                shopcartBean.setShopInfo(shopInfo);
                shopcartBean.setShopInfoId(shopInfoId);
                shopcartBean.setSku(sku);
                shopcartBean.setSkuId(skuId);
                shopcartBean.setFlavor(flavor);
                shopcartBean.setFailure_reason(failureReason);
                // The bean's num is raised to the minimum order quantity: stored num 1 with
                // min_shop_num 3 gives a bean num of 3.
                if (minNum > num) {
                    shopcartBean.setNum(minNum);
                } else {
                    shopcartBean.setNum(num);
                }

                shopcartBean.setPrice(price);
                shopcartBean.setStatus(status);
                shopcartBean.setStock(stock);
                shopcartBean.setDataType(datatype);
                shopcartBean.setPrimaryGroupId(group_id);
                shopcartBean.setMin_shop_num(minNum);
                // The box fee is stored as text and parsed to a double for the bean.
                shopcartBean.setMeal_box_fee(Double.parseDouble(boxFee));
                shopcartBean.setPicture(picture);
                shopcartBean.setComList(GsonUtil.parseList(setmMealCell,CombosBean.class));
                // Stock 5 with min_shop_num 6 fails the inner test and goes to the invalid list
                // even though status is 1 and stock is positive.
                if (datatype == 0) {
                    if (stock <= 0 || status != 1) {
                        //数据异常
                        mInvalidList.add(shopcartBean);
                    } else {
                        if (minNum > stock) {
                            //数据异常 起卖数量大于库存
                            mInvalidList.add(shopcartBean);
                        } else {
                            //添加进有效列表
                            mEffectiveList.add(shopcartBean);
                            //按分组累计有效菜品数量
                            if (mGroupNum.containsKey(group_id)) {
                                // The group total adds the stored num, not the raised one: rows of
                                // one group with nums 2 and 3 give 5, and a row with num 1 and
                                // minimum 2 adds 1.
                                int countPrice = mGroupNum.get(group_id);
                                countPrice = countPrice + num;
                                mGroupNum.put(group_id, countPrice);
                            } else {
                                mGroupNum.put(group_id, num);
                            }
                        }
                    }
                } else {
                    //数据异常
                    mInvalidList.add(shopcartBean);
                }

                // The loop runs getCount times and advances one row each pass, so every matched
                // row is visited once.
                sqPhoneCursor.moveToNext();
            }
        }
        } finally {
            // Closed in finally so the cursor is released even if a parse in the loop throws.
            sqPhoneCursor.close();
        }

    }

    /**
     * 查询套餐内的菜品
     * @param tableid
     * @param dataType
     * @param shopId
     * @param setMealId
     * @return
     */
    public ArrayList<MealShopCartBean> selectCartSetMealCartData(String tableid, int dataType, String shopId, String setMealId) {
        // Returns a new list holding only the valid rows (same test as selectCartAllCartData) for
        // one item and set meal at a table, and leaves the shared collections untouched.
        ArrayList<MealShopCartBean> list = new ArrayList<>();
        // shopId fills the shopInfoId filter; SKU and flavor are not filtered, so every SKU and
        // flavor of the item under that set-meal id is read.
        String str = combineSqlCartStr1(shopId, null, null, tableid, dataType, setMealId);
        mSqLiteDb = mealShopDbHelper.getReadableDatabase();
        Cursor sqPhoneCursor = mSqLiteDb.query("shop_cart", null, str,
                null, null, null, "cart_id desc");
        try {
        if (sqPhoneCursor.getCount() > 0) {
            sqPhoneCursor.moveToFirst();
            for (int i = 0; i < sqPhoneCursor.getCount(); i++) {
                String shopInfo = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("shopInfoName"));
                String shopInfoId = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("shopInfoId"));
                String sku = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("skuName"));
                String price = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("price"));
                String skuId = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("skuId"));
                String flavor = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("flavor"));
                int num = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("num"));
                int stock = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("stock"));
                int status = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("status"));
                int datatype = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("datatype"));
                String group_id = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("group_id"));
                int minNum = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("min_shop_num"));
                String boxFee = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("meal_box_fee"));
                String failureReason = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("failure_reason"));
                String picture = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("picture"));
                String setmMealCell = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("set_meal"));
                if (TextUtils.isEmpty(setmMealCell)) {
                    setmMealCell = "[]";
                }
                int good_type = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("good_type"));
                String set_meal_id = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("set_meal_id"));
                MealShopCartBean shopcartBean = new MealShopCartBean();
                shopcartBean.setGood_type(good_type);
                shopcartBean.setSet_meal_id(set_meal_id);
                shopcartBean.setShopInfo(shopInfo);
                shopcartBean.setShopInfoId(shopInfoId);
                shopcartBean.setSku(sku);
                shopcartBean.setSkuId(skuId);
                shopcartBean.setFlavor(flavor);
                shopcartBean.setFailure_reason(failureReason);
                if (minNum > num) {
                    shopcartBean.setNum(minNum);
                } else {
                    shopcartBean.setNum(num);
                }

                shopcartBean.setPrice(price);
                shopcartBean.setStatus(status);
                shopcartBean.setStock(stock);
                shopcartBean.setDataType(datatype);
                shopcartBean.setPrimaryGroupId(group_id);
                shopcartBean.setMin_shop_num(minNum);
                shopcartBean.setMeal_box_fee(Double.parseDouble(boxFee));
                shopcartBean.setPicture(picture);
                shopcartBean.setComList(GsonUtil.parseList(setmMealCell,CombosBean.class));
                // Rows failing the validity test are simply dropped rather than collected.
                if (datatype == 0) {
                    if (stock <= 0 || status != 1) {
                        //数据异常
                    } else {
                        if (minNum > stock) {
                            //数据异常 起卖数量大于库存
                        } else {
                            //添加进有效列表
                            list.add(shopcartBean);
                        }
                    }
                } else {
                    //数据异常
                }

                sqPhoneCursor.moveToNext();
            }
        }
        } finally {
            sqPhoneCursor.close();
        }

        return list;
    }


    /**
     * True when at least one row matches the clause, whatever its status or stock, unlike the
     * getters below, which count only rows with status 1 and positive stock.
     */
    public boolean isCartHaveItemData(String shopInfoId, String skuId, String flavorId, String tableid, int dataType) {
        String str = combineSqlCartStr(shopInfoId, skuId, flavorId, tableid, dataType, null);
        mSqLiteDb = mealShopDbHelper.getReadableDatabase();
        Cursor sqPhoneCursor = mSqLiteDb.query("shop_cart", null, str,
                null, null, null, null);
        boolean isHave = false;
        if (sqPhoneCursor.getCount() > 0) {
            isHave = true;
        }
        sqPhoneCursor.close();
        return isHave;
    }

    /**
     * Sums num over matching rows whose status is 1 and stock is above zero: rows with num 2
     * (status 1, stock 4) and num 3 (status 0) give 2. Returns 0 when nothing qualifies.
     */
    public int getCartItemDataNum(String shopInfoId, String skuId, String flavorId, String tableid, int dataType) {
        int countNum = 0;
        int stock = 0;
        int status = -1;
        String str = combineSqlCartStr(shopInfoId, skuId, flavorId, tableid, dataType, null);
        mSqLiteDb = mealShopDbHelper.getReadableDatabase();
        Cursor sqPhoneCursor = mSqLiteDb.query("shop_cart", null, str,
                null, null, null, null);
        if (sqPhoneCursor.getCount() > 0) {
            sqPhoneCursor.moveToFirst();
            for (int i = 0; i < sqPhoneCursor.getCount(); i++) {
                status = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("status"));
                stock = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("stock"));
                if (status == 1 && stock > 0) {
                    int num = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("num"));
                    countNum += num;
                }
                sqPhoneCursor.moveToNext();
            }
        }
        sqPhoneCursor.close();

        return countNum;
    }

    /**
     * Matches without a flavor filter and returns the flavor of the first qualifying row (status
     * 1, stock above zero) whose flavor is non-empty. If qualifying rows have only empty flavors,
     * the last one's value is returned, and null when no row qualifies.
     */
    public String getCartItemFlavor(String shopInfoId, String skuId, String tableid, int dataType) {

        int stock = 0;
        String flavorId = null;
        int status = -1;
        String str = combineSqlCartStr(shopInfoId, skuId, null, tableid, dataType, null);
        mSqLiteDb = mealShopDbHelper.getReadableDatabase();
        Cursor sqPhoneCursor = mSqLiteDb.query("shop_cart", null, str,
                null, null, null, null);
        if (sqPhoneCursor.getCount() > 0) {
            sqPhoneCursor.moveToFirst();
            for (int i = 0; i < sqPhoneCursor.getCount(); i++) {
                status = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("status"));
                stock = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("stock"));
                if (status == 1 && stock > 0) {
                    String goodName = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("flavor"));
                    flavorId = goodName;
                    if (!TextUtils.isEmpty(goodName)) {
                        break;
                    }
                }
                sqPhoneCursor.moveToNext();
            }
        }
        sqPhoneCursor.close();

        return flavorId;
    }

    /**
     * Returns shopInfoName of the last qualifying row in cursor order, or null when none has
     * status 1 and positive stock.
     */
    public String getCartItemDataName(String shopInfoId, String skuId, String flavorId, String tableid, int dataType) {
        String actPrice = null;
        int stock = 0;
        int status = -1;
        String str = combineSqlCartStr(shopInfoId, skuId, flavorId, tableid, dataType, null);
        mSqLiteDb = mealShopDbHelper.getReadableDatabase();
        Cursor sqPhoneCursor = mSqLiteDb.query("shop_cart", null, str,
                null, null, null, null);
        if (sqPhoneCursor.getCount() > 0) {
            sqPhoneCursor.moveToFirst();
            for (int i = 0; i < sqPhoneCursor.getCount(); i++) {
                status = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("status"));
                stock = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("stock"));
                if (status == 1 && stock > 0) {
                    actPrice = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("shopInfoName"));
                }
                sqPhoneCursor.moveToNext();
            }
        }
        sqPhoneCursor.close();
        return actPrice;
    }

    /**
     * Returns the price text of the last qualifying row; "-1" when none qualifies, which differs
     * from the "0" stored for a missing price.
     */
    public String getCartItemDataPrice(String shopInfoId, String skuId, String flavorId, String tableid, int dataType) {
        String actPrice = "-1";
        int stock = 0;
        int status = -1;
        String str = combineSqlCartStr(shopInfoId, skuId, flavorId, tableid, dataType, null);
        mSqLiteDb = mealShopDbHelper.getReadableDatabase();
        Cursor sqPhoneCursor = mSqLiteDb.query("shop_cart", null, str,
                null, null, null, null);
        if (sqPhoneCursor.getCount() > 0) {
            sqPhoneCursor.moveToFirst();
            for (int i = 0; i < sqPhoneCursor.getCount(); i++) {
                status = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("status"));
                stock = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("stock"));
                if (status == 1 && stock > 0) {
                    actPrice = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("price"));
                }
                sqPhoneCursor.moveToNext();
            }
        }
        sqPhoneCursor.close();
        return actPrice;
    }

    /**
     * Returns the set_meal text of the last qualifying row, or "[]" when none qualifies; a
     * qualifying row with a NULL set_meal column gives null, since Cursor.getString returns null
     * there.
     */
    public String getCartItemDataSetMeal(String shopInfoId, String skuId, String flavorId, String tableid, int dataType) {
        String actSetMeal = "[]";
        int stock = 0;
        int status = -1;
        String str = combineSqlCartStr(shopInfoId, skuId, flavorId, tableid, dataType, null);
        mSqLiteDb = mealShopDbHelper.getReadableDatabase();
        Cursor sqPhoneCursor = mSqLiteDb.query("shop_cart", null, str,
                null, null, null, null);
        if (sqPhoneCursor.getCount() > 0) {
            sqPhoneCursor.moveToFirst();
            for (int i = 0; i < sqPhoneCursor.getCount(); i++) {
                status = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("status"));
                stock = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("stock"));
                if (status == 1 && stock > 0) {
                    actSetMeal = sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("set_meal"));
                }
                sqPhoneCursor.moveToNext();
            }
        }
        sqPhoneCursor.close();
        return actSetMeal;
    }


    /**
     * Reads the same set_meal column as getCartItemDataSetMeal, but the default when no row
     * qualifies is "" instead of "[]".
     */
    public String getCartItemDataSetMealGoodsId(String shopInfoId, String skuId, String flavorId, String tableid, int dataType) {
        String actSetMealGoodsId = "";
        int stock = 0;
        int status = -1;
        String str = combineSqlCartStr(shopInfoId, skuId, flavorId, tableid, dataType, null);
        mSqLiteDb = mealShopDbHelper.getReadableDatabase();
        Cursor sqPhoneCursor = mSqLiteDb.query("shop_cart", null, str,
                null, null, null, null);
        if (sqPhoneCursor.getCount() > 0) {
            sqPhoneCursor.moveToFirst();
            for (int i = 0; i < sqPhoneCursor.getCount(); i++) {
                status = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("status"));
                stock = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("stock"));
                if (status == 1 && stock > 0) {
                   actSetMealGoodsId=sqPhoneCursor.getString(sqPhoneCursor.getColumnIndex("set_meal"));
                }
                sqPhoneCursor.moveToNext();
            }
        }
        sqPhoneCursor.close();
        return actSetMealGoodsId;
    }

    /**
     * 获取套餐内单个菜品的数量
     * @param shopInfoId
     * @param skuId
     * @param flavorId
     * @param tableid
     * @param dataType
     * @param set_meal_id
     * @return
     */
    public int getCartItemDataSetMealNumByGoodsId(String shopInfoId, String skuId, String flavorId, String tableid, int dataType,String set_meal_id) {
        // Same sum as getCartItemDataNum, but the clause comes from combineSqlCartStr1, so a
        // non-empty set_meal_id limits the count to that set meal.
        int countNum = 0;
        int stock = 0;
        int status = -1;
        String str = combineSqlCartStr1(shopInfoId, skuId, flavorId, tableid, dataType, set_meal_id);
        mSqLiteDb = mealShopDbHelper.getReadableDatabase();
        Cursor sqPhoneCursor = mSqLiteDb.query("shop_cart", null, str,
                null, null, null, null);
        if (sqPhoneCursor.getCount() > 0) {
            sqPhoneCursor.moveToFirst();
            for (int i = 0; i < sqPhoneCursor.getCount(); i++) {
                status = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("status"));
                stock = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("stock"));
                if (status == 1 && stock > 0) {
                    int num = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("num"));
                    countNum += num;
                }
                sqPhoneCursor.moveToNext();
            }
        }
        sqPhoneCursor.close();
        return countNum;
    }


    /**
     * Same computation as getCartItemDataNum: sums num of rows with status 1 and stock above zero.
     */
    private int innerGetCartItemDataNum(String shopInfoId, String skuId, String flavorId, String tableid, int dataType) {
        int countNum = 0;
        int stock = 0;
        int status = -1;
        String str = combineSqlCartStr(shopInfoId, skuId, flavorId, tableid, dataType, null);
        mSqLiteDb = mealShopDbHelper.getReadableDatabase();
        Cursor sqPhoneCursor = mSqLiteDb.query("shop_cart", null, str,
                null, null, null, null);
        if (sqPhoneCursor.getCount() > 0) {
            sqPhoneCursor.moveToFirst();
            for (int i = 0; i < sqPhoneCursor.getCount(); i++) {
                status = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("status"));
                stock = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("stock"));
                if (status == 1 && stock > 0) {
                    int num = sqPhoneCursor.getInt(sqPhoneCursor.getColumnIndex("num"));
                    countNum += num;
                }
                sqPhoneCursor.moveToNext();
            }
        }

        sqPhoneCursor.close();
        return countNum;
    }

    public void closeDb() {
        if (mSqLiteDb != null) {
            mSqLiteDb.isOpen();
        }
    }

    /**
     * Returns the live list that the next selectCartAllCartData call clears and refills.
     */
    public List<MealShopCartBean> getmInvalidList() {
        return mInvalidList;
    }

    public List<MealShopCartBean> getmEffectiveList() {
        return mEffectiveList;
    }

    /**
     * Keys are group_id values exactly as stored, so rows with no group share a null key.
     */
    public ArrayMap<String, Integer> getmGroupNum() {
        return mGroupNum;
    }

    //单引号转义，避免拼接条件时出错
    private String escapeSql(String value) {
        // Doubles each single quote so the value stays inside the quoted literal: a'b becomes
        // a''b, giving 'a''b' in the clause. Null stays null, and StringBuilder appends it as the
        // text null, so the clause then compares against 'null'.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Always starts with the store and user conditions, then adds an " and " filter for each
     * non-empty argument. With store S and user U, ("12", null, "", "T1", 0, null) gives
     * storeid='S' and userid='U' and shopInfoId='12' and tableid='T1' and datatype='0'.
     */
    private String combineSqlCartStr(String shopName, String skuId, String flavor, String table_id, int dataType,
                                     String picture) {
        // The store id and the user id are re-read for every clause.
        store_id = Utils.getShopId();
        user_id = ILoginService.getIntance().getLoginUserId();
        // Created on first use and emptied on later calls, so each clause starts from an empty
        // builder.
        if (sb == null)
            sb = new StringBuilder();
        else
            sb.delete(0, sb.length());

        //限定当前门店、当前用户的数据
        sb.append("storeid").append("=").append("'").append(escapeSql(store_id)).append("'");
        sb.append(" and ").append("userid").append("=").append("'").append(escapeSql(user_id)).append("'");
        //传菜品id
        if (!TextUtils.isEmpty(shopName)) {
            sb.append(" and ").append("shopInfoId").append("=").append("'").append(escapeSql(shopName)).append("'");
        }
        //传SKU数据
        if (!TextUtils.isEmpty(skuId)) {
            sb.append(" and ").append("skuId").append("=").append("'").append(escapeSql(skuId)).append("'");
        }
        if (!TextUtils.isEmpty(flavor)) {
            sb.append(" and ").append("flavor").append("=").append("'").append(escapeSql(flavor)).append("'");
        }

        if (!TextUtils.isEmpty(table_id)) {
            sb.append(" and ").append("tableid").append("=").append("'").append(escapeSql(table_id)).append("'");
        }
        if (!TextUtils.isEmpty(picture)) {
            sb.append(" and ").append("picture").append("=").append("'").append(escapeSql(picture)).append("'");
        }

        //查询的类型
        if (dataType == 0 || dataType == 1) {
            // Only 0 and 1 add a datatype condition; any other value, such as -1, leaves it out so
            // rows of both datatypes match.
            sb.append(" and ").append("datatype").append("=").append("'").append(dataType).append("'");
        }

        return sb.toString();
    }
    /**
     * Builds the same clause as combineSqlCartStr except that the last optional filter is
     * set_meal_id instead of picture.
     */
    private String combineSqlCartStr1(String shopName, String skuId, String flavor, String table_id, int dataType,
                                     String set_meal_id) {
        store_id = Utils.getShopId();
        user_id = ILoginService.getIntance().getLoginUserId();
        if (sb == null)
            sb = new StringBuilder();
        else
            sb.delete(0, sb.length());

        //限定当前门店、当前用户的数据
        sb.append("storeid").append("=").append("'").append(escapeSql(store_id)).append("'");
        sb.append(" and ").append("userid").append("=").append("'").append(escapeSql(user_id)).append("'");
        //传菜品id
        if (!TextUtils.isEmpty(shopName)) {
            sb.append(" and ").append("shopInfoId").append("=").append("'").append(escapeSql(shopName)).append("'");
        }
        //传SKU数据
        if (!TextUtils.isEmpty(skuId)) {
            sb.append(" and ").append("skuId").append("=").append("'").append(escapeSql(skuId)).append("'");
        }
        if (!TextUtils.isEmpty(flavor)) {
            sb.append(" and ").append("flavor").append("=").append("'").append(escapeSql(flavor)).append("'");
        }

        if (!TextUtils.isEmpty(table_id)) {
            sb.append(" and ").append("tableid").append("=").append("'").append(escapeSql(table_id)).append("'");
        }
        if (!TextUtils.isEmpty(set_meal_id)) {
            sb.append(" and ").append("set_meal_id").append("=").append("'").append(escapeSql(set_meal_id)).append("'");
        }

        //查询的类型
        if (dataType == 0 || dataType == 1) {
            sb.append(" and ").append("datatype").append("=").append("'").append(dataType).append("'");
        }

        return sb.toString();
    }

    /**
     * @param list
     * @param table_id
     * @Description 根据接口校验结果更新列表
     */

    public void upDateCartData(List<CanSureOrderBean> list, String table_id) {
        // Applies each server result to the rows matched by its id, SKU, flavor and table with
        // datatype 0, so rows already at datatype 1 are not touched. All updates share one
        // transaction; if any step throws, endTransaction runs in finally without the success mark
        // and every update is rolled back.
        mSqLiteDb = mealShopDbHelper.getWritableDatabase();
        mSqLiteDb.beginTransaction();
        try {
        for (int i = 0, size = list.size(); i < size; i++) {
            CanSureOrderBean canSureOrderBean = list.get(i);
            ContentValues contentValues = new ContentValues();
            // Only non-empty server values overwrite the stored name, minimum, stock and price.
            if (!TextUtils.isEmpty(canSureOrderBean.getName())) {
                contentValues.put("shopInfoName", canSureOrderBean.getName());
            }
            if (!TextUtils.isEmpty(canSureOrderBean.getMiniOrderQuantity())) {
                contentValues.put("min_shop_num", canSureOrderBean.getMiniOrderQuantity());
            }
            if (!TextUtils.isEmpty(canSureOrderBean.getStock())) {
                contentValues.put("stock", canSureOrderBean.getStock());
            }
            if (!TextUtils.isEmpty(canSureOrderBean.getPrice())) {
                contentValues.put("price", canSureOrderBean.getPrice());
            }

            // A status outside 1 to 9 leaves datatype and failure_reason unchanged, while the
            // fields above and the box fee are still written.
            switch (canSureOrderBean.getStatus()) {
                case 1:
                    contentValues.put("datatype", 1);
                    contentValues.put("failure_reason", "已删除");
                    break;
                case 2:
                    contentValues.put("datatype", 1);
                    contentValues.put("failure_reason", "已下架");
                    break;
                case 3:
                    // A positive stock keeps the row at datatype 0 and sets num to the stock, so
                    // stock "4" gives num 4; otherwise the row moves to datatype 1 with the reason
                    // "已售罄".
                    if (canSureOrderBean.getStock() != null && Integer.parseInt(canSureOrderBean.getStock()) > 0) {
                        contentValues.put("datatype", 0);
                        contentValues.put("num", canSureOrderBean.getStock());
                    } else {
                        contentValues.put("datatype", 1);
                        contentValues.put("failure_reason", "已售罄");
                    }
                    break;
                case 4:
                    // Clearing the bean's flavor drops the flavor filter from the clause built
                    // below, so every flavor row of that id and SKU gets the update; those rows
                    // stay at datatype 0 with a reason recorded.
                    canSureOrderBean.setFlavor(null);
                    contentValues.put("datatype", 0);
                    contentValues.put("failure_reason", "价格变化");
                    break;
                case 5:
                    contentValues.put("datatype", 1);
                    contentValues.put("failure_reason", "规格变化");
                    break;
                case 6:
                    contentValues.put("datatype", 1);
                    contentValues.put("failure_reason", "口味变化");
                    break;
                case 7:
                    contentValues.put("datatype", 1);
                    contentValues.put("failure_reason", "不在售卖时间");
                    break;
                case 8:
                    contentValues.put("datatype", 1);
                    contentValues.put("failure_reason", "未选择规格");
                    break;
                case 9:
                    // Minimum 3 with stock 2 moves the row to datatype 1; minimum 2 with stock 5
                    // keeps it at datatype 0 and sets num to 2.
                    if (!TextUtils.isEmpty(canSureOrderBean.getMiniOrderQuantity()) && Integer.parseInt(canSureOrderBean.getMiniOrderQuantity()) > Integer.parseInt(canSureOrderBean.getStock())) {
                        contentValues.put("datatype", 1);
                        contentValues.put("failure_reason", "库存不足");
                    } else {
                        contentValues.put("datatype", 0);
                        if (!TextUtils.isEmpty(canSureOrderBean.getMiniOrderQuantity())) {
                            contentValues.put("num", canSureOrderBean.getMiniOrderQuantity());
                        }
                    }
                    break;
            }

            if (!TextUtils.isEmpty(canSureOrderBean.getMealBoxFee())) {
                contentValues.put("meal_box_fee", canSureOrderBean.getMealBoxFee());
            }
            // The fixed dataType 0 restricts each update to rows currently at datatype 0.
            String cause = combineSqlCartStr(canSureOrderBean.getId(), canSureOrderBean.getSkuId(), canSureOrderBean.getFlavor(), table_id, 0, null);
            mSqLiteDb.update("shop_cart", contentValues, cause, null);
        }
        // Marks the transaction successful only after every result has been applied;
        // endTransaction in finally then commits.
        mSqLiteDb.setTransactionSuccessful();
        } finally {
            mSqLiteDb.endTransaction();
        }
    }

}
