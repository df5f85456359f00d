/*
 * Opens the store entry flow for the signed-in user's store after a chain of checks, then hands
 * the navigation to another component. viewActivity needs a network, a logged-in user, a
 * store-info provider found through ImplerControl, non-null store info and a usable place id, in
 * that order. The first check that fails ends the call with a short toast, or with the login
 * screen when no user is signed in.
 */
package com.jh.live.activitys;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.util.BaseToastV;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.einforinterface.interfaces.IEntityInformationInterface;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.net.NetStatus;

/**
 * 小馆服务
 */

public class StoreManageActivity {

    private Context context;

    /**
     * A null context returns at once without any message, since every later branch needs it for
     * toasts, login or navigation.
     */
    public void viewActivity(Context context) {
        this.context = context;
        if (null != context){
            if (NetStatus.hasNet(context)) {
                if (ILoginService.getIntance().isUserLogin()) {
                    ISelectStoreCallback storeCallback = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
                    if (storeCallback != null) {
                        StoreBaseInfo storeBaseInfo = storeCallback.getStoreInfo();//获取小馆信息接口
                        if (storeBaseInfo != null) {
                            // The place id must be non-empty and must not match the literal
                            // compared here; otherwise the missing-id toast is shown instead of
                            // navigating.
                            if (!TextUtils.isEmpty(storeBaseInfo.getPlaceId()) && !storeBaseInfo.getPlaceId().equals("00000000-0000-0000-0000-000000000000")) {
                                // The operator id goes into the eplyeId parameter, and from and
                                // placeType are passed as the fixed values 1 and 3.
                                toStoreEnterStepActivity(this.context, storeBaseInfo.getStoreId(), storeBaseInfo.getIsOneLevel(), storeBaseInfo.getOperateId(), 1, storeBaseInfo.getLevelName(), 3, storeBaseInfo.getPlaceId());
                            } else {
                                BaseToastV.getInstance(this.context).showToastShort("未获取到小馆Id");
                            }
                        } else {
                            BaseToastV.getInstance(this.context).showToastShort("未开通此业务");
                        }
                    } else {
                        BaseToastV.getInstance(this.context).showToastShort("未开通此业务");
                    }
                } else {
                    LoginManagerUtil.getInstance().startLogin(this.context);
                }
            } else {
                BaseToastV.getInstance(this.context).showToastShort("无网络连接，请检查网络！");
            }
        }
    }

    private void toStoreEnterStepActivity(Context context, String storeId, int isOneLevel, String eplyeId, int from, String levelName, int placeType, String placeId) {
        // The entity information component is resolved at call time; if it is not available, the
        // request is dropped without a message.
        IEntityInformationInterface entityRegisterPresenter = (IEntityInformationInterface) ImplerControl.getInstance().getImpl("EntityInformationCom", "IEntityInformationInterface", null);
        if (entityRegisterPresenter != null) {
            entityRegisterPresenter.toStoreEnterStepActivity(context, storeId, isOneLevel, eplyeId, from, levelName, placeType, placeId);
        }
    }
}
