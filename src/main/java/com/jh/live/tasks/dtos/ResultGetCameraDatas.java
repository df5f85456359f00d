/*
 * Holds the parsed reply of the camera list query: a status code, a success flag and message, an
 * untyped Content value, a total count and a list of stores. Each store in Data carries its
 * address, device count and a CameraList of devices. Each device holds ids, credentials, FLV, HLS
 * and RTMP play URLs, status values and start and end times. All classes only store values through
 * plain getters and setters. Fields keep capitalized names, so any serializer that maps by field
 * name expects keys spelled the same way.
 */
package com.jh.live.tasks.dtos;

import java.io.Serializable;
import java.util.List;

/**
 * 物联接口返回结果
 */

public class ResultGetCameraDatas {

    /**
     * 错误码
     */
    private String Code;

    /**
     * 是否成功
     */
    private boolean IsSuccess;

    /**
     * 错误消息
     */
    private String Message;

    /**
     * Declared as Object, so its shape is not fixed here; callers must check its runtime type
     * before casting.
     */
    private Object Content;

    /**
     * Kept apart from Data, so it is not derived from the list size; it stays 0 when never set.
     */
    private int TotalCount;

    /**
     * Null rather than empty when never set, so callers should check before iterating.
     */
    private List<Data> Data;

    /**
     * Returns the code as text with no mapping to success; IsSuccess reports that separately.
     */
    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    /**
     * The getter name puts "is" in front of the field name IsSuccess, giving isIsSuccess; the
     * value defaults to false.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }


    /**
     * Returns the same object that was set, with no copy or conversion.
     */
    public Object getContent() {
        return Content;
    }

    public void setContent(Object content) {
        Content = content;
    }

    /**
     * Plain int accessor, so 0 cannot be told apart from an unset count.
     */
    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    /**
     * Returns the stored list itself, so changes made by the caller are visible through this
     * object.
     */
    public List<Data> getData() {
        return Data;
    }

    public void setData(List<Data> data) {
        Data = data;
    }

    /**
     * One store in the reply, grouping its cameras under its id and name.
     */
    public static class Data {
        private String Address;
        /**
         * An int held separately from CameraList; nothing here keeps it equal to the list's size.
         */
        private int DeviceCount;
        private String StoreId;
        private String StoreName;
        /**
         * Shares its name with the nested class below. Where the bare name is used as an
         * expression inside Data it means this field, so static members of the nested class would
         * need the Data.CameraList prefix here.
         */
        private List<CameraList> CameraList;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public int getDeviceCount() {
            return DeviceCount;
        }

        public void setDeviceCount(int deviceCount) {
            DeviceCount = deviceCount;
        }

        public String getStoreId() {
            return StoreId;
        }

        public void setStoreId(String storeId) {
            StoreId = storeId;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String storeName) {
            StoreName = storeName;
        }

        public List<CameraList> getCameraList() {
            return CameraList;
        }

        public void setCameraList(List<CameraList> cameraList) {
            CameraList = cameraList;
        }

        /**
         * One camera. It implements Serializable while Data and the outer class do not, so only
         * single entries can be written with Java serialization.
         */
        public static class CameraList implements Serializable {
            private String ProductorCode;
            private String ApplyName;
            private String AuthKey;
            private String ChannelNo;
            private String DefaulImg;
            private String DeviceModel;
            private String DeviceName;
            private String DevicePwd;
            /**
             * The only field here with a lowercase first letter, so a serializer that maps by
             * field name looks for the key liveId.
             */
            private String liveId;
            /**
             * Status held as an int, while OnlineStatus below is a String; they are separate
             * fields and nothing here links them.
             */
            private int DeviceStatus;
            private int EquipmentType;
            /**
             * A String rather than a boolean, so callers compare text instead of testing a flag.
             */
            private String IsDelete;
            private String JHmac;
            private String LiveDomain;
            private String LiveTitle;
            private String MAC;
            /**
             * Held as a String; callers needing a number must parse it and handle text that is not
             * numeric.
             */
            private String MaxConNum;
            /**
             * The start and end times are plain Strings with no format enforced here, so any
             * parsing happens outside this class.
             */
            private String NoEndTime;
            private String NoStartTime;
            private String OnlineStatus;
            private String P2PDomain;
            private String PPID;
            /**
             * The three play URLs are independent fields; this class does not choose between them
             * or check that any is set.
             */
            private String PlayFlvUrl;
            private String PlayHlsUrl;
            private String PlayRtmpUrl;
            private String PlayWay;
            private String SerialNumber;
            private String StTime;
            private String StoreId;
            private String StoreName;
            /**
             * UID, PPID and SerialNumber are separate String identifiers, and nothing here relates
             * them.
             */
            private String UID;
            private String CompanyName;
            /**
             * Primitive boolean, so an absent value reads as false.
             */
            private boolean OverdueNotRenew;

            public String getProductorCode() {
                return ProductorCode;
            }

            public void setProductorCode(String productorCode) {
                ProductorCode = productorCode;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String companyName) {
                CompanyName = companyName;
            }

            public String getApplyName() {
                return ApplyName;
            }

            public void setApplyName(String applyName) {
                ApplyName = applyName;
            }

            public String getAuthKey() {
                return AuthKey;
            }

            public void setAuthKey(String authKey) {
                AuthKey = authKey;
            }

            public String getChannelNo() {
                return ChannelNo;
            }

            public void setChannelNo(String channelNo) {
                ChannelNo = channelNo;
            }

            public String getDefaulImg() {
                return DefaulImg;
            }

            public void setDefaulImg(String defaulImg) {
                DefaulImg = defaulImg;
            }

            public String getDeviceModel() {
                return DeviceModel;
            }

            public void setDeviceModel(String deviceModel) {
                DeviceModel = deviceModel;
            }

            public String getDeviceName() {
                return DeviceName;
            }

            public void setDeviceName(String deviceName) {
                DeviceName = deviceName;
            }

            public String getDevicePwd() {
                return DevicePwd;
            }

            public void setDevicePwd(String devicePwd) {
                DevicePwd = devicePwd;
            }

            /**
             * Returns 0 when never set, the Java default for an int field.
             */
            public int getDeviceStatus() {
                return DeviceStatus;
            }

            public void setDeviceStatus(int deviceStatus) {
                DeviceStatus = deviceStatus;
            }

            public int getEquipmentType() {
                return EquipmentType;
            }

            public void setEquipmentType(int equipmentType) {
                EquipmentType = equipmentType;
            }

            public String getIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(String isDelete) {
                IsDelete = isDelete;
            }

            public String getJHmac() {
                return JHmac;
            }

            /**
             * The parameter shares the field's name, so the "this." prefix is needed; without it
             * the parameter would be assigned to itself.
             */
            public void setJHmac(String JHmac) {
                this.JHmac = JHmac;
            }

            public String getLiveDomain() {
                return LiveDomain;
            }

            public void setLiveDomain(String liveDomain) {
                LiveDomain = liveDomain;
            }

            public String getLiveTitle() {
                return LiveTitle;
            }

            public void setLiveTitle(String liveTitle) {
                LiveTitle = liveTitle;
            }

            public String getMAC() {
                return MAC;
            }

            public void setMAC(String MAC) {
                this.MAC = MAC;
            }

            public String getMaxConNum() {
                return MaxConNum;
            }

            public void setMaxConNum(String maxConNum) {
                MaxConNum = maxConNum;
            }

            public String getNoEndTime() {
                return NoEndTime;
            }

            public void setNoEndTime(String noEndTime) {
                NoEndTime = noEndTime;
            }

            public String getNoStartTime() {
                return NoStartTime;
            }

            public void setNoStartTime(String noStartTime) {
                NoStartTime = noStartTime;
            }

            public String getOnlineStatus() {
                return OnlineStatus;
            }

            public void setOnlineStatus(String onlineStatus) {
                OnlineStatus = onlineStatus;
            }

            public String getP2PDomain() {
                return P2PDomain;
            }

            public void setP2PDomain(String p2PDomain) {
                P2PDomain = p2PDomain;
            }

            public String getPPID() {
                return PPID;
            }

            public void setPPID(String PPID) {
                this.PPID = PPID;
            }

            public String getPlayFlvUrl() {
                return PlayFlvUrl;
            }

            public void setPlayFlvUrl(String playFlvUrl) {
                PlayFlvUrl = playFlvUrl;
            }

            public String getPlayHlsUrl() {
                return PlayHlsUrl;
            }

            public void setPlayHlsUrl(String playHlsUrl) {
                PlayHlsUrl = playHlsUrl;
            }

            public String getPlayRtmpUrl() {
                return PlayRtmpUrl;
            }

            public void setPlayRtmpUrl(String playRtmpUrl) {
                PlayRtmpUrl = playRtmpUrl;
            }

            public String getPlayWay() {
                return PlayWay;
            }

            public void setPlayWay(String playWay) {
                PlayWay = playWay;
            }

            public String getSerialNumber() {
                return SerialNumber;
            }

            public void setSerialNumber(String serialNumber) {
                SerialNumber = serialNumber;
            }

            public String getStTime() {
                return StTime;
            }

            public void setStTime(String stTime) {
                StTime = stTime;
            }

            public String getStoreId() {
                return StoreId;
            }

            public void setStoreId(String storeId) {
                StoreId = storeId;
            }

            public String getStoreName() {
                return StoreName;
            }

            public void setStoreName(String storeName) {
                StoreName = storeName;
            }

            public String getUID() {
                return UID;
            }

            public void setUID(String UID) {
                this.UID = UID;
            }

            /**
             * Bean-style boolean getter formed from "is" plus the field name.
             */
            public boolean isOverdueNotRenew() {
                return OverdueNotRenew;
            }

            public void setOverdueNotRenew(boolean overdueNotRenew) {
                OverdueNotRenew = overdueNotRenew;
            }

            public String getLiveId() {
                return liveId;
            }

            public void setLiveId(String liveId) {
                this.liveId = liveId;
            }
        }
    }

}
