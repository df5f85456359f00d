/*
 * Bundles the options a caller passes to start a capture session: mode and upload flags, record
 * time limits, camera and tip settings, location and region codes, a signature, and nested objects
 * for photo guidance and a security prompt model. The class only stores values. Its few defaults
 * come from field initialisers, and nothing checks ranges or combinations, so the consumer decides
 * what conflicting flags mean. The nested classes are inner, not static, so each instance is bound
 * to an enclosing FiveVideoStartParam.
 */
package com.jh.monitorvideointerface.bean;

import java.io.Serializable;
import java.util.List;

public class FiveVideoStartParam implements Serializable {

    /**
     * isUpload and isNeedFiveVideo default to true; every other boolean field starts false.
     */
    private boolean isUpload = true;
    /**
     * Time limits start at 0 and are stored as given; there is no unit conversion and no check
     * that the minimum stays below the maximum.
     */
    private long recordMaxTime;
    private long recordMinTime;
    private boolean photoGuide;
    private boolean isNeedFiveVideo = true; //外面调用是按正常还是五视频录制
    /**
     * isNeedFiveVideo and isNormalVideo are separate fields, so both can be true at once; this
     * class does not resolve that.
     */
    private boolean isNormalVideo = false;
    private boolean hdModel; //是否进入高清模式，默认false
    private boolean isReport; //是否是报事报修录制,默认false
    private boolean isReportNeedCheckClear;
    private boolean isAttence;  //是否是考勤录制,默认false
    /**
     * Null until set; the photoGuide flag is stored separately, so a guide object may exist while
     * the flag is false.
     */
    private PhotoGuideObj photoGuideObj;
    /**
     * Plain int defaulting to 0; the class defines no named values for it.
     */
    private int CameraTipType;
    /**
     * Initialised from MODE_SHORT_NO_CONFIRM (0) even though that constant is declared further
     * down; static constants are ready before any instance initialiser runs, so the order is
     * harmless.
     */
    private int fiveMode = MODE_SHORT_NO_CONFIRM; //默认
    private SecurityBigModelObj securityBigModelObj;
    private String topCenterTip;
    private String address;
    private String bottomRightTip;
    /**
     * The array is stored and returned by reference, so a caller editing it afterwards changes
     * what this object holds.
     */
    private String[] fiveParam;
    private String camereGuide;

    /**
     * 签名
     */
    private String openSignature;

    /**
     * isReportGH and isReport are independent flags; setting one leaves the other unchanged.
     */
    private boolean isReportGH = false;

    private boolean isNewFiveSign = false;

    /**
     * Capitalised field name; the accessors are getIconUrl and setIconUrl.
     */
    private String IconUrl;

    public String getIconUrl() {
        return IconUrl;
    }

    public void setIconUrl(String iconUrl) {
        IconUrl = iconUrl;
    }

    public boolean isAttence() {
        return isAttence;
    }

    public void setAttence(boolean attence) {
        this.isAttence = attence;
    }

    public boolean isHdModel() {
        return hdModel;
    }

    public void setHdModel(boolean hdModel) {
        this.hdModel = hdModel;
    }

    public boolean isReportNeedCheckClear() {
        return isReportNeedCheckClear;
    }

    public void setReportNeedCheckClear(boolean reportNeedCheckClear) {
        isReportNeedCheckClear = reportNeedCheckClear;
    }

    public boolean isReport() {
        return isReport;
    }

    public void setReport(boolean report) {
        isReport = report;
    }

    public static final int MODE_SHORT_NO_CONFIRM = 0; //短视频，不需二次确认

    public PhotoGuideObj getPhotoGuideObj() {
        return photoGuideObj;
    }

    public String getCamereGuide() {
        return camereGuide;
    }

    public void setCamereGuide(String camereGuide) {
        this.camereGuide = camereGuide;
    }

    public void setPhotoGuideObj(PhotoGuideObj photoGuideObj) {
        this.photoGuideObj = photoGuideObj;
    }

    /**
     * The mode constants are spread through the class; together with MODE_SHORT_NO_CONFIRM they
     * cover 0 through 5 with no gaps.
     */
    public static final int MODE_SHORT_ONLYTAKEPHOTO = 1; //只拍照,不录像
    public static final int MODE_SHORT_ONLYVIDEO = 2;    //只录像，不拍照
    public static final int MODE_NORMAL = 3;
    public static final int MODE_LONG = 4;
    public static final int MODE_NORMAL_PHOTO_VIDEO = 5; //正常五视频录制模式，视频和拍照

    public SecurityBigModelObj getSecurityBigModelObj() {
        return securityBigModelObj;
    }

    public void setSecurityBigModelObj(SecurityBigModelObj securityBigModelObj) {
        this.securityBigModelObj = securityBigModelObj;
    }

    public long getRecordMaxTime() {
        return recordMaxTime;
    }

    public void setRecordMaxTime(long recordMaxTime) {
        this.recordMaxTime = recordMaxTime;
    }

    public long getRecordMinTime() {
        return recordMinTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRecordMinTime(long recordMinTime) {
        this.recordMinTime = recordMinTime;
    }

    public boolean isPhotoGuide() {
        return photoGuide;
    }

    public void setPhotoGuide(boolean photoGuide) {
        this.photoGuide = photoGuide;
    }

    public boolean isNeedFiveVideo() {
        return isNeedFiveVideo;
    }

    public void setNeedFiveVideo(boolean needFiveVideo) {
        isNeedFiveVideo = needFiveVideo;
    }

    public boolean isNormalVideo() {
        return isNormalVideo;
    }

    public void setNormalVideo(boolean normalVideo) {
        isNormalVideo = normalVideo;
    }

    public String getBottomRightTip() {
        return bottomRightTip;
    }

    public void setBottomRightTip(String bottomRightTip) {
        this.bottomRightTip = bottomRightTip;
    }

    public String[] getFiveParam() {
        return fiveParam;
    }

    public void setFiveParam(String[] fiveParam) {
        this.fiveParam = fiveParam;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public int getFiveMode() {
        return fiveMode;
    }

    /**
     * Any int is accepted, including values outside 0 to 5; for example, setFiveMode(9) stores 9
     * and getFiveMode then returns 9.
     */
    public void setFiveMode(int fiveMode) {
        this.fiveMode = fiveMode;
    }

    public String getTopCenterTip() {
        return topCenterTip;
    }

    public void setTopCenterTip(String topCenterTip) {
        this.topCenterTip = topCenterTip;
    }

    public int getCameraTipType() {
        return CameraTipType;
    }

    public void setCameraTipType(int CameraTipType) {
        this.CameraTipType = CameraTipType;
    }

    public boolean isOpenFront() {
        return isOpenFront;
    }

    public void setOpenFront(boolean openFront) {
        isOpenFront = openFront;
    }

    private boolean isOpenFront;  //是否打开前置摄像头，默认后置

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    /**
     * Both coordinates default to 0.0, so by value alone an unset location cannot be told apart
     * from a real point at 0,0.
     */
    private double Longitude; //经度
    private double Latitude; //纬度

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        ProvinceCode = provinceCode;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    public String getDistrictCode() {
        return DistrictCode;
    }

    public void setDistrictCode(String districtCode) {
        DistrictCode = districtCode;
    }

    public String getBusinessTypeId() {
        return BusinessTypeId;
    }

    public void setBusinessTypeId(String businessTypeId) {
        BusinessTypeId = businessTypeId;
    }

    /**
     * Region and business-type ids are plain strings left null until set.
     */
    private String ProvinceCode; //省份Id
    private String CityCode; //城市Id
    private String DistrictCode; //区县Id
    private String BusinessTypeId; //单据分类Id

    public boolean isReportGH() {
        return isReportGH;
    }

    public void setReportGH(boolean reportGH) {
        isReportGH = reportGH;
    }

    /**
     * Inner, non-static class: creating one needs an enclosing instance, as in param.new
     * PhotoGuideObj(). Java serialization of it also writes that enclosing FiveVideoStartParam,
     * which works because the outer class is Serializable too.
     */
    public class PhotoGuideObj implements Serializable {
        private boolean isShowPhotoGuide;
        private String title;
        private String explain;
        private String laws;
        private String explainPhoto;
        private String maskPhoto;
        private boolean isImage;
        private boolean isDisPopExplain;
        /**
         * Both image-analysis ints start at 0 and are stored without range checks.
         */
        private int imgAnalysNum;
        private int imgAnalysisLevel;
        private boolean voiceTips; //语音提示

        public boolean isShowPhotoGuide() {
            return isShowPhotoGuide;
        }

        public void setShowPhotoGuide(boolean showPhotoGuide) {
            isShowPhotoGuide = showPhotoGuide;
        }

        public int getImgAnalysisLevel() {
            return imgAnalysisLevel;
        }

        public void setImgAnalysisLevel(int imgAnalysisLevel) {
            this.imgAnalysisLevel = imgAnalysisLevel;
        }

        public int getImgAnalysNum() {
            return imgAnalysNum;
        }

        public void setImgAnalysNum(int imgAnalysNum) {
            this.imgAnalysNum = imgAnalysNum;
        }

        public boolean isDisPopExplain() {
            return isDisPopExplain;
        }

        public void setDisPopExplain(boolean disPopExplain) {
            isDisPopExplain = disPopExplain;
        }

        /**
         * Accessors here are getIsImage and setIsImage, not the isX pattern used by
         * isShowPhotoGuide and isDisPopExplain.
         */
        public boolean getIsImage() {
            return isImage;
        }

        public void setIsImage(boolean isImage) {
            this.isImage = isImage;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getExplain() {
            return explain;
        }

        public void setLaws(String laws) {
            this.laws = laws;
        }

        public String getLaws() {
            return laws;
        }

        public String getExplainPhoto() {
            return explainPhoto;
        }

        public void setExplainPhoto(String explainPhoto) {
            this.explainPhoto = explainPhoto;
        }

        public String getMaskPhoto() {
            return maskPhoto;
        }

        public void setMaskPhoto(String maskPhoto) {
            this.maskPhoto = maskPhoto;
        }

        public void setVoiceTips(boolean voiceTips){
            this.voiceTips = voiceTips;
        }

        public boolean getVoiceTips(){
            return this.voiceTips;
        }

        public String getResponsibility() {
            return responsibility;
        }

        public void setResponsibility(String responsibility) {
            this.responsibility = responsibility;
        }

        /**
         * Declared last, after its accessors; like the other strings, it is null until set.
         */
        private String responsibility;
    }

    /**
     * Also an inner class, so it needs an enclosing FiveVideoStartParam to be created and is
     * serialized together with it.
     */
    public class SecurityBigModelObj implements Serializable {

        public String getPrecondition() {
            return Precondition;
        }

        public void setPrecondition(String precondition) {
            Precondition = precondition;
        }

        public String getSecurityBigModelTitle() {
            return SecurityBigModelTitle;
        }

        public void setSecurityBigModelTitle(String securityBigModelTitle) {
            SecurityBigModelTitle = securityBigModelTitle;
        }

        public List<String> getPromptWord() {
            return PromptWord;
        }

        public void setPromptWord(List<String> promptWord) {
            PromptWord = promptWord;
        }

        private String Precondition;
        private String SecurityBigModelTitle;
        /**
         * The prompt word list is stored and returned by reference, without copying.
         */
        private List<String> PromptWord;
    }

    /**
     * Inner class holding one key string, under the same enclosing-instance rule as the other
     * nested classes.
     */
    public class ExplainPhoto implements Serializable {
        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        private String key;


    }

    public String getOpenSignature() {
        return openSignature;
    }

    /**
     * Stores the signature string as given; null or empty values are not rejected.
     */
    public void setOpenSignature(String openSignature) {
        this.openSignature = openSignature;
    }

    public boolean isNewFiveSign() {
        return isNewFiveSign;
    }

    /**
     * Defaults to false through its initialiser; within this class, only this setter changes it.
     */
    public void setNewFiveSign(boolean newFiveSign) {
        isNewFiveSign = newFiveSign;
    }
}
