package com.jh.amapcomponent.supermap.impl;

public class AMapSeachTitleImp {
    public static interface OnSeachCallBack {
    }
}
