package com.jh.amapcomponent.attendance.dto;

public class GetKqRelationReq {
}
