/*
 * Loads the data behind a device filter: an operation tree, an initial area tree, then child
 * areas, streets and communities fetched on demand, reporting each result to
 * IMineDeviceFilterCallback. Area nodes are indexed by code in a map that initAreaData seeds with
 * a whole tree. Each on-demand loader looks up its parent node by code, attaches the returned
 * children to it and, except for communities, indexes them so that they can be expanded next.
 * lastReqAreaCode records the most recent request, so that only its reply reaches the callback,
 * while replies to older requests still update the tree.
 */
package com.jh.live.playback;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.live.playback.area.AreaInfo;
import com.jh.live.playback.area.CommunityInfo;
import com.jh.live.playback.area.StreetInfo;
import com.jh.live.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineDeviceFilterPresenter {

    private Context context;
    private IMineDeviceFilterCallback callback;

    private AreaInfo headAreaInfo;
    /**
     * Index from area code to node, across all loaded levels; it lets a loader find the parent
     * node to attach children to.
     */
    private Map<String, AreaInfo> map = new HashMap<>();
    private Gson gson;
    // 上一次请求的id
    private volatile String lastReqAreaCode;

    public MineDeviceFilterPresenter(Context context, IMineDeviceFilterCallback callback) {
        this.gson = new Gson();
        this.context = context;
        this.callback = callback;
    }

    /**
     * Users whose identity is "3" also send their current roles and business id "1050"; all other
     * users send null for both. A successful reply reaches the callback both converted to
     * DeviceFormatResponse2 and in raw form.
     */
    public void getFormatData() {
        FormatParam baseParam = null;
        IAutoConfigTempInterface iAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        // Comparing from the literal means a null identity simply takes the else branch.
        if (iAutoConfigTempInterface != null && "3".equals(iAutoConfigTempInterface.getUserIdentity())){
            String currentRoles =  iAutoConfigTempInterface.getCurrentRoles();
            baseParam = new FormatParam(AppSystem.getInstance().getAppId(), ContextDTO.getCurrentUserId(), currentRoles, "1050");
        } else {
            baseParam = new FormatParam(AppSystem.getInstance().getAppId(), ContextDTO.getCurrentUserId(),null,null);
        }

        HttpRequestUtils.postHttpData(baseParam, HttpUtils.GetOperateListTree(),
                new ICallBack<DeviceFormatResponse>() {


                    @Override
                    public void success(DeviceFormatResponse deviceFormatResponse) {
                        if (deviceFormatResponse.isIsSuccess()) {

                            callback.getFormatSuccess(changeDeviceFormatRespnse(deviceFormatResponse), deviceFormatResponse);
                        } else {
                            // A reply that arrived but reports failure is passed on with
                            // isNetError false, so it is distinguishable from the transport
                            // failures below.
                            callback.getDataFail(deviceFormatResponse.getMessage(), false);
                        }
                    }

                    @Override
                    public void fail(String s, boolean b) {
                        callback.getDataFail(s, b);
                    }
                }, DeviceFormatResponse.class);
    }

    /**
     * Built like getFormatData but with the org id added. The raw area response goes straight to
     * the callback; nothing is indexed here, so the map stays empty until initAreaData is called.
     */
    public void getInitAreaData() {
        AreaParam baseParam = null;
        IAutoConfigTempInterface iAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent",
                "IAutoConfigTempInterface", null);
        if (iAutoConfigTempInterface != null && "3".equals(iAutoConfigTempInterface.getUserIdentity())){
            String currentRoles =  iAutoConfigTempInterface.getCurrentRoles();
            baseParam = new AreaParam(AppSystem.getInstance().getAppId(), ContextDTO.getCurrentUserId(),AppCommonParamUtils.getOrgId(), currentRoles, "1050");
        } else {
            baseParam = new AreaParam(AppSystem.getInstance().getAppId(), ContextDTO.getCurrentUserId(),AppCommonParamUtils.getOrgId(),null,null);
        }

        HttpRequestUtils.postHttpData(baseParam, HttpUtils.GetAreaListTree(),
                new ICallBack<DeviceAreaResponse>() {


                    @Override
                    public void success(DeviceAreaResponse deviceAreaResponse) {
                        if (deviceAreaResponse.isIsSuccess()) {
                            callback.getInitAreaSuccess(deviceAreaResponse);
                        } else {
                            callback.getDataFail(deviceAreaResponse.getMessage(), false);
                        }
                    }

                    @Override
                    public void fail(String s, boolean b) {
                        callback.getDataFail(s, b);
                    }
                }, DeviceAreaResponse.class);
    }

    /**
     * Plain map lookup; returns null for a code never indexed.
     */
    private AreaInfo findParentAreaInfo(String code){
        return map.get(code);
    }

    /**
     * Adds only codes not yet present, so a node already in the map, possibly with children
     * attached, is never replaced; a null list is ignored.
     */
    private void putArea(List<AreaInfo> areaInfoList) {
        if (areaInfoList != null) {
            for (AreaInfo info : areaInfoList) {
                if (findParentAreaInfo(info.getCode()) == null) {
                    map.put(info.getCode(), info);
                }
            }
        }
    }

    /**
     * Must run before any of the on-demand loaders, because they look up their parent by code. The
     * map is not cleared, so earlier entries remain. Example: root "1" with child "11" whose child
     * is "111" yields three map entries.
     */
    public void initAreaData(AreaInfo areaInfo) {
        headAreaInfo = areaInfo;
        map.put(areaInfo.getCode(), areaInfo);
        putCodeMap(areaInfo);
    }

    /**
     * Recursive over the whole subtree; unlike putArea it overwrites any existing entry with the
     * same code.
     */
    private void putCodeMap(AreaInfo info){
        List<AreaInfo> areaInfoList = info.getChildArea();
        if (areaInfoList != null && areaInfoList.size() > 0) {
            for (AreaInfo areaInfo : areaInfoList) {
                map.put(areaInfo.getCode(), areaInfo);
                putCodeMap(areaInfo);
            }
        }
    }

    /**
     * Request body for getAreaData, carrying only the code whose children are wanted.
     */
    class AreaInfoParam{
        private String code;
        public AreaInfoParam(String code){
            this.code = code;
        }
    }

    /**
     * The code is recorded as the latest request before sending, so a slower reply to an earlier
     * call fails the check below.
     */
    public void getAreaData(String areaCode) {
        lastReqAreaCode = areaCode;
        HttpRequestUtils.postHttpData(new AreaInfoParam(areaCode), HttpUtils.getAreaByCode(),
                new ICallBack<String>() {
                    @Override
                    public void success(String s) {
                        // The reply arrives as a raw string and is parsed here with Gson into a
                        // list of AreaInfo.
                        List<AreaInfo> areaInfoList = gson.fromJson(s, new TypeToken<List<AreaInfo>>() {
                        }.getType());
                        putArea(areaInfoList);
                        if (areaInfoList != null && areaInfoList.size() > 0) {
                            for (AreaInfo info : areaInfoList) {
                                // The level is the first digit of the code: for code "2101", '2' -
                                // '0' gives level 2.
                                info.setLevel(info.getCode().charAt(0) - '0');
                                info.setChecked(true);
                            }
                            // Requires the requested code to be indexed already, through
                            // initAreaData or an earlier load; the returned children replace
                            // whatever child list the parent had.
                            AreaInfo parentAreaInfo = findParentAreaInfo(areaCode);
                            parentAreaInfo.setChildArea(areaInfoList);
                            putArea(areaInfoList);

                            // Children are attached even when this reply is stale; only reporting
                            // is skipped. The callback receives the level of the first child. A
                            // null or empty list reports nothing at all, neither success nor
                            // failure.
                            if (callback != null && TextUtils.equals(lastReqAreaCode, areaCode)) {
                                callback.getAreaSuccess(areaInfoList, areaInfoList.get(0).getLevel());
                            }
                        }
                    }

                    // Failures are passed on to the caller here and in the street and community
                    // loaders.
                    @Override
                    public void fail(String s, boolean b) {
                        callback.getDataFail(s, b);
                    }
                }, String.class);
    }


    class AreaStreetParam {
        String areaCode;

        public AreaStreetParam(String areaCode) {
            this.areaCode = areaCode;
        }

    }

    /**
     * Streets come back as StreetInfo and are turned into AreaInfo nodes at the fixed level 4,
     * each built from the street's select value and name, the requested code and true.
     */
    public void getStreetData(String areaCode) {
        lastReqAreaCode = areaCode;
        HttpRequestUtils.postHttpData(new AreaStreetParam(areaCode), HttpUtils.getBusinessLocation(),
                new ICallBack<String>() {
                    @Override
                    public void success(String s) {
                        List<StreetInfo> streetInfoList = gson.fromJson(s, new TypeToken<List<StreetInfo>>() {
                        }.getType());
                        if (streetInfoList != null && streetInfoList.size() > 0) {
                            List<AreaInfo> retList = new ArrayList<>();
                            for (StreetInfo info : streetInfoList) {
                                retList.add(new AreaInfo(info.getSelectValue(), info.getSelectName(), areaCode, true, 4));
                            }
                            AreaInfo parentAreaInfo = findParentAreaInfo(areaCode);
                            parentAreaInfo.setChildArea(retList);
                            // Indexing the streets lets a later getCommunityData call find a
                            // street as the parent by its code.
                            putArea(retList);

                            if (callback != null && TextUtils.equals(lastReqAreaCode, areaCode)) {
                                callback.getAreaSuccess(retList, 4);
                            }
                        }
                    }

                    @Override
                    public void fail(String s, boolean b) {
                        callback.getDataFail(s, b);
                    }
                }, String.class);
    }

    /**
     * Request body for getCommunityData; the field name LocationId differs from the other
     * parameter classes.
     */
    class AreaCommunityParam {
        String LocationId;

        public AreaCommunityParam(String locationId) {
            LocationId = locationId;
        }

    }


    /**
     * Same flow as getStreetData with level 5. The communities are attached to their parent but
     * never added to the map, so no further level can be loaded beneath them through this
     * presenter.
     */
    public void getCommunityData(String LocationId) {
        lastReqAreaCode = LocationId;
        HttpRequestUtils.postHttpData(new AreaCommunityParam(LocationId), HttpUtils.getBusinessCommunity(),
                new ICallBack<String>() {
                    @Override
                    public void success(String s) {
                        List<CommunityInfo> communityInfoList = gson.fromJson(s, new TypeToken<List<CommunityInfo>>() {
                        }.getType());
                        if (communityInfoList != null && communityInfoList.size() > 0) {
                            List<AreaInfo> retList = new ArrayList<>();
                            for (CommunityInfo info : communityInfoList) {
                                retList.add(new AreaInfo(info.getSelectValue(), info.getSelectName(), LocationId, true, 5));
                            }
                            AreaInfo parentAreaInfo = findParentAreaInfo(LocationId);
                            parentAreaInfo.setChildArea(retList);

                            // As in the other loaders, an empty or null reply and a superseded
                            // request both result in no callback call.
                            if (callback != null && TextUtils.equals(lastReqAreaCode, LocationId)) {
                                callback.getAreaSuccess(retList, 5);
                            }
                        }
                    }

                    @Override
                    public void fail(String s, boolean b) {
                        callback.getDataFail(s, b);
                    }
                }, String.class);
    }

    /**
     * Copies the success flag and message, then maps each top-level entry and its SubData entries
     * into the recursive Content type. A null or empty source list yields an empty content list,
     * and a null SubData yields an empty child list, so callers never see null at these two
     * places.
     */
    private DeviceFormatResponse2 changeDeviceFormatRespnse(DeviceFormatResponse deviceFormatResponse) {
        DeviceFormatResponse2 deviceFormatResponse2 = new DeviceFormatResponse2();
        deviceFormatResponse2.setIsSuccess(deviceFormatResponse.isIsSuccess());
        deviceFormatResponse2.setMessage(deviceFormatResponse.getMessage());
        List<DeviceFormatResponse2.Content> content2 = new ArrayList<>();
        DeviceFormatResponse2.Content cc2;
        if (deviceFormatResponse.getContent() != null && deviceFormatResponse.getContent().size() > 0) {
            for (DeviceFormatResponse.Content cc : deviceFormatResponse.getContent()) {
                cc2 = new DeviceFormatResponse2.Content();
                cc2.setOperateId(cc.getOperateId());
                cc2.setOperateName(cc.getOperateName());
                cc2.setLevel(cc.getLevel());
                List<DeviceFormatResponse2.Content> c2 = new ArrayList<>();
                if (cc.getSubData() != null) {
                    for (DeviceFormatResponse.Content.SubData dd : cc.getSubData()) {
                        c2.add(subData2Content(dd));
                    }
                }
                cc2.setSubData(c2);
                content2.add(cc2);
            }
        }

        deviceFormatResponse2.setContent(content2);
        return deviceFormatResponse2;
    }

    /**
     * The sub entry's id and name go into OperateId and OperateName, so both tree levels can be
     * read through the same getters; the returned node has no children.
     */
    private DeviceFormatResponse2.Content subData2Content(DeviceFormatResponse.Content.SubData sub) {
        DeviceFormatResponse2.Content cc2 = new DeviceFormatResponse2.Content();
        cc2.setLevel(sub.getLevel());
        cc2.setOperateId(sub.getOperateSubId());
        cc2.setOperateName(sub.getOperateSubName());

        return cc2;
    }

    /**
     * Request body for getFormatData; RoleName and businessId are null for users whose identity is
     * not "3".
     */
    class FormatParam {
        private String AppId;
        private String UserId;
        private String RoleName;
        private String businessId;

        public FormatParam(String appId, String userId, String roleName, String buisnessId) {
            AppId = appId;
            UserId = userId;
            RoleName = roleName;
            businessId = buisnessId;
        }

    }

    /**
     * Request body for getInitAreaData; it adds the org id and follows the same null rule for role
     * and business id as FormatParam.
     */
    class AreaParam {
        private String userId;
        private String appId;
        private String orgId;
        private String RoleName;
        private String businessId;

        public AreaParam(String appId, String userId, String orgId, String roleName, String businessId) {
            this.userId = userId;
            this.appId = appId;
            this.orgId = orgId;
            RoleName = roleName;
            this.businessId = businessId;
        }
    }

}
