/*
 * Carries the parameters for loading map data: region code and level, business data type, a
 * location point, the map center and the visible bounds. It also carries search, store, elevator,
 * risk and event filters and the organisation and role identifiers. It extends MapBaseRequest and
 * implements Serializable. Every field is private and reached from outside only through a getter
 * and setter that store or return the value as is, with no checks or copies. Fields sit in feature
 * groups rather than ahead of their use, and three nested bean classes model the list elements.
 */
package com.jh.amapcomponent.supermap.mode.requset;

import com.jh.amapcomponent.supermap.mode.response.CategoryMapData;
import com.jh.liveinterface.dto.NearFilterData;

import java.io.Serializable;
import java.util.List;

public class ChangeMapRequest extends MapBaseRequest implements Serializable {
    private String Code; //区域编码
    /**
     * Level is an int and reads 0 until set; it pairs with Code to pick a region, in the same
     * String-plus-int form that MapProjectData keeps in its code and area fields.
     */
    private int Level; //区域级别
    private int MapType; //业务数据类型
    /**
     * The location point is kept apart from the map center below, so a request can carry one
     * without the other; any coordinate never set reads 0.0.
     */
    private double LocationLon; //经度
    private double LocationLat; //纬度
    private double CenterLon; //地图中心经度
    private double CenterLat; //地图中心纬度
    /**
     * The visible area is a box given by two corners: a view from latitude 39.8 to 40.0 and
     * longitude 116.2 to 116.5 sets SouthwestLat 39.8, SouthwestLon 116.2, NortheastLat 40.0 and
     * NortheastLon 116.5, so each southwest value is the smaller one in such a view.
     */
    private double SouthwestLon; //地图可视范围西南角经度
    private double SouthwestLat; //地图可视范围西南角纬度
    private double NortheastLon; //地图可视范围东北角经度
    private double NortheastLat; //地图可视范围东北角纬度
    /**
     * OrgId, like ClientType, RoleType and RoleId further down, also appears with the same type on
     * ReqMapFilterData.
     */
    private String OrgId;

    private String AnnotationId;//当前项目标注id
    private List<ElevatorCompanyListBean> ElevatorCompanyList;//当前智慧电梯可选择项
    private String SearchText;//搜索内容
    private String StoreSecTypeId;//小店广告图层中的商家Id
    private String MapId;
    /**
     * StoreIds and every other list field are kept by reference as passed in, so a caller that
     * changes its list afterwards changes this request too.
     */
    private List<String> StoreIds;

    private String RiskType;//风险提示平台的风险类型
    /**
     * Same NearFilterData type that MapProjectData attaches to its selected map entry through
     * setNearFilterData.
     */
    private NearFilterData StoreFilter;
    private String RoleName;//风险检查平台的角色id
    private String ShuZiVersionNum;//数字小区版本编码
    /**
     * An int flag that reads 0 when unset; RoleName, IslayoutAdmin and CascadeCodeList also exist
     * with the same types on AmapRiskTitleRequest.
     */
    private int IslayoutAdmin;//风险检查平台，是否为楼栋管家
    private List<String> CascadeCodeList;//风险检查平台的行政区域编码


    private List<String> EventLevelList;//地图事件——>选择隐患的类型
    private List<String> RiskLevelList;//地图事件——>选择风险等级
    private List<String> TagBasisList;//地图事件——>选择风险标签列表
    private List<String> ProjectIds;//地图事件——>选择风险项目列表
    /**
     * IsProjectLeader and PuChaTypeId are ints as well, so both read 0 until a setter is called.
     */
    private int IsProjectLeader;//地图事件——>查询哪种风险类型的项目的数据
    private int PuChaTypeId;//风险检查平台是否营销标准查询
    /**
     * operateId and storeId use lower-camel names, unlike the capitalized fields around them, and
     * storeId is declared only after its accessors.
     */
    private String operateId;
    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * A field may be declared after the methods that use it; Java resolves names across the whole
     * class body, so its position has no effect here.
     */
    private String storeId;
    public int getPuChaTypeId() {
        return PuChaTypeId;
    }

    public void setPuChaTypeId(int puChaTypeId) {
        PuChaTypeId = puChaTypeId;
    }

    public int getIsProjectLeader() {
        return IsProjectLeader;
    }

    public void setIsProjectLeader(int isProjectLeader) {
        IsProjectLeader = isProjectLeader;
    }

    public List<String> getProjectIds() {
        return ProjectIds;
    }

    public void setProjectIds(List<String> projectIds) {
        ProjectIds = projectIds;
    }

    public List<String> getTagBasisList() {
        return TagBasisList;
    }

    public void setTagBasisList(List<String> tagBasisList) {
        TagBasisList = tagBasisList;
    }

    public List<String> getEventLevelList() {
        return EventLevelList;
    }

    public void setEventLevelList(List<String> eventLevelList) {
        EventLevelList = eventLevelList;
    }

    public List<String> getRiskLevelList() {
        return RiskLevelList;
    }

    public void setRiskLevelList(List<String> riskLevelList) {
        RiskLevelList = riskLevelList;
    }

    public List<String> getCascadeCodeList() {
        return CascadeCodeList;
    }

    public void setCascadeCodeList(List<String> cascadeCodeList) {
        CascadeCodeList = cascadeCodeList;
    }

    public int getIslayoutAdmin() {
        return IslayoutAdmin;
    }

    public void setIslayoutAdmin(int islayoutAdmin) {
        IslayoutAdmin = islayoutAdmin;
    }

    public String getShuZiVersionNum() {
        return ShuZiVersionNum;
    }

    public void setShuZiVersionNum(String shuZiVersionNum) {
        ShuZiVersionNum = shuZiVersionNum;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    /**
     * Each element groups one filter column with its items; the element types are the nested
     * FiltrateListBean and FiltrateItemListBean classes at the end of the class.
     */
    private List<FiltrateListBean> FiltrateList;//超级地图风险筛选详细数据



    public void setRiskType(String riskType) {
        RiskType = riskType;
    }

    public String getRiskType() {
        return RiskType;
    }

    public NearFilterData getStoreFilter() {
        return StoreFilter;
    }

    public void setStoreFilter(NearFilterData storeFilter) {
        StoreFilter = storeFilter;
    }

    public String getAnnotationId() {
        return AnnotationId;
    }

    public void setAnnotationId(String annotationId) {
        AnnotationId = annotationId;
    }

    public String getStoreSecTypeId() {
        return StoreSecTypeId;
    }

    public void setStoreSecTypeId(String storeSecTypeId) {
        StoreSecTypeId = storeSecTypeId;
    }

    public List<ElevatorCompanyListBean> getElevatorCompanyList() {
        return ElevatorCompanyList;
    }

    public void setElevatorCompanyList(List<ElevatorCompanyListBean> elevatorCompanyList) {
        ElevatorCompanyList = elevatorCompanyList;
    }

    public String getMapId() {
        return MapId;
    }

    public void setMapId(String mapId) {
        MapId = mapId;
    }

    public String getSearchText() {
        return SearchText;
    }

    public void setSearchText(String searchText) {
        SearchText = searchText;
    }

    public List<String> getStoreIds() {
        return StoreIds;
    }

    public void setStoreIds(List<String> storeIds) {
        StoreIds = storeIds;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public int getMapType() {
        return MapType;
    }

    public void setMapType(int mapType) {
        MapType = mapType;
    }

    public double getLocationLon() {
        return LocationLon;
    }

    public void setLocationLon(double locationLon) {
        LocationLon = locationLon;
    }

    public double getLocationLat() {
        return LocationLat;
    }

    public void setLocationLat(double locationLat) {
        LocationLat = locationLat;
    }

    public double getCenterLon() {
        return CenterLon;
    }

    public void setCenterLon(double centerLon) {
        CenterLon = centerLon;
    }

    public double getCenterLat() {
        return CenterLat;
    }

    public void setCenterLat(double centerLat) {
        CenterLat = centerLat;
    }

    public double getSouthwestLon() {
        return SouthwestLon;
    }

    public void setSouthwestLon(double southwestLon) {
        SouthwestLon = southwestLon;
    }

    public double getSouthwestLat() {
        return SouthwestLat;
    }

    public void setSouthwestLat(double southwestLat) {
        SouthwestLat = southwestLat;
    }

    public double getNortheastLon() {
        return NortheastLon;
    }

    public void setNortheastLon(double northeastLon) {
        NortheastLon = northeastLon;
    }

    public double getNortheastLat() {
        return NortheastLat;
    }

    public void setNortheastLat(double northeastLat) {
        NortheastLat = northeastLat;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public int getClientType() {
        return ClientType;
    }

    public void setClientType(int clientType) {
        ClientType = clientType;
    }

    public int getRoleType() {
        return RoleType;
    }

    public void setRoleType(int roleType) {
        RoleType = roleType;
    }

    public String getRoleId() {
        return RoleId;
    }

    public void setRoleId(String roleId) {
        RoleId = roleId;
    }

    /**
     * Elements are the data-type bean nested inside MapInfoListBean, the entry type that
     * MapProjectData keeps as its selected map info.
     */
    public List<CategoryMapData.ContentBean.MapInfoListBean.MapDataTypeInfoListBean> getMapDataTypeInfoList() {
        return MapDataTypeInfoList;
    }

    public void setMapDataTypeInfoList(List<CategoryMapData.ContentBean.MapInfoListBean.MapDataTypeInfoListBean> mapDataTypeInfoList) {
        MapDataTypeInfoList = mapDataTypeInfoList;
    }

    /**
     * These five fields follow their accessors in source order; the two ints start at 0 and the
     * other three at null.
     */
    private int ClientType; //终端类型
    private int RoleType; //角色类型
    private String RoleId; //角色id
    private List<CategoryMapData.ContentBean.MapInfoListBean.MapDataTypeInfoListBean> MapDataTypeInfoList;
    private String MapDataRange; //地图范围类型

    public List<FiltrateListBean> getFiltrateList() {
        return FiltrateList;
    }

    public void setFiltrateList(List<FiltrateListBean> filtrateList) {
        FiltrateList = filtrateList;
    }

    public String getMapDataRange() {
        return MapDataRange;
    }

    public void setMapDataRange(String mapDataRange) {
        MapDataRange = mapDataRange;
    }

    /**
     * One element of FiltrateList: a column named by Data_FieldName, its Column_DataType, and the
     * list of values it is filtered by.
     */
    public static class FiltrateListBean {
        /**
         * Column_DataType : string
         * Data_FieldName : string
         * Filtrate_ItemList : [{"Data_FieldData":"string","Data_Level":0}]
         */

        private String Data_FieldName;
        private String Column_DataType;
        /**
         * Kept by reference; each element is a FiltrateItemListBean.
         */
        private List<FiltrateItemListBean> Filtrate_ItemList;

        public String getData_FieldName() {
            return Data_FieldName;
        }

        public String getColumn_DataType() {
            return Column_DataType;
        }

        public void setColumn_DataType(String column_DataType) {
            Column_DataType = column_DataType;
        }

        public void setData_FieldName(String data_FieldName) {
            Data_FieldName = data_FieldName;
        }

        public List<FiltrateItemListBean> getFiltrate_ItemList() {
            return Filtrate_ItemList;
        }

        public void setFiltrate_ItemList(List<FiltrateItemListBean> filtrate_ItemList) {
            Filtrate_ItemList = filtrate_ItemList;
        }

    }

    /**
     * A single filter value in Data_FieldData, with an int Data_Level that reads 0 when unset.
     */
    public static class FiltrateItemListBean {
        /**
         * Data_FieldData : string
         * Data_Level : 0
         */

        private String Data_FieldData;
        private int Data_Level;

        public String getData_FieldData() {
            return Data_FieldData;
        }

        public void setData_FieldData(String data_FieldData) {
            Data_FieldData = data_FieldData;
        }

        public int getData_Level() {
            return Data_Level;
        }

        public void setData_Level(int data_Level) {
            Data_Level = data_Level;
        }
    }

    /**
     * Name : string
     * Id : string
     * CompanyType : 0
     */

    public static class ElevatorCompanyListBean {
        /**
         * One element of ElevatorCompanyList, identified by Name and Id; CompanyType is an int
         * that reads 0 when unset.
         */
        private String Name;
        private String Id;
        private int CompanyType;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public int getCompanyType() {
            return CompanyType;
        }

        public void setCompanyType(int companyType) {
            CompanyType = companyType;
        }
    }
}
