package com.jh.amapcomponent.supermap.impl;

public class AMapDetailTitleImp {
}
