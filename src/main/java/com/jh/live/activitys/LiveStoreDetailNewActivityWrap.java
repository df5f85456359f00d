/*
 * Opens the detail screen for the currently selected store after checking network and login. When
 * offline it shows a toast, and when logged out it starts the login flow. When logged in it passes
 * the selected store's ids, picture URL, status and name to
 * LiveStoreDetailNewActivity.startActivity, with empty coordinates.
 */
package com.jh.live.activitys;

import android.content.Context;

import com.jh.app.util.BaseToastV;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.net.NetStatus;
import com.jh.system.application.AppSystem;

public class LiveStoreDetailNewActivityWrap
{

    private Context context;

    public void viewActivity(Context context)
    {
        this.context = context;
        // A null context ends the call before any network or login check.
        if (context == null)
        {
            return;
        }
        // The network check comes before the login check, so an offline user sees the toast rather
        // than the login screen.
        if (!NetStatus.hasNet(context))
        {
            BaseToastV.getInstance(this.context)
                    .showToastShort("无网络连接，请检查网络！");
            return;
        }
        // 当前是否已登录
        boolean isLogin = ILoginService.getIntance().isUserLogin();
        if (isLogin)
        { // 已登录
            String appId = AppSystem.getInstance().getAppId();
            String storeId = JHSharedPreferencesUtils.init(context)
                    .getString("PageStoreId");
            StoreBaseInfo store = getStoreInfo();
            // With no store selected, nothing opens and no message is shown.
            if (store == null)
            {
                return;
            }
            LiveStoreDetailNewActivity.startActivity(store.getAppId(),
                    store.getStoreId(),store.getShopAppId(),"","" ,
                    store.getStoreUrl(),Integer.valueOf(store.getStoreStatus()),store.getStoreName(),1);

        } else
        { // 未登录先登录
            LoginManagerUtil.getInstance().startLogin(context);
        }
    }
    /**
     * Same lookup as in LiveStoreDetailNewActivity2: returns null when no ISelectStoreCallback is
     * registered or when it reports no store.
     */
    public StoreBaseInfo getStoreInfo(){
        ISelectStoreCallback storeCall = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        StoreBaseInfo storeBaseInfo = null;
        if(null != storeCall){
            storeBaseInfo = storeCall.getStoreInfo();
        }
        return storeBaseInfo;
    }
}
