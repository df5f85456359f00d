/*
 * Describes one risk point by name, type, cycle and URL, all strings with plain accessors.
 */
package com.jh.autoconfigcomponent.bean;

public class RiskPointListDataResponseData {
    private String pointName;
    private String pointType;
    /**
     * The cycle is held as a string, so any period it names must be parsed by whoever reads it.
     */
    private String pointCycle;
    private String pointUrl;

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getPointType() {
        return pointType;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public String getPointCycle() {
        return pointCycle;
    }

    public void setPointCycle(String pointCycle) {
        this.pointCycle = pointCycle;
    }

    public String getPointUrl() {
        return pointUrl;
    }

    public void setPointUrl(String pointUrl) {
        this.pointUrl = pointUrl;
    }
}
