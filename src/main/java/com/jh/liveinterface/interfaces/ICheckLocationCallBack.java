/*
 * Callback contract that asks an implementation to check location using a Context.
 */
package com.jh.liveinterface.interfaces;

import android.content.Context;

public interface ICheckLocationCallBack {
    String InterfaceName = "ICheckLocationCallBack";

    void checkLocation(Context context);
}
