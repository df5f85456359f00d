package com.jh.elevator.bean;

import java.io.Serializable;
import java.util.List;

public class GetStoreViolationEquResponse implements Serializable {


    /**
     * Code : string
     * Message : string
     * Content : ["string"]
     * Data : {}
     * Detail : {}
     * IsSuccess : true
     */

    public String Code;
    public String Message;
    public Object Data;
    public Object Detail;
    public boolean IsSuccess;
    /**
     * A plain list of strings; it is null when the server omits Content.
     */
    public List<String> Content;
}
