package com.jh.nearbygoodscomponentinterface.callback;

import android.content.Context;

/**
 * Opens the list of the goods nearby.
 */
public interface IOpenNearbyGoodsListActivity {
    void openNearbyGoodsListActivity(Context context);
}
