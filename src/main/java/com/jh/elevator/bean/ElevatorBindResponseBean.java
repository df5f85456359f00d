package com.jh.elevator.bean;

public class ElevatorBindResponseBean {
    /**
     * Code : string
     * Message : string
     * Data : {}
     * Detail : {}
     * IsSuccess : true
     */

    public String Code;
    public String Message;
    public DataDTO Data;
    public Object Detail;
    public boolean IsSuccess;

    /**
     * Has no fields, so the contents of Data are dropped on parsing.
     */
    public static class DataDTO {
    }
}
