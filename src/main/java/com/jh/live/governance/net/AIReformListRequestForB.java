/*
 * Carries the filters and paging for a rectification list query; fields are public and set
 * directly, and each is a primitive or a String, which Java serialization accepts.
 */
package com.jh.live.governance.net;

import java.io.Serializable;

public class AIReformListRequestForB implements Serializable {

    public boolean SearchNext;
    public String UserId;
    public String AppId;
    public String OrgId;
    public int BusinessType;

    public String BeginDate;//开始日期
    public String EndDate;//结束日期

    public String Expiration;//整改情况

    public int PageNo;//第几页
    public int PageSize;//每页的数量
    public String StoreName;//门店名称
    public String StoreId;//门店
    public int State;

}
