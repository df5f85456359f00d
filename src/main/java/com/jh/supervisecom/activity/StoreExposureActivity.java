package com.jh.supervisecom.activity;

import android.content.Context;
import android.content.Intent;

/**
 * What users reported about one store, titled with the store's name.
 */
public class StoreExposureActivity extends MyLetterListActivity {

    public static void startActivity(Context context, String placeId, String placeName, String address) {
        Intent intent = new Intent(context, StoreExposureActivity.class);
        intent.putExtra("storeId", placeId);
        intent.putExtra("title", placeName + "的曝光");
        context.startActivity(intent);
    }
}
