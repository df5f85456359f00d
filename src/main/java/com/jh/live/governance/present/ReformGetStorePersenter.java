/*
 * Looks up stores by name for the logged-in user and reports the result to an IGetStoreCallBack
 * held by a strong reference. When inquireThisPage is true it posts to a condition endpoint
 * instead, adding a store id read from shared preferences under "PageStoreId".
 */
package com.jh.live.governance.present;

import android.content.Context;

import com.jh.common.application.PublicApplication;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.live.governance.interfaces.IGetStoreCallBack;
import com.jh.live.governance.net.ReqGetStore;
import com.jh.live.governance.net.ResGetStore;
import com.jh.live.utils.HttpUtils;
import com.jh.system.application.AppSystem;

public class ReformGetStorePersenter {

    private Context context;
    private IGetStoreCallBack storeCallBack;

    public ReformGetStorePersenter(Context context, IGetStoreCallBack storeCallBack) {
        this.context = context;
        this.storeCallBack = storeCallBack;
    }

    /**
     * 获取门店信息
     */
    public void getStore(String name,boolean inquireThisPage) {
        ReqGetStore reqGetStore = new ReqGetStore();
        reqGetStore.setStoreName(name);
        // Caps each lookup at 100 stores.
        reqGetStore.setSize(100);
        reqGetStore.setAppId(AppSystem.getInstance().getAppId());
        reqGetStore.setUserId(ILoginService.getIntance().getLoginUserId());
        String getStoreUrl = HttpUtils.getStore();
        if(inquireThisPage){
            // The store id is read from preferences through the application instance, not the
            // stored context; the condition URL replaces the default store URL.
            reqGetStore.setStoreId(JHSharedPreferencesUtils.init(PublicApplication.getInstance()).getString("PageStoreId"));
            getStoreUrl=HttpUtils.GetStoreByCondition();
        }
        HttpRequestUtils.postHttpData(reqGetStore, getStoreUrl, new ICallBack<ResGetStore>() {
            @Override
            public void success(ResGetStore resGetStore) {
                // An empty store list is reported as an error with a fixed text, the same as a
                // null or unsuccessful response.
                if (resGetStore != null && resGetStore.isIsSuccess() && resGetStore.getContent() != null &&
                        resGetStore.getContent().size() > 0) {
                    if (storeCallBack != null)
                        storeCallBack.getStoreSuccess(resGetStore);
                } else {
                    if (storeCallBack != null)
                        storeCallBack.getStoreError("获取数据失败");
                }
            }

            @Override
            public void fail(String s, boolean b) {
                // Each callback call is skipped when storeCallBack is null, so a null callback
                // makes results vanish instead of throwing.
                if (storeCallBack != null)
                    storeCallBack.getStoreError(s);
            }
        }, ResGetStore.class);


    }
}
