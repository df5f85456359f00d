/*
 * Loads the drag-setting list for a governance type and store, and hands it to a weakly held view,
 * with a loading indicator shown around the request. loadDragSetting maps the governance type to
 * an attribute-type code, fills in the app, user, org and store ids, shows loading and posts the
 * request. Each callback hides loading, then calls loadListSuccess with the list, or with null
 * when the server or the transport reports failure. getSyswidthPixels is a separate helper that
 * reads the screen width.
 */
package com.jh.live.governance.present;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.live.governance.interfaces.GetGargSettingInterface;
import com.jh.live.governance.model.GovernanceType;
import com.jh.live.governance.net.ReqDargSetting;
import com.jh.live.governance.net.ResDragSettingListDto;
import com.jh.live.utils.HttpUtils;

import java.lang.ref.WeakReference;

public class GragGetSettingPresenter {

    /**
     * Weak, so the presenter does not keep the view alive. The constructor and loadDragSetting
     * read it without a null check and need a live view; the callbacks check for null first.
     */
    private WeakReference<GetGargSettingInterface> weakReference;
    private Context context;

    public GragGetSettingPresenter(GetGargSettingInterface view){
        weakReference = new WeakReference<>(view);
        context = weakReference.get().getViewContext();
    }

    public void loadDragSetting(int type,String storeId){
        ReqDargSetting request = new ReqDargSetting();
        request.setAppId(AppSystem.getInstance().getAppId());
        request.setUserId(ContextDTO.getCurrentUserId());
        request.setOrgId(AppCommonParamUtils.getOrgId());
        request.setStoreId(storeId);
        // Picture types map to "0", certificates to "1" and live online to "2"; any other type
        // leaves the attribute type unset on the request.
        if(type == GovernanceType.EXAMINATION_PICTURES.getValue()||type == GovernanceType.EXAMINATION_PICTURES.getValue() ){//图片审核
            request.setAttrType("0");
        }else if(type == GovernanceType.CERTIFICATES_PICTURES.getValue()){//证照审核
            request.setAttrType("1");
        }else if(type == GovernanceType.LIVE_ONLINE.getValue() ){//督导在线
            request.setAttrType("2");
        }
        weakReference.get().showLoading();
        HttpRequestUtils.postHttpData(request, HttpUtils.GetAuditPicIntegralSetInfo(), new ICallBack<ResDragSettingListDto>() {
            @Override
            public void success(ResDragSettingListDto result) {
                if(weakReference.get()==null){
                    return;
                }
                weakReference.get().hiddenLoading();
                // A null result only hides loading; no list and no message reach the view.
                if(result !=null){
                    if(result.isIsSuccess() && result.getContent()!=null){
                        weakReference.get().loadListSuccess(result.getContent());
                    }else{
                        // An unsuccessful or empty reply still calls loadListSuccess, with null,
                        // before the server message is shown, so the view can clear its list.
                        weakReference.get().loadListSuccess(null);
                        weakReference.get().showMessage(result.getMessage());
                    }
                }
            }

            @Override
            public void fail(String errorMessage, boolean isNetworkError) {
                if(weakReference.get()==null){
                    return;
                }
                weakReference.get().hiddenLoading();
                weakReference.get().showMessage(errorMessage);
                weakReference.get().loadListSuccess(null);
            }
        }, ResDragSettingListDto.class);
    }

    /**
     * Casts the context to Activity, so a non-Activity context throws ClassCastException; returns
     * the width of the default display in pixels.
     */
    public int getSyswidthPixels(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

}
