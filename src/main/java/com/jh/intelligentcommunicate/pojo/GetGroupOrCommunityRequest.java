/*
 * Setter-only request body for user lookup. Fields that are not set keep their Java defaults:
 * IsPaging false, PageIndex and PageSize 0, and both lists null. The existing class comment speaks
 * of empty lists, and a null list is not the same as an empty one once serialized.
 */
package com.jh.intelligentcommunicate.pojo;

import java.util.List;

/**
 * Asks for the users of the given groups and communities (all of them where both lists are empty).
 */
public class GetGroupOrCommunityRequest {
    private String AppId;
    private int BelongType;
    private String BelongId;
    /**
     * A primitive boolean, so a request that never calls setIsPaging sends false.
     */
    private boolean IsPaging;
    private int PageIndex;
    private int PageSize;
    private List<String> GroupIdList;
    /**
     * Kept under the name XiaoQuList as it stands; it sits alongside the group ids as a second
     * filter list.
     */
    private List<String> XiaoQuList;

    public void setAppId(String appId) {
        AppId = appId;
    }

    public void setBelongType(int belongType) {
        BelongType = belongType;
    }

    public void setBelongId(String belongId) {
        BelongId = belongId;
    }

    public void setIsPaging(boolean isPaging) {
        IsPaging = isPaging;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setGroupIdList(List<String> groupIdList) {
        GroupIdList = groupIdList;
    }

    public void setXiaoQuList(List<String> xiaoQuList) {
        XiaoQuList = xiaoQuList;
    }
}
