/*
 * Lets a logged-in user choose a store and then opens the machine history screen for it. The steps
 * run in a fixed order: network check, login check, lookup of the store-picker implementation from
 * the component registry, and finally the asynchronous IGetStoreList callback. That callback
 * either starts the history screen or shows a short message through BaseToastV. Only the opening
 * network message uses the plain Toast class.
 */
package com.jh.live.DependencyManage;

import android.content.Context;
import android.widget.Toast;

import com.jh.app.util.BaseToastV;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.live.storeenter.activity.MoringMachineHistoryActivity;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.IGetStoreList;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.net.NetStatus;

public class Start2MoringMachineHistory {
    public void viewActivity(final Context context) {
        if (!NetStatus.hasNet(context)) {
            Toast.makeText(context, "无网络连接，请检查网络！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (ILoginService.getIntance().isUserLogin()) {
            // A null result here means the picker component is missing, and the else branch
            // reports the business as not enabled.
            ISelectStoreCallback handlerCallback = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
            if (handlerCallback != null) {
                // The list type value 13 is passed through unchanged, and context is final because
                // the anonymous callback uses it after the picker returns.
                handlerCallback.startNetStoreListActivity(context, "选择门店", false, false, 13, new IGetStoreList() {

                    @Override
                    public void getStoreListSuccess(StoreBaseInfo storeInfo) {
                        if (storeInfo != null) {
                            // This start call receives no context, only the picked store's id,
                            // name and shop app id, so it needs none of the captured context.
                            MoringMachineHistoryActivity.startActivity(storeInfo.getStoreId(),
                                    storeInfo.getStoreName(),storeInfo.getShopAppId());
                        } else {
                            // A null store is reported as lacking access rather than as a failure.
                            BaseToastV.getInstance(context).showToastShort("没有权限进入");
                        }
                    }

                    @Override
                    public void getStoreListFail(String msg, boolean isBusy) {
                        // A network failure shows the no-network toast, any other failure shows msg.
                        BaseToastV.getInstance(context).showToastShort(isBusy ? "无网络连接，请检查网络！" : msg);
                    }
                });
            } else {
                BaseToastV.getInstance(context).showToastShort("未开通此业务");
            }
        } else {
            LoginManagerUtil.getInstance().startLogin(context);
        }
    }

}
