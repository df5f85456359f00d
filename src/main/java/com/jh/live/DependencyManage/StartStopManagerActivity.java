/*
 * Lets a logged-in user pick a store and then opens the menu manager for it in mode 1. After the
 * network and login checks, the store picker is created directly. The menu manager implementation
 * is fetched from the component registry only inside the asynchronous success callback, after a
 * store has been chosen.
 */
package com.jh.live.DependencyManage;

import android.content.Context;
import android.widget.Toast;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.live.impl.GotoStoreEditListActivity;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.IGetStoreList;
import com.jh.liveinterface.menuinterface.ImenuManagerInterface;
import com.jh.net.NetStatus;

/**
 * 停業管理
 */


public class StartStopManagerActivity {

    public void viewActivity(Context context) {
        if (!NetStatus.hasNet(context)) {
            Toast.makeText(context, "无网络连接，请检查网络！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (ILoginService.getIntance().isUserLogin()) {
            // The picker is instantiated directly with list type 8, so no registry lookup or
            // not-enabled message happens before it opens.
            GotoStoreEditListActivity goToStoreEdit = new GotoStoreEditListActivity();
            goToStoreEdit.startNetStoreListActivity(context, "选择门店", false,
                    false, 8, new IGetStoreList() {

                        @Override
                        public void getStoreListSuccess(StoreBaseInfo storeInfo) {
                            // The lookup happens on each success callback, so a component
                            // registered after the picker opened is still found.
                            ImenuManagerInterface handlerCallback = (ImenuManagerInterface) ImplerControl.getInstance().
                                    getImpl(LiveContants.LIVECOMCONTANTS, "ImenuManagerInterface"
                                            , null);
                            // When either the implementation or the store is null, nothing happens
                            // and no message is shown.
                            if (handlerCallback != null && storeInfo != null) {
                                handlerCallback.toMenuManagerActivity(1, storeInfo.getStoreId());
                            }
                        }

                        @Override
                        public void getStoreListFail(String msg, boolean isBusy) {
                        }
                    });
        } else {
            LoginManagerUtil.getInstance().startLogin(context);
        }
    }
}
