package com.pelmedor.shortvideointerface.interfaces;

import android.content.Context;

import com.pelmedor.shortvideointerface.bean.TCVideoInfo;

import java.util.ArrayList;

/**
 * The short video component's screens: the player, a store's video list and the recorder.
 */
public interface IStartPlayerActivity {

    void toPlayerActivity(Context context, ArrayList<TCVideoInfo> videos, int position, int type, String classifyId, String storeId, String storeName);

    void toStartVideoListForStoreActivity(Context context, String storeId, String storeName, String storeLogo);

    void toRecordVideoActivity(Context context, String storeId, String storeName, String storeLogo);
}
