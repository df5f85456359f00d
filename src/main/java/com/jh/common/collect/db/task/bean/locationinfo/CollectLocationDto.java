package com.jh.common.collect.db.task.bean.locationinfo;

import com.jh.locationcomponentinterface.dto.LocationInfo;

/**
 * A record of what the user did where: the module (sys_name), the page or service
 * (service_type), the operation (oper_type) and what it concerned.
 */
public class CollectLocationDto {
    private String actionid;
    private String sys_name;
    private String service_type;
    private String oper_type;
    private String storeId;
    private String itemid;
    private String mapareadrawid;
    private boolean curentUpLoad;
    private String userId;
    private String appId;
    private long time;
    private LocationInfo location;

    public void setActionid(String actionid) {
        this.actionid = actionid;
    }

    public void setSys_name(String sys_name) {
        this.sys_name = sys_name;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public void setOper_type(String oper_type) {
        this.oper_type = oper_type;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public void setMapareadrawid(String mapareadrawid) {
        this.mapareadrawid = mapareadrawid;
    }

    /** Whether the record is to go to the server at once rather than with the next batch. */
    public void setCurentUpLoad(boolean curentUpLoad) {
        this.curentUpLoad = curentUpLoad;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** Where it was done. */
    public void setLocation(LocationInfo location) {
        this.location = location;
    }
}
