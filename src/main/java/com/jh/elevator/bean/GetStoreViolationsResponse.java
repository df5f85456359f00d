package com.jh.elevator.bean;

import java.io.Serializable;
import java.util.List;

public class GetStoreViolationsResponse implements Serializable {

    /**
     * Code : string
     * Message : string
     * Content : [[{"SubDate":"string","DeviceName":"string","ViolationDetail":"string"}]]
     * Data : {}
     * Detail : {}
     * IsSuccess : true
     */

    public String Code;
    public String Message;
    /**
     * A nested list: JSON Content is an array of arrays, and each inner array holds violation
     * rows.
     */
    public List<List<ViolationsContentDTO>> Content;
    public Object Data;
    public Object Detail;
    public boolean IsSuccess;

    /**
     * One violation row. SubDate stays as the server's string, with no date parsing.
     */
    public static class ViolationsContentDTO implements Serializable {
        /**
         * SubDate : string
         * DeviceName : string
         * ViolationDetail : string
         */
        public String SubDate;
        public String DeviceName;
        public String ViolationDetail;
    }
}
