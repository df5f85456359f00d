/*
 * Wraps the list under content; it is null until set, so check before iterating.
 */
package com.jh.autoconfigcomponent.bean;

import java.util.List;

public class RiskPointListDataResponse {
    private List<RiskPointListDataResponseData> content;

    public List<RiskPointListDataResponseData> getContent() {
        return content;
    }

    public void setContent(List<RiskPointListDataResponseData> content) {
        this.content = content;
    }
}
