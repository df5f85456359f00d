/*
 * Wraps a single list of table ids as positionIds; the list is null until setPositionIds is
 * called.
 */
package com.jh.waiterorder.bean.request;

import java.util.List;

/**
 * The tables to release.
 */
public class BatchReleaseTableIdsBean {
    private List<String> positionIds;

    public List<String> getPositionIds() {
        return positionIds;
    }

    public void setPositionIds(List<String> positionIds) {
        this.positionIds = positionIds;
    }
}
