package com.jh.smartecommproclassifyinterface.callback;

import android.content.Context;

/**
 * Opens a shop's goods of a category.
 */
public interface IOpenSmartECommProClassify {
    void openSmartECommProClassifyActivity(Context context, String categoryId, String shopId);
}
