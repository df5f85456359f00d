/*
 * Lets a logged-in user pick a store and then opens that store's detail screen. Each call first
 * stores the given context in a field, and every later message, including those from the
 * asynchronous IGetStoreList callback, reads that field. The steps run in a fixed order:
 * null-context guard, network check, login check, lookup of the store-picker implementation from
 * the component registry, and finally the picker callback.
 */
package com.jh.live.DependencyManage;

import android.content.Context;

import com.jh.app.util.BaseToastV;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.live.activitys.LiveStoreDetailNewActivity;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.IGetStoreList;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.net.NetStatus;

/**
 * 入口
 *
 */
public class StartMainManagerActivity {
    /**
     * Overwritten on every call to viewActivity, so a callback that fires after a newer call shows
     * its toast on the newer context.
     */
    private Context context;
    public void viewActivity(Context con) {
        context=con;
        // A null context ends the call silently before any toast, since BaseToastV and the network
        // check both need a context.
        if(context==null){
            return;
        }
        if (!NetStatus.hasNet(context)) {
            BaseToastV.getInstance(context).showToastShort("无网络连接，请检查网络！");
            return;
        }
        if (ILoginService.getIntance().isUserLogin()) {
            //动态门店选择jar包
            ISelectStoreCallback handlerCallback = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
            if (handlerCallback != null) {
                handlerCallback.startNetStoreListActivity(context, "选择门店", false, false, 13, new IGetStoreList() {
                    @Override
                    public void getStoreListSuccess(StoreBaseInfo storeInfo) {
                        if (storeInfo != null) {
                            // The store status is converted to an int by Integer.valueOf and
                            // passed on as the store type argument.
                            int storeType = Integer.valueOf(storeInfo.getStoreStatus());
                            // The two empty strings fill fixed positions between the shop app id
                            // and the store URL, and the app id comes from the picked store
                            // itself.
                            LiveStoreDetailNewActivity.startActivity(storeInfo.getAppId(), storeInfo.getStoreId(), storeInfo.getShopAppId()
                                    , "", "", storeInfo.getStoreUrl(), storeType, storeInfo.getStoreName());
                        } else {
                            BaseToastV.getInstance(context).showToastShort("没有权限进入");
                        }
                    }

                    @Override
                    public void getStoreListFail(String msg, boolean isBusy) {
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
