package com.jh.amapcomponent.supermap.interfaces;

public interface AMapTitleView {
}
