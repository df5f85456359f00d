/*
 * Holds a reply that lists devices. Beside the code, message, success flag and untyped Data and
 * Detail values, Content carries one entry per device with its identity, type, prompts, summary
 * text, online and working state, counters, and a list of sensor readings. Each reading has a
 * value, unit, reference and state. The class extends BaseDto, so any members declared there come
 * with it.
 */
package com.jh.live.tasks.dtos.results;

import com.jh.live.tasks.dtos.BaseDto;

import java.util.List;

public class ResIntelligenKitchenDto extends BaseDto {

    /**
     * Capitalized field names mean a deserializer that matches by field name needs keys with the
     * same casing.
     */
    private String Code;
    private boolean IsSuccess;
    private Object Data;
    private Object Detail;
    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * This field is declared after some methods; Java fields are visible throughout the class
     * whatever their position, so the order has no effect. It is null when the reply has no
     * Content.
     */
    private List<ContentBean> Content;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }

    public Object getDetail() {
        return Detail;
    }

    public void setDetail(Object Detail) {
        this.Detail = Detail;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Each entry describes one device. Primitive fields read 0 or false when the source omits
     * them, while string and list fields stay null.
     */
    public static class ContentBean {

        private String SN;
        private String Type;
        private String Name;
        private String CollectDate;
        private String NormalPrompt;
        private String AbnormalPrompt;
        private String SummaryData;
        /**
         * IsWorking is a boolean but IsOnline is an int, so online status is read by comparing
         * numbers, and nothing here fixes which values mean online.
         */
        private boolean IsWorking;
        private int IsOnline;
        private String LegendPic;
        /**
         * DisinfectionNum, CalculateType and State are primitive ints, so an absent value and a
         * real 0 look the same.
         */
        private int DisinfectionNum;
        private int CalculateType;
        private int State;
        private String StateName;
        private String OriginalName;
        private String DeviceTypeId;
        private String DeviceTypeName;
        /**
         * DeviceData is null, not empty, when absent, so callers must check it before iterating
         * the readings.
         */
        private List<DeviceDataBean> DeviceData;

        public String getSN() {
            return SN;
        }

        public void setSN(String SN) {
            this.SN = SN;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getLegendPic() {
            return LegendPic;
        }

        public void setLegendPic(String LegendPic) {
            this.LegendPic = LegendPic;
        }

        /**
         * The accessors are named isWorking and setWorking, so bean tooling exposes the property
         * as working, while a field-based deserializer still uses the field name IsWorking.
         */
        public boolean isWorking() {
            return IsWorking;
        }

        public void setWorking(boolean working) {
            IsWorking = working;
        }

        public String getSummaryData() {
            return SummaryData;
        }

        /**
         * The setter assigns SummaryData without this because the lowercase parameter name does
         * not shadow the capitalized field.
         */
        public void setSummaryData(String summaryData) {
            SummaryData = summaryData;
        }

        public String getCollectDate() {
            return CollectDate;
        }

        public void setCollectDate(String CollectDate) {
            this.CollectDate = CollectDate;
        }

        public String getNormalPrompt() {
            return NormalPrompt;
        }

        public void setNormalPrompt(String NormalPrompt) {
            this.NormalPrompt = NormalPrompt;
        }

        public String getAbnormalPrompt() {
            return AbnormalPrompt;
        }

        public void setAbnormalPrompt(String AbnormalPrompt) {
            this.AbnormalPrompt = AbnormalPrompt;
        }

        public int getIsOnline() {
            return IsOnline;
        }

        public void setIsOnline(int IsOnline) {
            this.IsOnline = IsOnline;
        }

        public int getDisinfectionNum() {
            return DisinfectionNum;
        }

        public void setDisinfectionNum(int DisinfectionNum) {
            this.DisinfectionNum = DisinfectionNum;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getStateName() {
            return StateName;
        }

        public void setStateName(String StateName) {
            this.StateName = StateName;
        }

        public String getOriginalName() {
            return OriginalName;
        }

        public void setOriginalName(String OriginalName) {
            this.OriginalName = OriginalName;
        }

        public String getDeviceTypeId() {
            return DeviceTypeId;
        }

        public void setDeviceTypeId(String DeviceTypeId) {
            this.DeviceTypeId = DeviceTypeId;
        }

        public String getDeviceTypeName() {
            return DeviceTypeName;
        }

        public void setDeviceTypeName(String DeviceTypeName) {
            this.DeviceTypeName = DeviceTypeName;
        }

        public int getCalculateType() {
            return CalculateType;
        }

        public void setCalculateType(int calculateType) {
            CalculateType = calculateType;
        }

        public List<DeviceDataBean> getDeviceData() {
            return DeviceData;
        }

        public void setDeviceData(List<DeviceDataBean> DeviceData) {
            this.DeviceData = DeviceData;
        }

        /**
         * Represents one sensor reading. SensorData holds the value as text and Unit is kept
         * separately, so showing or computing with a reading means parsing SensorData and adding
         * Unit.
         */
        public static class DeviceDataBean {
            /**
             * BottomText is the only public field and has no accessors, so it is read and written
             * directly, and code that works only through getters and setters won't see it.
             */
            public String BottomText;

            private String Reference;
            private String SensorID;
            /**
             * State here belongs to a single reading and is separate from the device-level State
             * in ContentBean.
             */
            private int State;
            private String ShowValueName;
            private String Unit;
            private String SensorData;

            public String getReference() {
                return Reference;
            }

            public void setReference(String Reference) {
                this.Reference = Reference;
            }

            public String getSensorID() {
                return SensorID;
            }

            public void setSensorID(String SensorID) {
                this.SensorID = SensorID;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }

            public String getShowValueName() {
                return ShowValueName;
            }

            public void setShowValueName(String ShowValueName) {
                this.ShowValueName = ShowValueName;
            }

            public String getUnit() {
                return Unit;
            }

            public void setUnit(String Unit) {
                this.Unit = Unit;
            }

            public String getSensorData() {
                return SensorData;
            }

            public void setSensorData(String SensorData) {
                this.SensorData = SensorData;
            }
        }
    }
}
