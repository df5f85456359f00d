/*
 * Models a nested result as beans. The top level holds Message, Code and an IsSuccess flag plus a
 * ContentBean, which splits into a medication section and a device alert section. Each section has
 * an IsShow flag, an icon, a title and a list of entries, MedicationDetailInfoBean or AlertsBean
 * respectively. A reader walks Content, then the section, then the list, and each step may yield
 * null if that part was never set.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import java.util.List;

public class ResponseFamilySafe {

    /**
     * Message : string
     * Content : {"MedicationInfo":{"IsShow":true,"Icon":"string","Title":"string","MedicationDetailInfo":[{"HasContent":true,"MsgType":"string","MsgInfo":"string"}]},"DeviceAlertInfo":{"IsShow":true,"Icon":"string","Title":"string","Alerts":[{"Icon":"/JHNewBT/Upload/21351115d7a214001e258a82c1cdb5e1.png","DeviceType":"string","AlertType":"string","Alert":"string"}]}}
     * IsSuccess : true
     * Code : string
     */

    private String Message;
    /**
     * This is null until setContent is called, so getContent().getMedicationInfo() throws
     * NullPointerException when no content was stored.
     */
    private ContentBean Content;
    /**
     * This is a primitive boolean, so it reads false when never set, and a missing value cannot be
     * told apart from an explicit false.
     */
    private boolean IsSuccess;
    private String Code;

    public ContentBean getContent() {
        return Content;
    }

    /**
     * The parameter and field differ only in case, so the plain assignment reaches the field; the
     * other setters, whose parameter has the field's exact name, need this. instead.
     */
    public void setContent(ContentBean content) {
        Content = content;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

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

    /**
     * This is a static nested type that can be created on its own; it only groups the two
     * sections, and either one may be null independently.
     */
    public static class ContentBean {
        /**
         * MedicationInfo : {"IsShow":true,"Icon":"string","Title":"string","MedicationDetailInfo":[{"HasContent":true,"MsgType":"string","MsgInfo":"string"}]}
         * DeviceAlertInfo : {"IsShow":true,"Icon":"string","Title":"string","Alerts":[{"Icon":"/JHNewBT/Upload/21351115d7a214001e258a82c1cdb5e1.png","DeviceType":"string","AlertType":"string","Alert":"string"}]}
         */

        private MedicationInfoBean MedicationInfo;
        private DeviceAlertInfoBean DeviceAlertInfo;

        public MedicationInfoBean getMedicationInfo() {
            return MedicationInfo;
        }

        public void setMedicationInfo(MedicationInfoBean MedicationInfo) {
            this.MedicationInfo = MedicationInfo;
        }

        public DeviceAlertInfoBean getDeviceAlertInfo() {
            return DeviceAlertInfo;
        }

        public void setDeviceAlertInfo(DeviceAlertInfoBean DeviceAlertInfo) {
            this.DeviceAlertInfo = DeviceAlertInfo;
        }

        /**
         * IsShow defaults to false when unset, so a section built without setIsShow reads as not
         * shown to any caller that checks the flag.
         */
        public static class MedicationInfoBean {
            /**
             * IsShow : true
             * Icon : string
             * Title : string
             * MedicationDetailInfo : [{"HasContent":true,"MsgType":"string","MsgInfo":"string"}]
             */

            private boolean IsShow;
            private String Icon;
            private String Title;
            /**
             * This is null when unset, not empty, so iterate only after a null check; it is stored
             * by reference, so the caller's later edits stay visible.
             */
            private List<MedicationDetailInfoBean> MedicationDetailInfo;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getIcon() {
                return Icon;
            }

            public void setIcon(String Icon) {
                this.Icon = Icon;
            }

            /**
             * This is named isIsShow because the field itself is IsShow, and it returns the
             * primitive, so false stands for both "not shown" and "never set".
             */
            public boolean isIsShow() {
                return IsShow;
            }

            public void setIsShow(boolean IsShow) {
                this.IsShow = IsShow;
            }

            public List<MedicationDetailInfoBean> getMedicationDetailInfo() {
                return MedicationDetailInfo;
            }

            public void setMedicationDetailInfo(List<MedicationDetailInfoBean> MedicationDetailInfo) {
                this.MedicationDetailInfo = MedicationDetailInfo;
            }

            /**
             * One medication entry: HasContent defaults to false, and MsgType and MsgInfo are free
             * text with no fixed set of values enforced here.
             */
            public static class MedicationDetailInfoBean {
                /**
                 * HasContent : true
                 * MsgType : string
                 * MsgInfo : string
                 */

                private boolean HasContent;
                private String MsgType;
                private String MsgInfo;

                public String getMsgType() {
                    return MsgType;
                }

                public void setMsgType(String MsgType) {
                    this.MsgType = MsgType;
                }

                public String getMsgInfo() {
                    return MsgInfo;
                }

                public void setMsgInfo(String MsgInfo) {
                    this.MsgInfo = MsgInfo;
                }

                public boolean isHasContent() {
                    return HasContent;
                }

                public void setHasContent(boolean HasContent) {
                    this.HasContent = HasContent;
                }
            }
        }

        /**
         * This mirrors MedicationInfoBean's layout with IsShow, Icon and Title, but its list holds
         * AlertsBean entries. The two sections share no state, and IsShow here also reads false
         * until set.
         */
        public static class DeviceAlertInfoBean {
            /**
             * IsShow : true
             * Icon : string
             * Title : string
             * Alerts : [{"Icon":"/JHNewBT/Upload/21351115d7a214001e258a82c1cdb5e1.png","DeviceType":"string","AlertType":"string","Alert":"string"}]
             */

            private boolean IsShow;
            private String Icon;
            private String Title;
            /**
             * This is null until set, and entries come back as AlertsBean objects in the stored
             * order.
             */
            private List<AlertsBean> Alerts;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getIcon() {
                return Icon;
            }

            public void setIcon(String Icon) {
                this.Icon = Icon;
            }

            public boolean isIsShow() {
                return IsShow;
            }

            public void setIsShow(boolean IsShow) {
                this.IsShow = IsShow;
            }

            public List<AlertsBean> getAlerts() {
                return Alerts;
            }

            public void setAlerts(List<AlertsBean> Alerts) {
                this.Alerts = Alerts;
            }

            /**
             * One alert entry, holding an icon path, a device type, an alert type and the alert
             * text.
             */
            public static class AlertsBean {
                /**
                 * Icon : /JHNewBT/Upload/21351115d7a214001e258a82c1cdb5e1.png
                 * DeviceType : string
                 * AlertType : string
                 * Alert : string
                 */

                private String Icon;
                /**
                 * This is declared as Object even though the sample shows a string, so callers
                 * must check its runtime type before treating it as text; any value, including
                 * null, is stored as given.
                 */
                private Object DeviceType;
                private String AlertType;
                private String Alert;

                /**
                 * Icon is stored as given; the sample value is a path starting with / rather than
                 * a full address, and nothing here prefixes a host.
                 */
                public String getIcon() {
                    return Icon;
                }

                public void setIcon(String Icon) {
                    this.Icon = Icon;
                }

                public Object getDeviceType() {
                    return DeviceType;
                }

                public void setDeviceType(Object DeviceType) {
                    this.DeviceType = DeviceType;
                }

                public String getAlertType() {
                    return AlertType;
                }

                public void setAlertType(String AlertType) {
                    this.AlertType = AlertType;
                }

                public String getAlert() {
                    return Alert;
                }

                public void setAlert(String Alert) {
                    this.Alert = Alert;
                }
            }
        }
    }
}
