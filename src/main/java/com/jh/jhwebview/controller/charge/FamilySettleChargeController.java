/*
 * Opens a settle input screen chosen by app id and payload, then handles the store-creation event
 * that follows. When a HaveNewCreateFamilyEvent2 arrives on the event bus, it posts a save request
 * linking user, store and shop, and on success sends the serialized event to the page's
 * FamilySettlePageCallBack. The controller is a lazily created singleton that registers with
 * EventControler in its private constructor. onDestory unregisters it and clears the singleton.
 */
package com.jh.jhwebview.controller.charge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.component.getImpl.ImplerControl;
import com.jh.einforinterface.HaveNewCreateFamilyEvent2;
import com.jh.einforinterface.interfaces.IEntityInformationInterface;
import com.jh.eventControler.EventControler;
import com.jh.jhwebview.dto.IBusinessDeal;
import com.jh.jhwebview.event.WebEvent;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.util.GsonUtil;

public class FamilySettleChargeController implements IBusinessDeal {
    /**
     * Read and written only while holding the class lock, either through the static synchronized
     * getInstance or the synchronized block in onDestory.
     */
    private static FamilySettleChargeController instance;
    private Activity mContext;

    /**
     * Because the constructor is private, getInstance is the only way to create an instance, and
     * each instance registers exactly once here.
     */
    private FamilySettleChargeController() {
        EventControler.getDefault().register(this);
    }

    public static synchronized FamilySettleChargeController getInstance() {
        if (instance == null) {
            instance = new FamilySettleChargeController();
        }
        return instance;
    }

    @Override
    public void onStart(Activity context, String businessJson, String controllerDTOParam) {
        this.mContext = context;
        Log.e("FamilySettleChargeController", "onStart");
        boolean hasValue = !TextUtils.isEmpty(controllerDTOParam);
        try {
            // A payload that parses to null opens nothing and sends nothing to the page.
            FamilySettleBean bean = GsonUtil.parseMessage(businessJson, FamilySettleBean.class);
            if (bean != null) {
                IEntityInformationInterface entityInformationInterface = (IEntityInformationInterface) ImplerControl
                        .getInstance().getImpl(
                                "EntityInformationCom",
                                "IEntityInformationInterface", null);
                // For the two listed app ids, appBusinessType 2 opens the property input screen.
                // Any other value, including a missing businessJson, opens the family settle input
                // with the "controller" argument. All other apps open the easy settle input
                // regardless of payload.
                if ("APP_ID_PLACEHOLDER_A".equals(AppSystem
                        .getInstance().getAppId()) || "APP_ID_PLACEHOLDER_B".equals(AppSystem
                        .getInstance().getAppId())) {
                    if (bean.getBusinessJson() != null && bean.getBusinessJson().getAppBusinessType() == 2) {
                        entityInformationInterface.toEasySettlePropertyInputActivity(mContext);
                    } else {
                        entityInformationInterface.toFamilySettleInputActivity(mContext, "controller");
                    }
                } else {
                    entityInformationInterface.toEasySettleInputActivity(mContext);
                }

            }

        } catch (GsonUtil.JSONException e) {
            e.printStackTrace();
            sendData("");
        }
    }

    private void sendData(String data) {
        WebEvent webEvent = new WebEvent();
        // The data sits inside single quotes in the generated call, so the page receives it as a
        // string it must parse itself.
        webEvent.setJsToWeb("javascript:FamilySettlePageCallBack('" + data + "')");
        EventControler.getDefault().post(webEvent);
    }

    /**
     * Runs once for each event delivered to this registered instance. It logs the identity hash so
     * that deliveries to different instances can be told apart in the log.
     */
    public void onEventMainThread(HaveNewCreateFamilyEvent2 event) {
        Log.e("FamilySettleChargeController", "onEventMainThread" + System.identityHashCode(this));
        SettleDataSaveRequest request = new SettleDataSaveRequest();
        request.storeId = event.getStoreId();
        request.appId = "APP_ID_PLACEHOLDER_C";
        request.userId = ContextDTO.getUserId();
        // shopId comes from the app's configured app id, while appId above is a fixed constant and
        // userId is the current user.
        request.shopId = AppSystem.getInstance().getAppConfigAppId();
        NetWorkPostHelper.getInstance()
                .postJsonObject(HttpUrls.CreateUserBuyShopAppStatusAsync(), request)
                .tag(this)
                .enqueue(new GsonResponseHandler<SettleDataSaveResponse>() {

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // Failures are only logged; the page is not told.
                        Log.e("FamilySettleChargeController", "onFailure");
                    }

                    @Override
                    public void onSuccess(int statusCode, SettleDataSaveResponse response) {
                        Log.e("FamilySettleChargeController", "onSuccess");
                        // The page receives the incoming event serialized with GsonUtil, not the
                        // server response, which is not read.
                        String data = GsonUtil.format(event);
                        sendData(data);
                    }
                });
    }

    @Override
    public void onDestory() {
        // instance is cleared here. Because registration only happens in the constructor,
        // the next getInstance call creates a new instance, which receives events again.
        EventControler.getDefault().unregister(this);
        // The identity check stops an older controller's onDestory from clearing a newer singleton
        // created after it.
        synchronized (FamilySettleChargeController.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    @Override
    public void onBack() {

    }

}
