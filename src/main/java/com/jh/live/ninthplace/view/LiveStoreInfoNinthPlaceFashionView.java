/*
 * Builds the nine-place grid through its parent's constructor, passing on every argument up to
 * style.
 */
package com.jh.live.ninthplace.view;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;

/**
 * The nine-place grid in the newer ("fashion") section.
 */
public class LiveStoreInfoNinthPlaceFashionView extends LiveStoreInfoNinthPlaceView {
    public LiveStoreInfoNinthPlaceFashionView(Context context, String storeName, String storeId, String title, String operId,
                                              LiveStoreDetailModel model, int hight, int type, String style, String titleBg, String titleIcon) {
        // The parent picks the title and the lattice service from these arguments, so this grid
        // behaves like the plain one given the same values.
        super(context, storeName, storeId, title, operId, model, hight, type, style);
    }
}
