package com.jh.live.auth.dtos.request;

public class ReqLiveAuthSubDto {
}
