/*
 * Declares four entry points into goods search, each taking a context, a search key and a shop id:
 * a search screen and a result screen, in a general form and a shop form.
 */
package com.jh.smartecommsearchinterface.callback;

import android.content.Context;

/**
 * The smart e-commerce goods search ("SmartECommSearch", interface "ISmartECommSearch").
 */
public interface IOpenSmartECommSearch {
    void openSmartECommSearchActivity(Context context, String searchKey, String shopId);

    /**
     * The result screen also takes a category id, plus a code that the two shop screens take as
     * well.
     */
    void openSmartECommSearchResultActivity(Context context, String searchKey, String categoryId, String shopId, String code);

    void openSmartECommShopSearchActivity(Context context, String searchKey, String shopId, String code);

    void openSmartECommShopSearchResultActivity(Context context, String searchKey, String shopId, String code);
}
