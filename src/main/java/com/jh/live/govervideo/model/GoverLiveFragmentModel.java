/*
 * Holds the filter state for a paged device list query and sends it to the server. The presenter
 * pushes filters through the setters, then calls getUserDeviceListGData with a page index. The
 * model builds a request from those fields plus the app, org and user ids, posts it, and hands the
 * parsed result or the error message to mCallback. mCallback is filled only by
 * getPresenterCallback, so that must have run before a response arrives.
 */
package com.jh.live.govervideo.model;

import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.bases.BaseModel;
import com.jh.live.bases.IBasePresenterCallback;
import com.jh.live.govervideo.present.callback.IGoverLiveFragmentCallback;
import com.jh.live.tasks.dtos.requests.ReqGetUserDeviceListGDto;
import com.jh.live.tasks.dtos.results.ResultGetUserDeviceListGDto;
import com.jh.live.utils.HttpUtils;
import com.jh.live.utils.ParamUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 主要是调接口
 */
public class GoverLiveFragmentModel extends BaseModel {
    /**
     * Starts as an empty list, so a request built before setCascadeCodes sends an empty list;
     * setCascadeCodes may replace it with any list, including null.
     */
    private List<String> cascadeCodes = new ArrayList<>();
    private int level;
    private String areaCode;
    private List<String> operList;
    private String storeName;
    private double LocationLon;
    private double LocationLat;
    private String RtcType;
    private IGoverLiveFragmentCallback mCallback;
    public List<String> getCascadeCodes() {
        return cascadeCodes;
    }
    public GoverLiveFragmentModel(IBasePresenterCallback basePresenterCallback) {
        super(basePresenterCallback);
    }
    public void setCascadeCodes(List<String> cascadeCodes) {
        this.cascadeCodes = cascadeCodes;
    }
    public void setCode(String code) {
        this.areaCode = code;
    }
    public void setLevel(int level) {
        this.level = level;
    }
    public void setOperList(List<String> operList) {
        this.operList = operList;
    }
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
    public void setRtcType(String rtcType) {
        RtcType = rtcType;
    }
    public void setLocationLon(double locationLon) {
        LocationLon = locationLon;
    }
    public void setLocationLat(double locationLat) {
        LocationLat = locationLat;
    }

    /**
     * Copies the current filter fields into a fresh request on every call, so filter changes made
     * through the setters take effect on the next page request.
     */
    public void getUserDeviceListGData(int pageIndex) {
        ReqGetUserDeviceListGDto reqGetUserDeviceListGDto = new ReqGetUserDeviceListGDto();
        reqGetUserDeviceListGDto.setCascadeCodes(cascadeCodes);
        reqGetUserDeviceListGDto.setAppId(ParamUtils.getAppId());
        reqGetUserDeviceListGDto.setOrgId(ParamUtils.getOrgId());
        reqGetUserDeviceListGDto.setUserId(ParamUtils.getUserId());
        reqGetUserDeviceListGDto.setAreaCode(areaCode);
        reqGetUserDeviceListGDto.setLevel(level);
        reqGetUserDeviceListGDto.setOperList(operList);
        reqGetUserDeviceListGDto.setPageIndex(pageIndex);
        // Page size is fixed at 10 per call, whatever filters are set.
        reqGetUserDeviceListGDto.setPageSize(10);
        reqGetUserDeviceListGDto.setStoreName(storeName);
        reqGetUserDeviceListGDto.setRtcType(RtcType);
        // The auto-config component is looked up by name. When the lookup yields null, the request
        // goes out without a business id or role name.
        IAutoConfigTempInterface iAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if(iAutoConfigTempInterface!=null){
            // Only when the reported user identity equals "3" are business id "1100" and the
            // current roles attached. Every other identity sends neither field.
            if("3".equals(iAutoConfigTempInterface.getUserIdentity())){
                String currentRoles = iAutoConfigTempInterface.getCurrentRoles();
                reqGetUserDeviceListGDto.setBusinessId("1100");
                reqGetUserDeviceListGDto.setRoleName(currentRoles);
            }
        }
        // Success and failure are relayed to the presenter callback; the network-error flag is
        // dropped, so the presenter sees only the message.
        HttpRequestUtils.postHttpData(reqGetUserDeviceListGDto, HttpUtils.GetUserDeviceListG(), new ICallBack<ResultGetUserDeviceListGDto>() {
            @Override
            public void success(ResultGetUserDeviceListGDto resultGetUserDeviceListGDto) {
                mCallback.getUserDeviceListGSuccess(resultGetUserDeviceListGDto);
            }

            @Override
            public void fail(String errMsg, boolean isNetError) {
                mCallback.getUserDeviceListGFail(errMsg);
            }
        }, ResultGetUserDeviceListGDto.class);
    }

    @Override
    public void getPresenterCallback() {
        // The presenter callback given to the constructor must implement
        // IGoverLiveFragmentCallback, or this cast throws ClassCastException.
        mCallback = (IGoverLiveFragmentCallback) mBasePresenterCallback;
    }
}
