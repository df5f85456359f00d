/*
 * Persists category data in a private SharedPreferences file under two keys: one holds the raw
 * JSON text of the category list, the other a serialized drawer response object. Every method
 * opens the file through SharedPreferenceUtil, passing false as the last constructor flag for
 * reads and true for writes. Every method also catches all exceptions and logs a line, so readers
 * return null or their initial value instead of failing.
 */
package com.jh.qgp.goodssort.util;

import android.app.Activity;

import com.jh.framework.util.SharedPreferenceUtil;
import com.jh.qgp.goodssort.dto.CategorySDTO;
import com.jh.qgp.goodssort.dto.GoodsSortDrawerResDTO;
import com.jh.qgp.utils.DataUtils;
import com.jh.util.GsonUtil;
import com.jh.util.LogUtil;

import java.util.List;

/**
 * 商品分类缓存得数据
 */
public class GoodsSortCacheUtil {
    private static final String QGP_SHARED_INFO = "qgpsharedinfo";
    private static final String CATEINFO = "cateinfo";
    private static final String CATEINFONEW = "cateinfonew";

    /**
     * 获取缓存的商品分类信息
     */
    public static List<CategorySDTO> getGoodsSortCache() {
        // Stays null when nothing is stored under the key, or when reading or parsing throws.
        List<CategorySDTO> mCategorySDTO=null;
        try {
            SharedPreferenceUtil spu = new SharedPreferenceUtil(
                    DataUtils.getAppSystemContext(),
                    QGP_SHARED_INFO, Activity.MODE_PRIVATE, false);
            String cateInfo = spu.loadStringKey(CATEINFO, null);
            if (cateInfo != null) {
                mCategorySDTO = GsonUtil.parseList(cateInfo, CategorySDTO.class);
            }
        } catch (Exception e) {
            LogUtil.println("get cate info error");
        }
        return mCategorySDTO;
    }

    /**
     * 获取缓存的商品分类信息字符串
     */
    public static String getGoodsSortCacheJsonStr() {
        // The text is returned exactly as stored, so GoodsSortDataDrawerTask can compare it with a
        // fresh response using plain string equality.
        String strResult="";
        try {
            SharedPreferenceUtil spu = new SharedPreferenceUtil(
                    DataUtils.getAppSystemContext(),
                    QGP_SHARED_INFO, Activity.MODE_PRIVATE, false);
             strResult = spu.loadStringKey(CATEINFO, "");

        } catch (Exception e) {
            LogUtil.println("get cate info error");
        }
        return strResult;
    }

    /**
     * 保存商品分类数据
     *
     * @param returnStr
     */
    public static void saveGoodsSortInfo(String returnStr) {
        try {
            SharedPreferenceUtil spu = new SharedPreferenceUtil(
                    DataUtils.getAppSystemContext(),
                    QGP_SHARED_INFO, Activity.MODE_PRIVATE, true);
            // The text is stored as given, without validation; getGoodsSortCache parses it again
            // on every read.
            spu.saveStringKey(CATEINFO, returnStr);
        } catch (Exception e) {
            LogUtil.println("save cate info error");
        }
    }
    /**
     * 获取缓存的商品分类信息new
     */
    public static GoodsSortDrawerResDTO getGoodsSortCacheNew() {
        GoodsSortDrawerResDTO tGoodsSortDrawerResDTO=null;
        try {
            SharedPreferenceUtil spu = new SharedPreferenceUtil(
                    DataUtils.getAppSystemContext(),
                    QGP_SHARED_INFO, Activity.MODE_PRIVATE, false);
            // This uses the CATEINFONEW key, separate from the list cache, so the two formats
            // never overwrite each other.
            String cateInfo = spu.loadStringKey(CATEINFONEW, null);
            if (cateInfo != null) {
                tGoodsSortDrawerResDTO = GsonUtil.parseMessage(cateInfo, GoodsSortDrawerResDTO.class);
            }
        } catch (Exception e) {
            LogUtil.println("get cate info error");
        }
        return tGoodsSortDrawerResDTO;
    }
    /**
     * 保存商品分类数据new
     *
     * @param tGoodsSortDrawerResDTO
     */
    public static void saveGoodsSortInfoNew(GoodsSortDrawerResDTO tGoodsSortDrawerResDTO) {
        try {
            SharedPreferenceUtil spu = new SharedPreferenceUtil(
                    DataUtils.getAppSystemContext(),
                    QGP_SHARED_INFO, Activity.MODE_PRIVATE, true);
            // Serialized with GsonUtil.format, the counterpart of the parseMessage call that reads
            // it back.
            spu.saveStringKey(CATEINFONEW, GsonUtil.format(tGoodsSortDrawerResDTO));
        } catch (Exception e) {
            LogUtil.println("save cate info error");
        }
    }
}
