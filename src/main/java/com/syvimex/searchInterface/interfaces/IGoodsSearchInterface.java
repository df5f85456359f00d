/*
 * Declares how callers open the goods search screen: plainly, for one shop id, with a search key
 * already filled in, or from a fragment that waits for a result under requestCode.
 */
package com.syvimex.searchInterface.interfaces;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Opens the goods search ("GoodsSearch", interface "IGoodsSearchInterface").
 */
public interface IGoodsSearchInterface {
    void StartGoodsSearchActivity(Context context);

    void StartGoodsSearchActivity(Context context, String shopId);

    void openGoodsSearchActivityForResulet(Fragment fragment, int requestCode);

    void openGoodsSearchActivity(Context context, String searchKey);
}
