package com.jh.amapcomponent.attendance.dto;

public class GetKqRelationRes {
    public static class MessageBean {
    }
}
