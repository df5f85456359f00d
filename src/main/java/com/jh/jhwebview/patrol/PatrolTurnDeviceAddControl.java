/*
 * Handles a web-page request to add a device for a store. The outer JSON is parsed, then its
 * business JSON into PatrolTurnDeviceDTO, and the device component is looked up; if it is absent
 * only a toast appears. For a fixed set of app ids a bottom sheet offers a live device or the lot
 * device; any other app goes straight to the device component's bind screen. The live path chains
 * two requests (store base info, then the cooperate step list) and opens the live add flow for
 * each "se_equipment" step. Exceptions thrown while parsing or setting up are caught and printed.
 */
package com.jh.jhwebview.patrol;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.deviceinterface.constants.IntelligentDeviceContants;
import com.jh.deviceinterface.interfaces.IntelligentDeviceInterface;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.jhwebview.controller.charge.ResGetStoreBaseInfo;
import com.jh.jhwebview.dto.IBusinessDeal;
import com.jh.jhwebview.dto.WVBusinessDTO;
import com.jh.jhwebview.utils.HttpUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.interfaces.ISearchLiveInterface;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.utils.HttpUtil;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.util.GsonUtil;
import com.pelmedor.commonlib.normalwebcomponent.R;

import java.util.HashMap;
import java.util.List;

/**
 * 巡查店铺 -》 代表处 -》 门店 -》 跳转设备： 指定应用可选择添加直播设备或物联设备，其余走设备SDK的添加
 */
public class PatrolTurnDeviceAddControl implements IBusinessDeal {

    /**
     * Set on every onStart and read later by the live-device callbacks for the progress dialog and
     * addLiveDevice.
     */
    private Activity mContext;

    @Override
    public void onStart(final Activity context, String data, String state) {
        mContext = context;
        // An empty payload is dropped silently, with no toast.
        if (TextUtils.isEmpty(data)){
            return;
        }
        try {
            WVBusinessDTO wvBusinessDTO = GsonUtil.parseMessage(data, WVBusinessDTO.class);
            String businessJson = wvBusinessDTO.getBusinessJson();
            if (TextUtils.isEmpty(businessJson)){
                return;
            }
            // Only storeId and deviceId are read from it, and only by the bind-screen call.
            final PatrolTurnDeviceDTO schoolDto = (PatrolTurnDeviceDTO) GsonUtil.parseMessage(businessJson, PatrolTurnDeviceDTO.class);
            // A null result takes the toast branch below instead of any add flow.
            IntelligentDeviceInterface iDeviceInterface = (IntelligentDeviceInterface) ImplerControl.getInstance()
                    .getImpl(IntelligentDeviceContants.DEVICECOMPONENTNAME, "IntelligentDeviceInterface", null);
            if (iDeviceInterface != null){
                // 指定应用单独处理，弹出设备类型选择
                if ("APP_ID_PLACEHOLDER_1".equals(AppSystem.getInstance().getAppConfigAppId()) ||
                "APP_ID_PLACEHOLDER_2".equals(AppSystem.getInstance().getAppConfigAppId()) ||
                "APP_ID_PLACEHOLDER_3".equals(AppSystem.getInstance().getAppConfigAppId()) ||
                "APP_ID_PLACEHOLDER_4".equals(AppSystem.getInstance().getAppId()) ||
                "APP_ID_PLACEHOLDER_5".equals(AppSystem.getInstance().getAppConfigAppId()) ||
                "APP_ID_PLACEHOLDER_6".equals(AppSystem.getInstance().getAppId())){
                    // Dialog styled commonDialogStyle, laid out full width and anchored to the
                    // bottom; the user may cancel it to do nothing.
                    final Dialog dialog = new Dialog(context, R.style.commonDialogStyle);
                    View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_device_type_to_add, null);
                    dialog.setContentView(view);
                    dialog.setCancelable(true);
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    View addLiveDevice = view.findViewById(R.id.btn_add_live_device);
                    View addLotDevice = view.findViewById(R.id.btn_add_lot_device);
                    addLiveDevice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The progress dialog stays up across both requests and is dismissed
                            // by whichever callback ends the chain.
                            final ProgressDialog progressDialog = ProgressDialogUtils.getDialog(mContext, "加载中...");
                            progressDialog.show();
                            // The store id comes from the "PageStoreId" preference, not from
                            // schoolDto, so the live path and the bind path take their store from
                            // different sources.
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
                                    // The level id comes from the first response, which is why the
                                    // step request can only be built inside this callback.
                                    getStoreEnterStepReq.setLevelId(t.getOperateTypeId());
                                    getStoreEnterStepReq.setType("10");
                                    getStoreEnterStepReq.setStoreId(storeId);
                                    // The URL is the configured "TVDeviceAddress" base joined
                                    // directly to the endpoint path, with no separator added.
                                    HttpRequestUtils.postHttpData(getStoreEnterStepReq,
                                            AddressConfig.getInstance().getAddress("TVDeviceAddress")+"BusinessLayOutDiode/getCooperateStepList", new com.jh.jhtool.netwok.callbacks.ICallBack<GetStoreEnterStepResp>() {

                                                @Override
                                                public void success(GetStoreEnterStepResp getStoreEnterStepResp) {
                                                    progressDialog.dismiss();
                                                    // The live component is looked up only once the step
                                                    // list arrives.
                                                    ISearchLiveInterface iSearchLiveInterface  = (ISearchLiveInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISearchLiveInterface", null);
                                                    List<StoreEnterStepDto> steps = getStoreEnterStepResp.getSteps();
                                                    // Each step coded "se_equipment" opens its own add
                                                    // flow, so two matching steps open it twice, and
                                                    // with none nothing follows after the dialog closes.
                                                    for (int i = 0; i < steps.size(); i++) {
                                                        StoreEnterStepDto dto = steps.get(i);
                                                        if ("se_equipment".equals(dto.getCode())) {
                                                            // Passes false and an empty string where the
                                                            // bind-camera control passes true and the parsed
                                                            // live id; the other arguments match.
                                                            iSearchLiveInterface.addLiveDevice(mContext, storeId,1, dto.getId(), dto.getCooperlayOutId(), 1, t.getOperateTypeId(), AppSystem.getInstance().getAppId(), false,"");
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void fail(String resCode, boolean rizhishstate) {
                                                    progressDialog.dismiss();
                                                    // The failure code from the server is shown to the
                                                    // user as a long toast.
                                                    JHToastUtils.showLongToast(resCode);
                                                }
                                            }, GetStoreEnterStepResp.class);


                                }

                                @Override
                                public void fail(String resCode, boolean rizhishstate) {
                                    progressDialog.dismiss();
                                    JHToastUtils.showLongToast(resCode);
                                }
                            }, ResGetStoreBaseInfo.class);
                        }
                    });
                    addLotDevice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Same call the other apps reach directly in the else branch.
                            iDeviceInterface.gotoBindOrModDevice(context, schoolDto.getStoreId(), schoolDto.getDeviceId(), true);
                        }
                    });

                    dialog.show();
                } else {
                    // Apps outside the list skip the choice dialog.
                    iDeviceInterface.gotoBindOrModDevice(context, schoolDto.getStoreId(), schoolDto.getDeviceId(), true);
                }
            }else {
                Toast.makeText(context, "没有集成人员档案组件", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Only errors raised before the requests are sent land here; the user sees nothing.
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
