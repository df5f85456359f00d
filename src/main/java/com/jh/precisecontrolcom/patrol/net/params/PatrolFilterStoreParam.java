/*
 * Holds the request body for a patrol store filter query: an outer object with role name, business
 * id, client info and a nested FilterStoreParam that carries the filter criteria. FilterStoreParam
 * is a non-static inner class and FilterAreaInfo is nested inside it, so an area entry can only be
 * created from a filter object, which in turn needs an enclosing PatrolFilterStoreParam.
 * getFilterStoreParam builds a filled criteria object with fixed paging and completion values. The
 * one-argument constructor or setSearchStoreParam attaches criteria to the outer object. The
 * remaining members are mostly plain fields whose setters store the given references as they are,
 * without copying.
 */
package com.jh.precisecontrolcom.patrol.net.params;

import com.jh.precisecontrolcom.patrol.utils.ParamBeanUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class PatrolFilterStoreParam implements Serializable {


    private String RoleName;
    private String businessId;

    public PatrolFilterStoreParam() {

    }

    /**
     * The filter criteria; null after the no-arg constructor until the one-argument constructor or
     * setSearchStoreParam supplies it.
     */
    private FilterStoreParam commonParam;

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public PatrolFilterStoreParam(FilterStoreParam commonParam) {
        this.commonParam = commonParam;
    }

    /**
     * Exposes commonParam under the accessor name SearchStoreParam, so the field name and the
     * property name differ.
     */
    public FilterStoreParam getSearchStoreParam() {

        return commonParam;
    }

    public void setSearchStoreParam(FilterStoreParam commonParam) {
        this.commonParam = commonParam;
    }

    private FilterStoreClientInfoParam clientInfo;

    public FilterStoreClientInfoParam getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(FilterStoreClientInfoParam clientInfo) {
        this.clientInfo = clientInfo;
    }

    /**
     * Being non-static, an instance can only be created with an enclosing PatrolFilterStoreParam
     * and keeps a reference to it, which default Java serialization writes out along with the
     * criteria.
     */
    public class FilterStoreParam extends CommonParam implements Serializable {
        private HashSet<String> secondFormIds;
        /**
         * Starts at a fixed default string rather than null and keeps it unless setOperateTypeFId
         * replaces it; neither constructor touches it.
         */
        private String OperateTypeFId = "00000000-0000-0000-0000-000000000000";
        private String IsNew;
        public List<Integer> scaleLevels;
        public List<Integer> DrugLvl;
        public List<Integer> DrugRiskLvl;
        /**
         * The two cascade lists start empty rather than null, unlike the other list fields here,
         * which stay null until set.
         */
        private List<String> cascadeList = new ArrayList<String>();
        private List<String> cascadeListName = new ArrayList<String>();
        public String fuel;
        public String risklevel;
        public String ratestate;

        public List<FilterAreaInfo> locations;

        public FilterStoreParam() {

        }

        private int FilterType;

        public void setFilterType(int filterType) {
            FilterType = filterType;
        }

        /**
         * Nested one level deeper, so each instance needs an enclosing FilterStoreParam; it is the
         * element type of both locations and cacheLocations.
         */
        public class FilterAreaInfo implements Serializable {
            private String AreaCode;
            private String AreaLevel;
            private String AreaName;

            public String getAreaCode() {
                return AreaCode;
            }

            public void setAreaCode(String areaCode) {
                AreaCode = areaCode;
            }

            public String getAreaLevel() {
                return AreaLevel;
            }

            public void setAreaLevel(String areaLevel) {
                AreaLevel = areaLevel;
            }

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(String areaName) {
                AreaName = areaName;
            }
        }

        public HashSet<String> getSecondFormIds() {
            return secondFormIds;
        }

        public void setSecondFormIds(HashSet<String> secondFormIds) {
            this.secondFormIds = secondFormIds;
        }

        public String getOperateTypeFId() {
            return OperateTypeFId;
        }

        public void setOperateTypeFId(String operateTypeFId) {
            OperateTypeFId = operateTypeFId;
        }

        public String getIsNew() {
            return IsNew;
        }

        public void setIsNew(String isNew) {
            IsNew = isNew;
        }

        public List<Integer> getScaleLevels() {
            return scaleLevels;
        }

        public void setScaleLevels(List<Integer> scaleLevels) {
            this.scaleLevels = scaleLevels;
        }

        public List<Integer> getDrugLvl() {
            return DrugLvl;
        }

        public void setDrugLvl(List<Integer> drugLvl) {
            DrugLvl = drugLvl;
        }

        public List<Integer> getDrugRiskLvl() {
            return DrugRiskLvl;
        }

        public void setDrugRiskLvl(List<Integer> drugRiskLvl) {
            DrugRiskLvl = drugRiskLvl;
        }

        public List<String> getCascadeListName() {
            return cascadeListName;
        }

        public void setCascadeListName(List<String> cascadeListName) {
            this.cascadeListName = cascadeListName;
        }

        public List<String> getCascadeList() {
            return cascadeList;
        }

        public void setCascadeList(List<String> cascadeList) {
            this.cascadeList = cascadeList;
        }

        public String getFuel() {
            return fuel;
        }

        public void setFuel(String fuel) {
            this.fuel = fuel;
        }

        public String getRisklevel() {
            return risklevel;
        }

        public void setRisklevel(String risklevel) {
            this.risklevel = risklevel;
        }

        public String getRatestate() {
            return ratestate;
        }

        public void setRatestate(String ratestate) {
            this.ratestate = ratestate;
        }

        public List<FilterAreaInfo> getLocations() {
            return locations;
        }

        public void setLocations(List<FilterAreaInfo> locations) {
            this.locations = locations;
        }

        public String StoreStatus;

        public String getStoreStatus() {
            return StoreStatus;
        }

        public void setStoreStatus(String storeStatus) {
            StoreStatus = storeStatus;
        }

        public String keywords;
        public String inspectEnum;
        public String locationId;
        public String locationLevel;
        public String storeTypeId;
        public String storeTypeLevel;
        /**
         * count and pageNo are ints, so they read 0 until set; getFilterStoreParam sets them to 10
         * and 1.
         */
        public int count;
        public String time;
        public int pageNo;//分页
        public String QueryType;
        public List<FilterAreaInfo> cacheLocations;
        public String LabelId;
        public String LabelLevel;
        public String allStoreCount;
        /**
         * Completion bounds are kept as strings; getFilterStoreParam sets them to "0" and "100".
         */
        private String MinComplete;
        private String MaxComplete;

        public String getKeywords() {
            return keywords;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setQueryType(String queryType) {
            QueryType = queryType;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public String getInspectEnum() {
            return inspectEnum;
        }

        public void setInspectEnum(String inspectEnum) {
            this.inspectEnum = inspectEnum;
        }

        public String getLocationId() {
            return locationId;
        }

        public void setLocationId(String locationId) {
            this.locationId = locationId;
        }

        public String getLocationLevel() {
            return locationLevel;
        }

        public void setLocationLevel(String locationLevel) {
            this.locationLevel = locationLevel;
        }

        public String getStoreTypeId() {
            return storeTypeId;
        }

        public void setStoreTypeId(String storeTypeId) {
            this.storeTypeId = storeTypeId;
        }

        public String getStoreTypeLevel() {
            return storeTypeLevel;
        }

        public void setStoreTypeLevel(String storeTypeLevel) {
            this.storeTypeLevel = storeTypeLevel;
        }

        public List<FilterAreaInfo> getCacheLocations() {
            return cacheLocations;
        }

        public void setCacheLocations(List<FilterAreaInfo> cacheLocations) {
            this.cacheLocations = cacheLocations;
        }

        public String getMinComplete() {
            return MinComplete;
        }

        public void setMinComplete(String minComplete) {
            MinComplete = minComplete;
        }

        public String getMaxComplete() {
            return MaxComplete;
        }

        public void setMaxComplete(String maxComplete) {
            MaxComplete = maxComplete;
        }

        /**
         * Copies each argument to its field, mapping status to StoreStatus and queryType to
         * QueryType. Everything else keeps its declared default: count and pageNo stay 0, and
         * scaleLevels, locations, LabelId and the completion bounds stay null.
         */
        public FilterStoreParam(String locationId, String locationLevel, String storeTypeId,
                         String storeTypeLevel, String keywords, String inspectEnum,String status,String fuel,String ratestate ,String risklevel,String queryType) {
            this.locationId = locationId;
            this.locationLevel = locationLevel;
            this.storeTypeId = storeTypeId;
            this.storeTypeLevel = storeTypeLevel;
            this.keywords = keywords;
            this.inspectEnum = inspectEnum;
            this.StoreStatus = status;
            this.fuel =fuel;
            this.ratestate = ratestate;
            this.risklevel = risklevel;
            this.QueryType = queryType;
        }

        /**
         * Builds and returns a new FilterStoreParam without changing the receiver; the new object
         * shares the receiver's enclosing PatrolFilterStoreParam. laberId and laberLevel are not
         * constructor arguments, so they are written to LabelId and LabelLevel after construction.
         */
        public FilterStoreParam getFilterStoreParam(String locationId,
                       String locationLevel, String storeTypeId,
                       String storeTypeLevel, String laberId, String laberLevel,
                       String keywords, String inspectEnum,String status ,String fuel,String ratestate ,String risklevel,String queryType) {
            FilterStoreParam pram = new FilterStoreParam(locationId, locationLevel,
                    storeTypeId, storeTypeLevel, keywords, inspectEnum,status,fuel,ratestate,risklevel,queryType);
            // Every call gets the same starting values regardless of the receiver's own fields:
            // count 10, pageNo 1, time set to an empty string, and completion from "0" to "100".
            pram.setCount(10);
            pram.setTime("");
            pram.setPageNo(1);
            pram.LabelId = laberId;
            pram.LabelLevel = laberLevel;
            pram.setMinComplete("0");
            pram.setMaxComplete("100");
            // Runs only after every field is assigned, so ParamBeanUtils.setParamValue receives
            // the fully populated object, which is then returned.
            ParamBeanUtils<FilterStoreParam> utils = new ParamBeanUtils<>();
            utils.setParamValue(pram);
            return pram;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }
    }

}
