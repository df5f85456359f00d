/*
 * Holds the result of a store live-video query. It keeps status fields (code, success flag,
 * message, total), store-level display values (icon, business hours, company name, title, layout
 * type, offline image) and a list of Datas entries, each with equipment, live-stream, playback and
 * authorization fields. Every member is a plain getter or setter with no validation. The only
 * logic is getRoleIds, which turns the comma-separated SuperRoleIds into an array, plus the
 * defaults EquipmentType = 1 and isClick = true.
 */
package com.jh.live.livegroup.model;

import android.text.TextUtils;

import com.jh.liveinterface.dto.ResLiveKeysDto;

import java.io.Serializable;
import java.util.List;

public class LiveStoreVideoModel {

    /**
     * The total is kept as text, not a number, so any caller that needs a count must parse it and
     * handle null or non-numeric values itself.
     */
    private String total;

    /**
     * These capitalized names are kept exactly as declared. Any mapping that matches by field name
     * sees "Code", "IsSuccess" and "Message", so renaming a field changes the key it matches.
     */
    private String Code;
    private boolean IsSuccess;
    private String Message;

    //logoUrl
    private String storeIcon;
    private String businessHours; //营业时间

    /**
     * The list is stored and returned by reference, not copied. It stays null until setDatas is
     * called, so callers must check before iterating.
     */
    private List<Datas> datas;

    private String companyName;

    private String title;
    /**
     * This store-level layType is separate from Datas.layType; setting one never changes the
     * other.
     */
    private int layType;

    private String liveOfflineImage;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }
    public String getCode() {
        return Code;
    }
    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }
    /**
     * The getter is named getIsSuccess rather than isIsSuccess, so bean-style tools see a property
     * derived from that name.
     */
    public boolean getIsSuccess() {
        return IsSuccess;
    }
    public void setMessage(String Message) {
        this.Message = Message;
    }
    public String getMessage() {
        return Message;
    }

    public void setLayType(int layType) {
        this.layType = layType;
    }

    public int getLayType() {
        return layType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setLiveOfflineImage(String liveOfflineImage) {
        this.liveOfflineImage = liveOfflineImage;
    }

    public String getLiveOfflineImage() {
        return liveOfflineImage;
    }

    public void setStoreIcon(String storeIcon) {
        this.storeIcon = storeIcon;
    }

    public String getStoreIcon() {
        return storeIcon;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setDatas(List<Datas> datas) {
        this.datas = datas;
    }

    /**
     * Returns the same list instance that was set, so changes to it show up in this model.
     */
    public List<Datas> getDatas() {
        return datas;
    }

    /**
     * Only this nested type implements Serializable; the outer model does not, so a single entry
     * can be serialized on its own but the whole model cannot.
     */
    public static class Datas implements Serializable {

        private String equipmentName;
        private String equipmentTitle;
        private String P2PDomain;
        private String maxP2Pnum;
        private String equipmentId;
        private String IpcId;
        private int layType;

        /**
         * The field is isStreamingOnline, but the accessor pair is isStreamingOnline and
         * setStreamingOnline, so name-based and accessor-based mappings see different names.
         */
        private boolean isStreamingOnline;

        private String rtcType;

        private String videoUrl;
        private String liveValid;

        private String playerUrl;

        /**
         * Unset int fields such as this one default to 0, so an entry with no value cannot be told
         * apart from one that was explicitly set to 0.
         */
        private int LoginAuth; //登录播放鉴权
        private String tipMsg;
        private String Region;//区域

        private int InAuth;//播放鉴权
        /**
         * InAuthIds and OnAuthIds stay raw strings; only SuperRoleIds gets split, by getRoleIds.
         */
        private String InAuthIds;//播放鉴权数组
        private int OnAuth;//下线校验
        private String OnAuthIds;//下线校验数组
        private String SuperRoleIds;//上级角色群组id（逗号分隔）
        /**
         * Starts at 1 rather than 0, so an entry that never has this set reports type 1.
         */
        private int EquipmentType = 1;

        public boolean isStreamingOnline() {
            return isStreamingOnline;
        }

        public void setStreamingOnline(boolean streamingOnline) {
            isStreamingOnline = streamingOnline;
        }

        private String liveCode;

        public String getLiveCode() {
            return liveCode;
        }

        public void setLiveCode(String liveCode) {
            this.liveCode = liveCode;
        }

        public String getRtcType() {
            return rtcType;
        }

        public void setRtcType(String rtcType) {
            this.rtcType = rtcType;
        }

        public int getLoginAuth() {
            return LoginAuth;
        }

        public void setLoginAuth(int loginAuth) {
            LoginAuth = loginAuth;
        }

        public String getP2PDomain() {
            return P2PDomain;
        }

        public String getRegion() {
            return Region;
        }

        public void setRegion(String region) {
            Region = region;
        }

        public String getIpcId() {
            return IpcId;
        }

        public void setIpcId(String ipcId) {
            IpcId = ipcId;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getLiveValid() {
            return liveValid;
        }

        public void setLiveValid(String liveValid) {
            this.liveValid = liveValid;
        }

        public String getPlayerUrl() {
            return playerUrl;
        }

        public void setPlayerUrl(String playerUrl) {
            this.playerUrl = playerUrl;
        }

        public String getTipMsg() {
            return tipMsg;
        }

        public void setTipMsg(String tipMsg) {
            this.tipMsg = tipMsg;
        }

        public int getInAuth() {
            return InAuth;
        }

        public void setInAuth(int inAuth) {
            InAuth = inAuth;
        }

        public String getInAuthIds() {
            return InAuthIds;
        }

        public void setInAuthIds(String inAuthIds) {
            InAuthIds = inAuthIds;
        }

        public int getOnAuth() {
            return OnAuth;
        }

        public void setOnAuth(int onAuth) {
            OnAuth = onAuth;
        }

        public String getOnAuthIds() {
            return OnAuthIds;
        }

        public void setOnAuthIds(String onAuthIds) {
            OnAuthIds = onAuthIds;
        }

        public String getSuperRoleIds() {
            return SuperRoleIds;
        }

        public void setSuperRoleIds(String superRoleIds) {
            SuperRoleIds = superRoleIds;
        }

        public int getEquipmentType() {
            return EquipmentType;
        }

        public void setEquipmentType(int equipmentType) {
            EquipmentType = equipmentType;
        }

        /**
         * Splits SuperRoleIds on commas with no trimming. For example, "3,7" gives ["3","7"], "3"
         * gives ["3"], and "3, 7" gives ["3"," 7"] with a leading space kept.
         */
        public String[] getRoleIds() {
            // Both null and "" give null rather than an empty array, so callers must null-check
            // the result before reading its length.
            if(TextUtils.isEmpty(SuperRoleIds)){
                return null;
            }
            if(SuperRoleIds.contains(",")){
                // String.split drops trailing empty pieces but keeps leading and middle ones. For
                // example, "3,7," gives ["3","7"], while ",3,,7" gives ["","3","","7"].
                return SuperRoleIds.split(",");
            }else{
                // Wraps a comma-free value so both branches return the same array type; the string
                // is used whole, spaces included.
                return new String[]{SuperRoleIds};
            }
        }

        public String getEquipmentId() {
            return equipmentId;
        }

        public int getLayType() {
            return layType;
        }

        public void setLayType(int layType) {
            this.layType = layType;
        }

        public void setEquipmentId(String equipmentId) {
            this.equipmentId = equipmentId;
        }

        public String getEquipmentName() {
            return equipmentName;
        }

        public void setEquipmentName(String equipmentName) {
            this.equipmentName = equipmentName;
        }

        public String getEquipmentTitle() {
            return equipmentTitle;
        }

        public void setEquipmentTitle(String equipmentTitle) {
            this.equipmentTitle = equipmentTitle;
        }

        public int getLiveLine() {
            return liveLine;
        }

        public void setLiveLine(int liveLine) {
            this.liveLine = liveLine;
        }

        public boolean isClick() {
            return isClick;
        }

        public void setClick(boolean click) {
            isClick = click;
        }

        /**
         * The line number defaults to 0. isClick starts true, so isClick() reports true until
         * setClick(false) is called.
         */
        private int liveLine; //直播线路
        private boolean isClick = true;

        public void setLayTypeName(String layTypeName) {
            this.layTypeName = layTypeName;
        }

        public String getLayTypeName() {
            return layTypeName;
        }

        private String layTypeName;

        public void setNeedAuth(boolean needAuth) {
            NeedAuth = needAuth;
        }

        /**
         * The getter is getNeedAuth rather than isNeedAuth; the field is capitalized NeedAuth
         * while the setter parameter is needAuth.
         */
        public boolean getNeedAuth() {
            return NeedAuth;
        }

        private boolean NeedAuth;

        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }

        private boolean isDefault;

        public void setEquipmentImgUrl(String equipmentImgUrl) {
            this.equipmentImgUrl = equipmentImgUrl;
        }

        public String getEquipmentImgUrl() {
            return equipmentImgUrl;
        }

        private String equipmentImgUrl; //logo


        private String liveId;
        /**
         * liveType defaults to 0, and both support flags default to false until set.
         */
        private int liveType;
        private String liveUrl;
        private boolean supportBarrage;
        private boolean supportPlayBack;
        private String playType;


        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveType(int liveType) {
            this.liveType = liveType;
        }

        public int getLiveType() {
            return liveType;
        }

        public void setLiveUrl(String liveUrl) {
            this.liveUrl = liveUrl;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public void setSupportBarrage(boolean supportBarrage) {
            this.supportBarrage = supportBarrage;
        }

        public boolean getSupportBarrage() {
            return supportBarrage;
        }

        public void setSupportPlayBack(boolean supportPlayBack) {
            this.supportPlayBack = supportPlayBack;
        }

        public boolean getSupportPlayBack() {
            return supportPlayBack;
        }

        public void setMaxP2Pnum(String maxP2Pnum) {
            this.maxP2Pnum = maxP2Pnum;
        }

        public String getMaxP2Pnum() {
            return maxP2Pnum;
        }


        public void setPlayType(String playType) {
            this.playType = playType;
        }

        public String getPlayType() {
            return playType;
        }

        /**
         * Stored by reference and null unless setLiveKeys is called; no copy or empty-list default
         * is made.
         */
        private List<ResLiveKeysDto> liveKeys;

        public void setLiveKeys(List<ResLiveKeysDto> liveKeys) {
            this.liveKeys = liveKeys;
        }
        public List<ResLiveKeysDto> getLiveKeys() {
            return liveKeys;
        }

    }
}
