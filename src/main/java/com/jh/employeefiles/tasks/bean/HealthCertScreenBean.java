package com.jh.employeefiles.tasks.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The filter choices of the certificate check list: areas, communities, operators, locations and
 * whether a certificate is held.
 */
public class HealthCertScreenBean implements Serializable {
    private boolean hasHealth;
    private List<String> cascadeCodes;
    private List<String> cityCodes;
    private List<String> communityIds;
    private List<String> districtCodes;
    private List<String> locationIds;
    private List<String> provinceCodes;
    private List<String> operateIds;

    public void setHasHealth(boolean hasHealth) {
        this.hasHealth = hasHealth;
    }

    public void setCascadeCodes(List<String> cascadeCodes) {
        this.cascadeCodes = cascadeCodes;
    }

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

    public void setOperateIds(List<String> operateIds) {
        this.operateIds = operateIds;
    }

    public List<String> getCascadeCodes() {
        return cascadeCodes;
    }

    public boolean getHasHealth() {
        return hasHealth;
    }

    public List<String> getCityCodes() {
        return cityCodes;
    }

    public List<String> getCommunityIds() {
        return communityIds;
    }

    public List<String> getDistrictCodes() {
        return districtCodes;
    }

    public List<String> getLocationIds() {
        return locationIds;
    }

    public List<String> getProvinceCodes() {
        return provinceCodes;
    }

    public List<String> getOperateIds() {
        return operateIds;
    }
}
