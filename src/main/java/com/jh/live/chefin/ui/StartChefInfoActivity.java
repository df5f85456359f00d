/*
 * Launcher helper, not an Activity, that takes a logged-in user through a store picker to
 * ChefInfoEditActivity for the chosen store. viewActivity stops early when there is no context or
 * no network, and sends a logged-out user to login. Otherwise it asks the component registry for
 * an ISelectStoreCallback and opens its store list. The chosen store comes back through an
 * IGetStoreList callback.
 */
package com.jh.live.chefin.ui;

import android.content.Context;

import com.jh.app.util.BaseToastV;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.IGetStoreList;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.net.NetStatus;

public class StartChefInfoActivity {
    private String storeId = "";
    /**
     * Kept so the asynchronous store callback can reach it; that callback checks it for null again
     * before use.
     */
    private Context context;

    public void viewActivity(final Context context) {
        this.context = context;
        if (context == null) {
            return;
        }
        if (!NetStatus.hasNet(context)) {
            BaseToastV.getInstance(this.context).showToastShort("无网络连接，请检查网络！");
            return;
        }
        if (ILoginService.getIntance().isUserLogin())//已登录
        {
            // A null lookup means the store-selection implementation is not registered, and the
            // user sees a "business not enabled" toast instead.
            ISelectStoreCallback selectStoreCallback = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
            if (selectStoreCallback != null) {
                IGetStoreList iGetStoreList=new IGetStoreList() {
                    @Override
                    public void getStoreListSuccess(StoreBaseInfo  selectedStore) {
                        if(StartChefInfoActivity.this.context==null){
                            return;
                        }
                        // A null selection is treated as having no permission to enter.
                        if(selectedStore!=null) {
                            storeId = selectedStore.getStoreId();
                            String shopAppId = selectedStore.getShopAppId();
                            ChefInfoEditActivity.startActivity(StartChefInfoActivity.this.context, storeId, selectedStore.getOrgId(), shopAppId);
                        }else{
                            BaseToastV.getInstance(StartChefInfoActivity.this.context).showToastShort("没有权限进入");
                        }
                    }

                    @Override
                    public void getStoreListFail(String code, boolean isNetError) {
                        // A network failure shows the no-network toast, any other failure shows code.
                        BaseToastV.getInstance(StartChefInfoActivity.this.context).showToastShort(isNetError ? "无网络连接，请检查网络！" : code);
                    }
                };
                // Opens the picker titled "选择门店"; the outcome arrives only through iGetStoreList.
                selectStoreCallback.startNetStoreListActivity(context, "选择门店", false, false, 16, iGetStoreList);
            } else {
                BaseToastV.getInstance(context).showToastShort("未开通此业务");
            }
        } else {//未登录
            LoginManagerUtil.getInstance().startLogin(context);
        }
    }


}
