/*
 * Handles a web-page request to bind a camera to a store. After parsing the outer JSON and its
 * business JSON into LiveDataParseDto, it shows a progress dialog, fetches the store base info for
 * the id saved under "PageStoreId", then posts a cooperate step request built from that info. For
 * each "se_equipment" step it opens the live component's add flow with the parsed live id. The
 * dialog is dismissed by whichever callback ends the chain, and a failure shows the returned code
 * as a toast.
 */
package com.jh.jhwebview.patrol;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.jhwebview.controller.charge.ResGetStoreBaseInfo;
import com.jh.jhwebview.dto.IBusinessDeal;
import com.jh.jhwebview.dto.LiveDataParseDto;
import com.jh.jhwebview.dto.WVBusinessDTO;
import com.jh.jhwebview.utils.HttpUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.interfaces.ISearchLiveInterface;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.utils.HttpUtil;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.util.GsonUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 巡查：代表处 -》 门店 -》 绑定摄像头
 */
public class PatrolTurnDeviceBindCameraControl implements IBusinessDeal {

    @Override
    public void onStart(final Activity context, String data, String state) {
        if (TextUtils.isEmpty(data)){
            return;
        }
        try {
            WVBusinessDTO wvBusinessDTO = GsonUtil.parseMessage(data, WVBusinessDTO.class);
            String businessJson = wvBusinessDTO.getBusinessJson();
            if (TextUtils.isEmpty(businessJson)){
                return;
            }
            // Only getLiveId is read from it, inside the final callback, so it is final for
            // capture.
            final LiveDataParseDto liveDataParseDto = (LiveDataParseDto) GsonUtil.parseMessage(businessJson, LiveDataParseDto.class);
            // Shown after parsing, so a bad payload throws before any dialog is open.
            final ProgressDialog progressDialog = ProgressDialogUtils.getDialog(context, "加载中...");
            progressDialog.show();
            // The store id comes from preferences, not from the payload.
            final String storeId = JHSharedPreferencesUtils.init(context).getString("PageStoreId");
            HashMap map = new HashMap<>();
            map.put("StoreId", storeId);
            HttpUtil.getHttpData(map, HttpUtils.GetStoreBaseInfo, new ICallBack<ResGetStoreBaseInfo>() {
                @Override
                public void success(ResGetStoreBaseInfo t) {
                    Log.e("FamilyPersonInfoController", t.toString());
                    GetStoreEnterStepReq getStoreEnterStepReq = new GetStoreEnterStepReq();


                    getStoreEnterStepReq.setAppId(AppSystem.getInstance().getAppConfigAppId());
                    getStoreEnterStepReq.setUserId(ILoginService.getIntance().getLastUserId());
                    getStoreEnterStepReq.setIsOneLevel(0);
                    // The level id comes from the first response, so this request cannot be sent
                    // before that response arrives.
                    getStoreEnterStepReq.setLevelId(t.getOperateTypeId());
                    // Same fixed values (not one level, type "10") as the add-device control uses.
                    getStoreEnterStepReq.setType("10");
                    getStoreEnterStepReq.setStoreId(storeId);
                    HttpRequestUtils.postHttpData(getStoreEnterStepReq,
                            AddressConfig.getInstance().getAddress("TVDeviceAddress")+"BusinessLayOutDiode/getCooperateStepList", new com.jh.jhtool.netwok.callbacks.ICallBack<GetStoreEnterStepResp>() {

                                @Override
                                public void success(GetStoreEnterStepResp getStoreEnterStepResp) {
                                    progressDialog.dismiss();
                                    ISearchLiveInterface iSearchLiveInterface  = (ISearchLiveInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISearchLiveInterface", null);
                                    List<StoreEnterStepDto> steps = getStoreEnterStepResp.getSteps();
                                    // Each step coded "se_equipment" triggers its own call; with
                                    // none, the dialog closes and nothing else happens.
                                    for (int i = 0; i < steps.size(); i++) {
                                        StoreEnterStepDto dto = steps.get(i);
                                        if ("se_equipment".equals(dto.getCode())) {
                                            // true and the parsed live id are what set this apart
                                            // from the add-device control, which passes false and
                                            // an empty string.
                                            iSearchLiveInterface.addLiveDevice(context, storeId, 1, dto.getId(), dto.getCooperlayOutId(), 1, t.getOperateTypeId(), AppSystem.getInstance().getAppId(), true,liveDataParseDto.getLiveId());
                                        }
                                    }
                                }

                                @Override
                                public void fail(String resCode, boolean rizhishstate) {
                                    progressDialog.dismiss();
                                    // A failure of the step request closes the dialog and shows
                                    // the server's code.
                                    JHToastUtils.showLongToast(resCode);
                                }
                            }, GetStoreEnterStepResp.class);


                }

                @Override
                public void fail(String resCode, boolean rizhishstate) {
                    progressDialog.dismiss();
                    // A failure of the base-info request ends the chain here, so no step request
                    // is sent.
                    JHToastUtils.showLongToast(resCode);
                }
            }, ResGetStoreBaseInfo.class);
        } catch (Exception e) {
            // Errors thrown later inside the asynchronous callbacks do not reach this catch.
            e.printStackTrace();
        }
    }

    @Override
    public void onBack() {

    }

    @Override
    public void onDestory() {

    }
}
