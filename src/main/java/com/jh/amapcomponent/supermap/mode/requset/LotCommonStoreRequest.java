package com.jh.amapcomponent.supermap.mode.requset;

public class LotCommonStoreRequest {
}
