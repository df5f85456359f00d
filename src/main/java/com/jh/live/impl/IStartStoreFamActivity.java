/*
 * Contract for opening the store list screen from an Activity; InterfaceName holds the interface's
 * own name as a constant.
 */
package com.jh.live.impl;

import android.app.Activity;

public interface IStartStoreFamActivity {
    public static final String InterfaceName = "IStartStoreFamActivity";
    /**
     * 跳转到门店列表界面
     * @param context
     */
    void startStoreFragmentListActivity(Activity context);
}
