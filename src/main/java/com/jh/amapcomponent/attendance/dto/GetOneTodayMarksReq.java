package com.jh.amapcomponent.attendance.dto;

public class GetOneTodayMarksReq {
}
