package com.jh.liveinterface.interfaces;

import android.content.Context;

// TEMPORARY local stand-in (not committed).
public interface IStartLiveInterface {
    void toPlayBack(Context context);
}
