package com.jh.immediatelocationinterface.interfaces;

import android.content.Context;

import com.jh.immediatelocationinterface.model.LocationMessage;

/**
 * The immediate location component: its service, its stored reminder messages and their screen.
 */
public interface ILocationLocationInterface {
    void startImmedIateLocationService(Context context);

    void deleteAllDate();

    LocationMessage getMsgLastLocationMessage();

    void getMsgAllDTO(int pageNum, int pageSize, DataBaseCallBack callBack);

    void startImmedIateLocationActivity(Context context);

    String getImmedIateLocationMessageId();
}
