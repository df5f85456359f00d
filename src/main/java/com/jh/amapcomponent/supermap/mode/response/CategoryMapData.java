/*
 * Describes a menu's map setup as a tree. The top level holds a success flag, a message and a
 * ContentBean. ContentBean holds a list of maps, a list of events of the same MapInfoListBean
 * shape, and an elevator company list. Each MapInfoListBean carries its settings, a
 * LayoutConfigBean that lists the items of each screen region, per-data-type entries and two
 * filter objects. Nothing is computed here: every value is stored and returned as set, and lists
 * and objects that were never set stay null.
 */
package com.jh.amapcomponent.supermap.mode.response;

import com.jh.amapcomponent.supermap.mode.requset.ChangeMapRequest;
import com.jh.liveinterface.dto.NearFilterData;
import com.jh.amapcomponent.supermap.mode.BottomBean;

import java.util.List;

/**
 * The map configuration of a menu: its maps (layers) and events, each with its layout and data types.
 */
public class CategoryMapData {
    private boolean IsSuccess;
    private String Message;
    /**
     * Null until set, so getContent().getMapInfoList() throws a NullPointerException if no content
     * was filled.
     */
    private ContentBean Content;

    /**
     * Returns the raw flag, which is false until it is set.
     */
    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        this.Content = content;
    }

    /**
     * Maps and events use the same MapInfoListBean type, so an event entry has the same fields as
     * a map, including layout, data types and filters.
     */
    public static class ContentBean {
        private List<MapInfoListBean> MapInfoList;
        private List<MapInfoListBean> EventInfoList;
        /**
         * The element type is the nested ElevatorCompanyListBean of ChangeMapRequest, so this
         * response holds entries of that class directly.
         */
        private List<ChangeMapRequest.ElevatorCompanyListBean> ElevatorCompanyList;

        /**
         * Returns the held list itself, not a copy, so changes made through it change this object.
         */
        public List<MapInfoListBean> getMapInfoList() {
            return MapInfoList;
        }

        public void setMapInfoList(List<MapInfoListBean> mapInfoList) {
            this.MapInfoList = mapInfoList;
        }

        public List<MapInfoListBean> getEventInfoList() {
            return EventInfoList;
        }

        public void setEventInfoList(List<MapInfoListBean> eventInfoList) {
            this.EventInfoList = eventInfoList;
        }

        public List<ChangeMapRequest.ElevatorCompanyListBean> getElevatorCompanyList() {
            return ElevatorCompanyList;
        }

        public void setElevatorCompanyList(List<ChangeMapRequest.ElevatorCompanyListBean> elevatorCompanyList) {
            this.ElevatorCompanyList = elevatorCompanyList;
        }

        /**
         * One map or event: its identity, display flags, ranges, ad and ticket settings, its
         * layout and its data types.
         */
        public static class MapInfoListBean {
            private String Id;
            private String Name;
            /**
             * MapType, IsDefault and UserType are ints that default to 0; this class defines no
             * values for them.
             */
            private int MapType;
            private int IsDefault;
            private int UserType;
            /**
             * IsShowFeel and FeelRange are a flag and an int. The range is kept even when the flag
             * is false, because nothing here ties the two together.
             */
            private boolean IsShowFeel;
            private int FeelRange;
            /**
             * MapDataRange is a bare int, and no unit for it is stated here.
             */
            private int MapDataRange;
            private String MapTemplateId;
            /**
             * The ticket flag, link and image are three separate fields; setting the flag neither
             * sets nor checks the other two.
             */
            private boolean ShowConsumeTicket;
            private String ConsumeTicketLink;
            private String ConsumeTicketImg;
            /**
             * Two independent ad flags, each false until it is set.
             */
            private boolean ShowPatchAd;
            private boolean ShowScreenAd;
            /**
             * Null until set; it carries the per-region item lists.
             */
            private LayoutConfigBean LayoutConfig;
            /**
             * One entry per data type of this map, each with a role code and a config string.
             */
            private List<MapDataTypeInfoListBean> MapDataTypeInfoList;
            /**
             * The map filter, of type ResMapFilterData.ColumnItemsBeanX, is held and returned as
             * set.
             */
            private ResMapFilterData.ColumnItemsBeanX MapFilterData;
            /**
             * The field and its type share the name NearFilterData; Java takes the type from the
             * import and the field from how it is used, so both work.
             */
            private NearFilterData NearFilterData;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                this.Id = id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                this.Name = name;
            }

            public int getMapType() {
                return MapType;
            }

            public void setMapType(int mapType) {
                this.MapType = mapType;
            }

            public int getIsDefault() {
                return IsDefault;
            }

            public void setIsDefault(int isDefault) {
                this.IsDefault = isDefault;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int userType) {
                this.UserType = userType;
            }

            public boolean isIsShowFeel() {
                return IsShowFeel;
            }

            public void setIsShowFeel(boolean isShowFeel) {
                this.IsShowFeel = isShowFeel;
            }

            public int getFeelRange() {
                return FeelRange;
            }

            public void setFeelRange(int feelRange) {
                this.FeelRange = feelRange;
            }

            public int getMapDataRange() {
                return MapDataRange;
            }

            public void setMapDataRange(int mapDataRange) {
                this.MapDataRange = mapDataRange;
            }

            public String getMapTemplateId() {
                return MapTemplateId;
            }

            public void setMapTemplateId(String mapTemplateId) {
                this.MapTemplateId = mapTemplateId;
            }

            public boolean isShowConsumeTicket() {
                return ShowConsumeTicket;
            }

            public void setShowConsumeTicket(boolean showConsumeTicket) {
                this.ShowConsumeTicket = showConsumeTicket;
            }

            public String getConsumeTicketLink() {
                return ConsumeTicketLink;
            }

            public void setConsumeTicketLink(String consumeTicketLink) {
                this.ConsumeTicketLink = consumeTicketLink;
            }

            public String getConsumeTicketImg() {
                return ConsumeTicketImg;
            }

            public void setConsumeTicketImg(String consumeTicketImg) {
                this.ConsumeTicketImg = consumeTicketImg;
            }

            public boolean isShowPatchAd() {
                return ShowPatchAd;
            }

            public void setShowPatchAd(boolean showPatchAd) {
                this.ShowPatchAd = showPatchAd;
            }

            public boolean isShowScreenAd() {
                return ShowScreenAd;
            }

            public void setShowScreenAd(boolean showScreenAd) {
                this.ShowScreenAd = showScreenAd;
            }

            public LayoutConfigBean getLayoutConfig() {
                return LayoutConfig;
            }

            public void setLayoutConfig(LayoutConfigBean layoutConfig) {
                this.LayoutConfig = layoutConfig;
            }

            public List<MapDataTypeInfoListBean> getMapDataTypeInfoList() {
                return MapDataTypeInfoList;
            }

            public void setMapDataTypeInfoList(List<MapDataTypeInfoListBean> mapDataTypeInfoList) {
                this.MapDataTypeInfoList = mapDataTypeInfoList;
            }

            public ResMapFilterData.ColumnItemsBeanX getMapFilterData() {
                return MapFilterData;
            }

            public void setMapFilterData(ResMapFilterData.ColumnItemsBeanX mapFilterData) {
                this.MapFilterData = mapFilterData;
            }

            public NearFilterData getNearFilterData() {
                return NearFilterData;
            }

            public void setNearFilterData(NearFilterData nearFilterData) {
                this.NearFilterData = nearFilterData;
            }

            /**
             * Layout of one map by screen region. It has a LayoutId, then one list each for top
             * centre, top left, top right, middle left, middle right and bottom; each list is null
             * until set and may be empty.
             */
            public static class LayoutConfigBean {
                private String LayoutId;
                private List<TopCenterBean> TopCenter;
                private List<TopLeftBean> TopLeft;
                private List<TopRightBean> TopRight;
                private List<MiddleLeftBean> MiddleLeft;
                private List<MiddleRightBean> MiddleRight;
            /**
             * Bottom holds the imported BottomBean. Each BottomBean has its themes (a data type
             * plus an Id), a filter list and store list settings, so the bottom area's
             * configuration sits inside this layout.
             */
            private List<BottomBean> Bottom;

            /**
             * Bottom has only a getter; unlike the other regions, it cannot be set through this
             * class's methods.
             */
            public List<BottomBean> getBottom() {
                return Bottom;
            }

                public String getLayoutId() {
                    return LayoutId;
                }

                public void setLayoutId(String layoutId) {
                    this.LayoutId = layoutId;
                }

                public List<TopCenterBean> getTopCenter() {
                    return TopCenter;
                }

                public void setTopCenter(List<TopCenterBean> topCenter) {
                    this.TopCenter = topCenter;
                }

                public List<TopLeftBean> getTopLeft() {
                    return TopLeft;
                }

                public void setTopLeft(List<TopLeftBean> topLeft) {
                    this.TopLeft = topLeft;
                }

                public List<TopRightBean> getTopRight() {
                    return TopRight;
                }

                public void setTopRight(List<TopRightBean> topRight) {
                    this.TopRight = topRight;
                }

                public List<MiddleLeftBean> getMiddleLeft() {
                    return MiddleLeft;
                }

                public void setMiddleLeft(List<MiddleLeftBean> middleLeft) {
                    this.MiddleLeft = middleLeft;
                }

                public List<MiddleRightBean> getMiddleRight() {
                    return MiddleRight;
                }

                public void setMiddleRight(List<MiddleRightBean> middleRight) {
                    this.MiddleRight = middleRight;
                }

                /**
                 * A top centre item: an Id and a Code, with two tip strings, one for a count and
                 * one for text.
                 */
                public static class TopCenterBean {
                    private String Id;
                    private String Code;
                    /**
                     * CountTips and TextTips are both strings, so a count tip holds text such as
                     * "12" rather than a number.
                     */
                    private String CountTips;
                    private String TextTips;

                    public String getId() {
                        return Id;
                    }

                    public void setId(String id) {
                        this.Id = id;
                    }

                    public String getCode() {
                        return Code;
                    }

                    public void setCode(String code) {
                        this.Code = code;
                    }

                    public String getCountTips() {
                        return CountTips;
                    }

                    public void setCountTips(String countTips) {
                        this.CountTips = countTips;
                    }

                    public String getTextTips() {
                        return TextTips;
                    }

                    public void setTextTips(String textTips) {
                        this.TextTips = textTips;
                    }
                }

                /**
                 * A top left item carries only an Id.
                 */
                public static class TopLeftBean {
                    private String Id;

                    public String getId() {
                        return Id;
                    }

                    public void setId(String id) {
                        this.Id = id;
                    }
                }

                /**
                 * A top right item has an Id and a Name.
                 */
                public static class TopRightBean {
                    private String Id;
                    private String Name;

                    /**
                     * Name can be read but has no setter, so getName is the only method of this
                     * class that touches it.
                     */
                    public String getName() {
                        return Name;
                    }


                    public String getId() {
                        return Id;
                    }

                    public void setId(String id) {
                        this.Id = id;
                    }
                }

                /**
                 * Has the same shape as TopLeftBean, a lone Id, but is kept as its own type for
                 * its region.
                 */
                public static class MiddleLeftBean {
                    private String Id;

                    public String getId() {
                        return Id;
                    }

                    public void setId(String id) {
                        this.Id = id;
                    }
                }

                /**
                 * A middle right item: an Id, a Code and an image URL string.
                 */
                public static class MiddleRightBean {
                    private String Id;
                    private String Code;
                    /**
                     * ImgUrl is stored as a plain string and is not checked.
                     */
                    private String ImgUrl;

                    public String getId() {
                        return Id;
                    }

                    public void setId(String id) {
                        this.Id = id;
                    }

                    public String getCode() {
                        return Code;
                    }

                    public void setCode(String code) {
                        this.Code = code;
                    }

                    public String getImgUrl() {
                        return ImgUrl;
                    }

                    public void setImgUrl(String imgUrl) {
                        this.ImgUrl = imgUrl;
                    }
                }
            }

            /**
             * Ties a MapDataType int to a RoleCode int and a DataConfig string;
             * BottomBean.ThemeBean uses the same MapDataType field name for its cards.
             */
            public static class MapDataTypeInfoListBean {
                private int MapDataType;
                private int RoleCode;
                /**
                 * DataConfig is kept as one string, and this class does not parse it.
                 */
                private String DataConfig;

                public int getMapDataType() {
                    return MapDataType;
                }

                public void setMapDataType(int mapDataType) {
                    this.MapDataType = mapDataType;
                }

                /**
                 * RoleCode is an int paired with this data type; ReqSingleTabData carries a
                 * RoleCode of the same int type.
                 */
                public int getRoleCode() {
                    return RoleCode;
                }

                public void setRoleCode(int roleCode) {
                    this.RoleCode = roleCode;
                }

                public String getDataConfig() {
                    return DataConfig;
                }

                public void setDataConfig(String dataConfig) {
                    this.DataConfig = dataConfig;
                }
            }
        }
    }
}
