package com.jh.goodsortcomponentinterface.callback;

import android.content.Context;

/**
 * Opens the goods categories, at a category.
 */
public interface IOpenGoodSort {
    void openGoodSortActivity(Context context, String categoryId);
}
