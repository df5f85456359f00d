package com.jh.live.livegroup.singleview;

import android.content.Context;

/**
 * The store's set menus, shown as its menu section without title colours.
 */
public class LiveStoreSetMenuView extends LiveStoreGreenMenu {
    public LiveStoreSetMenuView(Context context, String storeId, int state, int type, int hight) {
        super(context, storeId, state, type, hight, null, null);
    }
}
