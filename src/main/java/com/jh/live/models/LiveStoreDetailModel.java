package com.jh.live.models;

import android.text.TextUtils;

import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.personals.callbacks.ILiveStoreCreditLevel;
import com.jh.live.personals.callbacks.ILiveStorePromiseCallback;
import com.jh.live.personals.callbacks.ILiveStoreViolationCallback;
import com.jh.live.storeenter.dto.entity.ReqResultBase;
import com.jh.live.storeenter.dto.resp.ResBusinessLicenseDto;
import com.jh.live.storeenter.interfaces.IdentitySureCallback;
import com.jh.live.tasks.callbacks.IUserPublicityCallback;
import com.jh.live.tasks.dtos.results.ResGetStoreCreditLevele;
import com.jh.live.tasks.dtos.results.ResGetStorePromiseDto;
import com.jh.live.tasks.dtos.results.ResGetStoreViolationDto;
import com.jh.live.tasks.dtos.results.ResUserPublicityDto;
import com.jh.live.utils.HttpUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The store that a store detail page shows: its ids, name, picture, position and how the page was
 * opened, handed from the list or map to the page and from the page to its sections.
 */
public class LiveStoreDetailModel implements Serializable {

    private String appId;
    private String storeId;
    private String storeName;
    private String storeIcon;
    private String storeAppId;
    private String shopAppId;
    private String operId;
    private String storeAddress;
    /**
     * The store's equipment status as the list gave it (5: the store has no live equipment).
     */
    private int mStatus;
    /**
     * The layout of the video area: 2, 5 and 6 play video.
     */
    private int layType;
    /**
     * Where the page was opened from: 0, 1 and 2 are the live lists that play with adverts; -1 unknown.
     */
    private int whereIn = -1;
    /**
     * Which map the page was opened from: 20-29 and 30-39 are the two supervision maps.
     */
    private int checkMapType;
    /**
     * The page configuration asked for, when useConfigCode is set.
     */
    private int configCode;
    private boolean useConfigCode;
    private boolean merchant;
    private boolean fromStoreHomPage;
    private double latitude;
    private double longitude;
    /**
     * The supervision data of the store, as the map gave it.
     */
    private String storeGoverStatus;
    private String pageShowType;
    /**
     * The identity of the section being built (e.g. "playArea"), set by the page's factory.
     */
    private String modleIdentity;
    private String modleDetailId;
    private String businessHours;
    private String liveOfflineImage;
    private String praiseNum;
    private String city;
    private String province;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreIcon() {
        return storeIcon;
    }

    public void setStoreIcon(String storeIcon) {
        this.storeIcon = storeIcon;
    }

    public String getStoreAppId() {
        return storeAppId;
    }

    public void setStoreAppId(String storeAppId) {
        this.storeAppId = storeAppId;
    }

    public String getShopAppId() {
        return shopAppId;
    }

    public void setShopAppId(String shopAppId) {
        this.shopAppId = shopAppId;
    }

    public String getOperId() {
        return operId;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public int getmStatus() {
        return mStatus;
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public int getLayType() {
        return layType;
    }

    public void setLayType(int layType) {
        this.layType = layType;
    }

    public int getWhereIn() {
        return whereIn;
    }

    public void setWhereIn(int whereIn) {
        this.whereIn = whereIn;
    }

    public int getCheckMapType() {
        return checkMapType;
    }

    public void setCheckMapType(int checkMapType) {
        this.checkMapType = checkMapType;
    }

    public int getConfigCode() {
        return configCode;
    }

    public void setConfigCode(int configCode) {
        this.configCode = configCode;
    }

    public boolean isUseConfigCode() {
        return useConfigCode;
    }

    public void setUseConfigCode(boolean useConfigCode) {
        this.useConfigCode = useConfigCode;
    }

    public boolean isMerchant() {
        return merchant;
    }

    public void setMerchant(boolean merchant) {
        this.merchant = merchant;
    }

    public boolean isFromStoreHomPage() {
        return fromStoreHomPage;
    }

    public void setFromStoreHomPage(boolean fromStoreHomPage) {
        this.fromStoreHomPage = fromStoreHomPage;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * The latitude as the list or intent gives it, text; 0 where it is empty or no number.
     */
    public void setLatitude(String latitude) {
        this.latitude = parse(latitude, 0);
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * The longitude as the list or intent gives it, text; 0 where it is empty or no number.
     */
    public void setLongitude(String longitude) {
        this.longitude = parse(longitude, 0);
    }

    public String getStoreGoverStatus() {
        return storeGoverStatus;
    }

    public void setStoreGoverStatus(String storeGoverStatus) {
        this.storeGoverStatus = storeGoverStatus;
    }

    public String getPageShowType() {
        return pageShowType;
    }

    public void setPageShowType(String pageShowType) {
        this.pageShowType = pageShowType;
    }

    public String getModleIdentity() {
        return modleIdentity;
    }

    public void setModleIdentity(String modleIdentity) {
        this.modleIdentity = modleIdentity;
    }

    public String getModleDetailId() {
        return modleDetailId;
    }

    public void setModleDetailId(String modleDetailId) {
        this.modleDetailId = modleDetailId;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getLiveOfflineImage() {
        return liveOfflineImage;
    }

    public void setLiveOfflineImage(String liveOfflineImage) {
        this.liveOfflineImage = liveOfflineImage;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    /**
     * The store's latitude from the detail answer for navigation, this model's where it has none.
     */
    public double getOrdinateLat(String ordinateLat) {
        return parse(ordinateLat, latitude);
    }

    /**
     * The store's longitude from the detail answer for navigation, this model's where it has none.
     */
    public double getOrdinateLon(String ordinateLon) {
        return parse(ordinateLon, longitude);
    }

    private static double parse(String value, double fallback) {
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * The store's people shown to the public: mapType "1" those responsible with their licences,
     * "2" the important staff.
     */
    public void GetUserPublicity(String mapType, final IUserPublicityCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("appId", appId);
        params.put("storeId", storeId);
        params.put("mapType", mapType);
        HttpRequestUtils.postHttpData(params, HttpUtils.GetUserPublicity(), new ICallBack<ResUserPublicityDto>() {
            @Override
            public void success(ResUserPublicityDto dto) {
                if (dto != null && dto.isIsSuccess()) {
                    callback.userPublicitySuccess(dto);
                } else {
                    callback.userPublicityFail(dto == null ? null : dto.getMessage(), false);
                }
            }

            @Override
            public void fail(String msg, boolean isNetError) {
                callback.userPublicityFail(msg, isNetError);
            }
        }, ResUserPublicityDto.class);
    }

    /**
     * The store's credit score from the index service's stored query (first row of r0).
     */
    public void requestStoreCreditLevel(String storeId, final ILiveStoreCreditLevel callback) {
        Map<String, String> params = new HashMap<>();
        params.put("store_id", storeId);
        params.put("SpName", "sp_CreditLevel_Store");
        HttpRequestUtils.postHttpData(params, HttpUtils.getCreditLevel(), new ICallBack<ResGetStoreCreditLevele>() {
            @Override
            public void success(ResGetStoreCreditLevele dto) {
                if (dto != null && Boolean.TRUE.equals(dto.isSuccess()) && dto.getData() != null) {
                    callback.getCreditLevelSuccess(dto.getData());
                } else {
                    callback.getCreditLevelFail(null);
                }
            }

            @Override
            public void fail(String msg, boolean isNetError) {
                callback.getCreditLevelFail(msg);
            }
        }, ResGetStoreCreditLevele.class);
    }

    /**
     * The store's undertakings: type 1 its promises, 2 its rules.
     */
    public void requestStorePromise(int type, String storeId, final ILiveStorePromiseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("StoreId", storeId);
        params.put("Type", type);
        HttpRequestUtils.postHttpData(params, HttpUtils.GetAllList(), new ICallBack<ResGetStorePromiseDto>() {
            @Override
            public void success(ResGetStorePromiseDto dto) {
                callback.getPromiseSuccessed(dto);
            }

            @Override
            public void fail(String msg, boolean isNetError) {
                callback.getPromiseFailed(msg, isNetError);
            }
        }, ResGetStorePromiseDto.class);
    }

    /**
     * The violation pictures the video analysis found in this store.
     */
    public void getStoreViolationPics(final ILiveStoreViolationCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("StoreId", storeId);
        params.put("AppId", appId);
        HttpRequestUtils.postHttpData(params, HttpUtils.getStoreViolation(), new ICallBack<ResGetStoreViolationDto>() {
            @Override
            public void success(ResGetStoreViolationDto dto) {
                callback.getViolationSuccessed(dto);
            }

            @Override
            public void fail(String msg, boolean isNetError) {
                callback.getViolationFailed(msg, isNetError);
            }
        }, ResGetStoreViolationDto.class);
    }

    /**
     * Whether the user has claimed the store (its unclaimed kitchen information).
     */
    public void requestClaimStatus(ICallBack<ResBusinessLicenseDto> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("storeId", storeId);
        HttpRequestUtils.postHttpData(params, HttpUtils.getClaimInfo(), callback, ResBusinessLicenseDto.class);
    }

    /**
     * Claims the store with its business licence number and the owner's ID number.
     */
    public void identitySure(String licenceNo, String idNumber, final IdentitySureCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("licenceNo", licenceNo);
        params.put("idCard", idNumber);
        HttpRequestUtils.postHttpData(params, HttpUtils.getClaimStatus(), new ICallBack<ReqResultBase>() {
            @Override
            public void success(ReqResultBase result) {
                if (result.isIsSuccess()) {
                    callback.identitySureSuccess(result);
                } else {
                    callback.identitySureFail(result.getMessage(), false);
                }
            }

            @Override
            public void fail(String msg, boolean isNetError) {
                callback.identitySureFail(msg, isNetError);
            }
        }, ReqResultBase.class);
    }
}
