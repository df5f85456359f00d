/*
 * Holds the reply of a rectification list query: status fields, untyped Data and Detail, and a
 * Content list of records. All fields are public and read directly.
 */
package com.jh.live.governance.net;

import java.util.List;

public class AIReformListResponseForB {

    public Object Data;
    public boolean IsSuccess;
    public String Code;
    public String Message;
    public Object Detail;


    /**
     * Elements are of type ResRecordReformList.ContentBean.ContentsBean, not of the nested
     * ContentDTO below.
     */
    public List<ResRecordReformList.ContentBean.ContentsBean> Content;


    /**
     * A record shape with store, business and review fields; ExpirationDay and the count fields
     * are ints that read 0 when absent, and BusinessType is a String next to an int
     * BusinessTypeId.
     */
    public static class ContentDTO {

        public Object ReviewOpinion;
        public String StatePeople;
        public String FormId;
        public String StoreAddress;
        public String StoreId;
        public String Name;
        public String StoreName;
        public String BusinessId;

        public String BusinessType;
        public int BusinessTypeId;
        public String LastRectificationTime;
        public int ExpirationDay;
        public String ExpirationDate;
        public int RectificationNum;
        public int ReviewNum;
        public int ReviewResult;
        public String CheckTime;

        public String StateTime;

        public String Conductor;//执行人

        public String ConductorN;//执行人

        public String ParentBusinessId;

        public String ParentFormId;

        public String LastRecordId;

        public String TaskDetailId;//任务Id

        public String StoreType;

    }
}
