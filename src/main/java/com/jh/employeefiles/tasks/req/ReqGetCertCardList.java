/*
 * Write-only request body of the certificate check list: identity, shop, paging, search and filter
 * fields, then the same eight filter values that CerCardScreenBean holds. Every setter just stores
 * its argument, lists by reference and with no checks, so a field never set goes as null, false or
 * 0.
 */
package com.jh.employeefiles.tasks.req;

import java.util.List;

public class ReqGetCertCardList {
    private String userId;
    private String shopAppId;
    private String shopOrgId;
    /**
     * No range check: pageSize and pageNum go as given, and as 0 when unset.
     */
    private int pageSize;
    private int pageNum;
    private boolean notSearchCount;
    /**
     * searchType, filterType and filterKey pass through untouched; of the two list requests, only
     * this one has filterType and filterKey.
     */
    private int searchType;
    private int filterType;
    private String filterKey;
    private String demoStoreId;
    private String roleName;
    private String storeName;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setShopAppId(String shopAppId) {
        this.shopAppId = shopAppId;
    }

    public void setShopOrgId(String shopOrgId) {
        this.shopOrgId = shopOrgId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setNotSearchCount(boolean notSearchCount) {
        this.notSearchCount = notSearchCount;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }

    public void setDemoStoreId(String demoStoreId) {
        this.demoStoreId = demoStoreId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
    /**
     * cascadeCodes is kept separate from the province, city, district, community and location
     * lists declared further down; each is null until set.
     */
    private List<String> cascadeCodes;
    /**
     * Named isHasHealth here but hasHealth in CerCardScreenBean, so copying between them goes
     * through getHasHealth and setIsHasHealth.
     */
    private boolean isHasHealth;
    private List<String> operateIds;

    public void setCascadeCodes(List<String> cascadeCodes) {
        this.cascadeCodes = cascadeCodes;
    }

    public void setIsHasHealth(boolean isHasHealth) {
        this.isHasHealth = isHasHealth;
    }

    public void setOperateIds(List<String> operateIds) {
        this.operateIds = operateIds;
    }
    private List<String> cityCodes;
    private List<String> communityIds;
    private List<String> districtCodes;
    private List<String> locationIds;
    private List<String> provinceCodes;

    public void setCityCodes(List<String> cityCodes) {
        this.cityCodes = cityCodes;
    }

    public void setCommunityIds(List<String> communityIds) {
        this.communityIds = communityIds;
    }

    public void setDistrictCodes(List<String> districtCodes) {
        this.districtCodes = districtCodes;
    }

    public void setLocationIds(List<String> locationIds) {
        this.locationIds = locationIds;
    }

    public void setProvinceCodes(List<String> provinceCodes) {
        this.provinceCodes = provinceCodes;
    }
}
