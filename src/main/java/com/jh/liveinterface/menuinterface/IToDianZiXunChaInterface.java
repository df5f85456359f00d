package com.jh.liveinterface.menuinterface;

import android.content.Context;

/** Opens the electronic patrol form for a store (registry LiveCom/IToDianZiXunChaInterface). */
public interface IToDianZiXunChaInterface {
    void toDianZiXunCha(Context context, String storeId, String latitude, String longitude, String address);
}
