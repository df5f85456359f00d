package com.jh.qgp.core;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.locationcomponentinterface.dto.LocationInfo;

/**
 * What the goods screens share: the city and province of the last location fix, the server's clock, and the records of what the user
 * opened.
 */
public class CoreApi {
    private static final CoreApi instance = new CoreApi();
    private long serverTimeOffset;

    public static CoreApi getInstance() {
        return instance;
    }

    public String getCityCode() {
        LocationInfo info = LocationUtils.getInstance().getCurrentLocationInfo();
        return info == null ? null : info.getCityCode();
    }

    /** The province of the last location fix, where goods' freight goes to. */
    public String getCurrentAdress() {
        LocationInfo info = LocationUtils.getInstance().getCurrentLocationInfo();
        return info == null ? null : info.getProvince();
    }

    /** Keeps the server's clock, as a goods detail gives it, for the countdowns. */
    public void setServerTime(long serverTime) {
        serverTimeOffset = serverTime - System.currentTimeMillis();
    }

    public long getServerTime() {
        return System.currentTimeMillis() + serverTimeOffset;
    }

    /** Records an operation on an item of a page; the record keeps no list position. */
    public void collectDataNew(String sysName, String itemId, String operation, String page, String position) {
        CollectLocationDto dto = new CollectLocationDto();
        dto.setSys_name(sysName);
        dto.setItemid(itemId);
        dto.setOper_type(operation);
        dto.setService_type(page);
        JHCollectUtils.collectData(dto);
    }

    /** Records an operation on a page (and its item, where there is one). */
    public void collectData(String itemId, String operation, String page) {
        collectDataNew(null, itemId, operation, page, null);
    }
}
