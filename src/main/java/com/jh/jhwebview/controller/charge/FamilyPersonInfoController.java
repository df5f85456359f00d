/*
 * Opens a store-entry step screen for a store named in the web page's payload. onStart takes
 * storeId and appBusinessType from the nested businessJson object and requests the store's base
 * info over HTTP. On success it looks up the entity-information component and passes it the
 * store's operate-type id and name. A payload that cannot be parsed makes sendData answer the
 * page's setWifiDataInfo function with an empty string.
 */
package com.jh.jhwebview.controller.charge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.jh.common.app.application.AppSystem;
import com.jh.component.getImpl.ImplerControl;
import com.jh.einforinterface.interfaces.IEntityInformationInterface;
import com.jh.eventControler.EventControler;
import com.jh.jhwebview.dto.IBusinessDeal;
import com.jh.jhwebview.event.WebEvent;
import com.jh.jhwebview.utils.HttpUtils;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.utils.HttpUtil;
import com.jh.util.GsonUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FamilyPersonInfoController implements IBusinessDeal {
    /**
     * Holds the activity from the latest onStart. The HTTP success callback reads this field
     * rather than a captured local, so a second onStart before the reply arrives changes which
     * activity opens the screen.
     */
    private Activity mContext;
    @Override
    public void onStart(Activity context, String businessJson, String controllerDTOParam) {
        mContext = context;
        boolean hasValue = !TextUtils.isEmpty(controllerDTOParam);
        try {
            // A null or empty payload does nothing at all: no request is sent and the page gets no
            // answer.
            if (!TextUtils.isEmpty(businessJson)) {
                JSONObject jsonObject = new JSONObject(businessJson);
                String businessJson1 = jsonObject.optString("businessJson");
                // businessJson is parsed a second time as its own object. If it is missing,
                // optString gives "", new JSONObject("") throws, and the page gets the empty
                // answer below.
                JSONObject jsonObject1 = new JSONObject(businessJson1);
                String storeId = jsonObject1.optString("storeId");
                // optInt yields 0 when the key is missing or not a number. Only one app-id branch
                // passes this value on.
                int appBusinessType = jsonObject1.optInt("appBusinessType");
                Log.e("FamilyPersonInfoController", "storeId====" + storeId);
                HashMap param = new HashMap<>();
                // The server parameter is named StoreId, capitalized, while the payload key is
                // storeId.
                param.put("StoreId", storeId);
                HttpUtil.getHttpData(param,
                        HttpUtils.GetStoreBaseInfo,
                        new ICallBack<ResGetStoreBaseInfo>() {
                            @Override
                            public void success(ResGetStoreBaseInfo res) {
                                Log.e("FamilyPersonInfoController", res.toString());
                                // The component is looked up on each reply; if it is not available
                                // the reply is dropped without any answer to the page.
                                IEntityInformationInterface entityInformationInterface = (IEntityInformationInterface) ImplerControl.getInstance().getImpl("EntityInformationCom", "IEntityInformationInterface", null);
                                if (entityInformationInterface != null) {
                                    // Only when the running app id equals the first app-id
                                    // constant is appBusinessType passed as an extra argument.
                                    // Every other app uses the overload without it, and the other
                                    // arguments are identical.
                                    if ("APP_ID_PLACEHOLDER_A".equals(AppSystem.getInstance().getAppId())) {
                                        entityInformationInterface.toStoreEnterStepActivity(mContext, storeId,
                                                0, res.getOperateTypeId(), 1, res.getName(), 3, AppSystem.getInstance().getAppId(), appBusinessType);
                                    } else {
                                        entityInformationInterface.toStoreEnterStepActivity(mContext, storeId,
                                                0, res.getOperateTypeId(), 1, res.getName(), 3, AppSystem.getInstance().getAppId());
                                    }
                                }
                            }

                            // A failed request is ignored, so the page gets no answer on network
                            // or server errors.
                            @Override
                            public void fail(String errorCode, boolean networkError) {
                            }
                        }, ResGetStoreBaseInfo.class);
            }

        } catch (GsonUtil.JSONException e) {
            e.printStackTrace();
            sendData("");
        } catch (JSONException e) {
            // So does a payload or inner businessJson that is not a JSON object.
            e.printStackTrace();
            sendData("");
        }
    }

    private void sendData(String data) {
        WebEvent webEvent = new WebEvent();
        // The value goes in as a single-quoted string argument; both calls in this class pass an
        // empty string.
        webEvent.setJsToWeb("javascript:setWifiDataInfo('" + data + "')");
        EventControler.getDefault().post(webEvent);
    }

    @Override
    public void onBack() {

    }

    @Override
    public void onDestory() {

    }

}
